package se.fennerel.teliaplay.mobile.repository.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import dao.ReminderDao;

import database.OpenHelperDelegate;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import n2.a_2;

import v2.d_2;
import v2.e_2;
import v2.g_2;

public final class ReminderDatabase_Impl extends ReminderDatabase {
    public volatile ReminderDao _reminderDao;

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    @Override
    public final g_2 createOpenHelper(DatabaseConfiguration configuration) {
        // Room compares these identity hashes with the ones stored in the database file when it
        // opens. A schema change needs new hashes.
        RoomOpenHelper openHelper = new RoomOpenHelper(configuration, new OpenHelperDelegate(this, 1, 1), "beba891145ff22c2804150df94d0a8e6", "76fa13ba07ff078aa1a3a6f2eb255137");
        d_2 builder = a_2.i(configuration.context);
        builder.b = configuration.name;
        builder.c = openHelper;
        e_2 sqliteConfig = builder.a();
        return configuration.sqliteOpenHelperFactory.g(sqliteConfig);
    }

    @Override
    public final List getAutoMigrations(Map map) {
        return Arrays.asList(new s2.a_2[0]);
    }

    @Override
    public final Map getRequiredTypeConverters() {
        HashMap hashMap = new HashMap();
        hashMap.put(ReminderDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override
    public final void clearAllTables() {
        // Deleting all rows is blocked on the main thread.
        super.assertNotMainThread();
        v2.b_2 db = ((FrameworkSQLiteOpenHelper) super.getOpenHelper()).a();
        try {
            super.beginTransaction();
            // Reminder is the only table. A new entity needs its own delete here and an entry in
            // the invalidation tracker.
            db.x("DELETE FROM `Reminder`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally closes it even when the delete throws. The
            // checkpoint and vacuum below then still run.
            super.endTransaction();
            // Checkpoint the WAL and compact the file once the tables are emptied
            db.Y("PRAGMA wal_checkpoint(FULL)").close();
            if (!db.k0()) {
                db.x("VACUUM");
            }
        }
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // Reminder is the only observed table, with no shadow tables or views.
        return new InvalidationTracker(this, hashMap, hashMap2, "Reminder");
    }

    @Override
    public final ReminderDao reminderDao() {
        ReminderDao dao;
        // Lazy DAO creation. The volatile read skips the lock once the DAO is set. The second
        // check under the lock stops two threads from each creating one.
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
