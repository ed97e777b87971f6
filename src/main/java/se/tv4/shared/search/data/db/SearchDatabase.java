/*
 * Abstract Room database exposing the recent-searches DAO, with a volatile shared instance slot
 * and one shared Converters object.
 */
package se.tv4.shared.search.data.db;

import database.Converters;

import androidx.room.RoomDatabase;

import app.search2.RecentSearchesDao;

public abstract class SearchDatabase extends RoomDatabase {
  public abstract RecentSearchesDao recentSearchDao();

  public static volatile SearchDatabase instance;
  public static final Converters converters = new Converters();
}
