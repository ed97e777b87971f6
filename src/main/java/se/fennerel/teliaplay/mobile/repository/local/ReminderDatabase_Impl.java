/*
 * Concrete Room database behind ReminderDatabase with a single Reminder table. It builds the
 * SQLite open helper around an OpenHelperDelegate, declares no auto-migrations or type converters,
 * tracks changes to Reminder and creates one ReminderDao lazily. The two static accessors let the
 * delegate reach the base class's callbacks and record the opened database.
 */
package se.fennerel.teliaplay.mobile.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import dao.ReminderDao;

import delegates.OpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;
import androidx.room.RoomDatabase;

public final class ReminderDatabase_Impl extends ReminderDatabase {
    public volatile ReminderDao _reminderDao;

    /** For the open helper's delegate: the callbacks of the base class, which it tells of the table's creation and opening. */
    public static List<? extends RoomDatabase.Callback> getCallbacks(ReminderDatabase_Impl impl) {
        return impl.mCallbacks;
    }

    /** For the open helper's delegate: the database just opened, whose tables the invalidation tracker starts watching. */
    public static void opened(ReminderDatabase_Impl impl, SupportSQLiteDatabase db) {
        impl.mDatabase = db;
        impl.internalInitInvalidationTracker(db);
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The two strings are the schema identity hashes RoomOpenHelper checks against the file
        // when it opens the database.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 1, 1), "beba891145ff22c2804150df94d0a8e6", "76fa13ba07ff078aa1a3a6f2eb255137");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        builder.name(configuration.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration sqliteConfig = builder.build();
        // The builder passes the configured file name and the Room helper as callback, so opening
        // the database goes through that helper.
        return configuration.sqliteOpenHelperFactory.create(sqliteConfig);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return Arrays.asList(new Migration[0]);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ReminderDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Throws on the main thread, since the delete, checkpoint and VACUUM below all block on
        // disk.
        super.assertNotMainThread();
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            db.execSQL("DELETE FROM `Reminder`");
            super.setTransactionSuccessful();
        } finally {
            // endTransaction runs even if the delete throws, so this method never leaves its
            // transaction open.
            super.endTransaction();
            // Checkpoint the WAL and compact the file once the tables are emptied
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite cannot VACUUM inside a transaction, so compaction is skipped while a caller
            // still holds an outer one.
            if (!db.inTransaction()) {
                db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // No shadow tables and no views; Reminder is the only table observed for invalidation.
        return new InvalidationTracker(this, hashMap, hashMap2, "Reminder");
    }

    @Override
    public final ReminderDao reminderDao() {
        ReminderDao dao;
        // Double-checked locking on the volatile field: the unlocked read serves the common case,
        // and the locked recheck makes two racing threads share one ReminderDao.
        if (this._reminderDao != null) {
            return this._reminderDao;
        }
        synchronized (this) {
            if (this._reminderDao == null) {
                this._reminderDao = new ReminderDao(this);
            }
            dao = this._reminderDao;
        }
        return dao;
    }
}
