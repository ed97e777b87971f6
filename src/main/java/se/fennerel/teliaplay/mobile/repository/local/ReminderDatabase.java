/*
 * Abstract Room database for reminders that also implements Source. ReminderDatabase_Impl supplies
 * reminderDao, and the static fields hold shared executors, a volatile instance slot and a
 * CacheInitializer.
 */
package se.fennerel.teliaplay.mobile.repository.local;

import androidx.room.RoomDatabase;

import cache.CacheInitializer;

import dao.ReminderDao;

import executors.AppExecutors;

import source.Source;

public abstract class ReminderDatabase extends RoomDatabase implements Source {

    public ReminderDatabase() {
    }

    public static AppExecutors appExecutor = new AppExecutors();
    public static volatile ReminderDatabase instance;
    public static final CacheInitializer migrations = new CacheInitializer(7, 0);


    public abstract ReminderDao reminderDao();

}
