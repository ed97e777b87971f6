/*
 * Room's concrete implementation of the search database: it builds the SQLite open helper from the
 * Room configuration, tracks the single recent_searches table for invalidation, and lazily creates
 * one shared RecentSearchesDao. The static accessors give the open helper's delegate access to the
 * base class's protected callback list, database field and invalidation tracker. clearAllTables
 * empties the table inside a transaction and then compacts the file.
 */
package se.tv4.shared.search.data.db;

import delegates.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import app.search2.RecentSearchesDao;
import app.search2.RecentSearchesDeleteQuery;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import callbacks.DaoCallback;

@SuppressWarnings("unchecked")
public final class SearchDatabase_Impl extends SearchDatabase {
  /**
   * Volatile so the unsynchronized fast path in recentSearchDao sees a fully built DAO published
   * by another thread.
   */
  public volatile RecentSearchesDao _recentSearchesDao;

  // Static access to the protected callback list and database of the base class.
  public static List getCallbacksFirst(SearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksSecond(SearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksThird(SearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksFourth(SearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksFifth(SearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksSixth(SearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksSeventh(SearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /**
   * Assigns the base class's protected mDatabase from outside the subclass.
   */
  public static void setDatabase(SearchDatabase_Impl impl, FrameworkSQLiteDatabase mDatabase) {
    impl.mDatabase = mDatabase;
  }

  public static List getCallbacksEighth(SearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  public static List getCallbacksNinth(SearchDatabase_Impl impl) {
    return impl.mCallbacks;
  }

  /** For the open helper's delegate: starts tracking the tables of the database just opened. */
  public static void initInvalidationTracker(SearchDatabase_Impl impl, SupportSQLiteDatabase db) {
    impl.internalInitInvalidationTracker(db);
  }

  @Override
  public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings are schema identity hashes that Room compares with those stored in an
    // existing database file to detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 4, 3), "c8ff15a5e3a8c6dc2603ff3b2a197cef", "5beea8a9def7046420e324f81f8b442e");
    final SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    _builder.name(configuration.name);
    _builder.callback(_openCallback);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = _builder.build();
    // The helper comes from whatever factory the configuration supplies, using the configured file
    // name and the RoomOpenHelper as its open callback.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public final InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Empty shadow-table and view maps mean only recent_searches is observed for changes.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_searches");
  }

  @Override
  public final void clearAllTables() {
    // Throws when called on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `recent_searches`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log first moves the deletions into the main file so the
      // following VACUUM can reclaim their pages.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public final Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO needs no type converters, so its list is empty.
    _typeConvertersMap.put(RecentSearchesDao.class, Collections.emptyList());
    return _typeConvertersMap;
  }

  @Override
  public final Set getRequiredAutoMigrationSpecs() {
    final HashSet _autoMigrationSpecsSet = new HashSet<>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public final List<Migration> getAutoMigrations(Map autoMigrationSpecs) {
    // No auto-migrations are declared; this returns an empty list for any spec map.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  @Override
  public final RecentSearchesDao recentSearchDao() {
    // Double-checked locking: the unsynchronized read handles the common case, and the second
    // check inside the lock keeps two threads from each building a DAO.
    if (_recentSearchesDao != null) {
      return _recentSearchesDao;
    } else {
      synchronized(this) {
        if(_recentSearchesDao == null) {
          final RecentSearchesDao dao = new RecentSearchesDao();
          // The DAO is wired to this database and given its callback and three
          // RecentSearchesDeleteQuery objects before being published to the field.
          dao.database = this;
          dao.callback = new DaoCallback(dao, this, 9);
          dao.firstQuery = new RecentSearchesDeleteQuery(this, 0);
          dao.secondQuery = new RecentSearchesDeleteQuery(this, 1);
          dao.thirdQuery = new RecentSearchesDeleteQuery(this, 2);
          _recentSearchesDao = dao;
        }
        return _recentSearchesDao;
      }
    }
  }
}
