package se.tv4.shared.profiles.db;

import app.profiles.db.ProfileDao;

import delegates.Callback;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sqliteconfig.SupportSQLiteConfigs;

import migrations.AutoMigrationSpec;

import sqlite.SupportSQLiteDatabase;
import sqlite.SupportSQLiteOpenHelper;
import sqlite.SupportSQLiteOpenHelperBuilder;
import sqlite.SupportSQLiteOpenHelperConfiguration;

import app.dispatch.FontLock;

import adapters.InsertionAdapter;
import adapters.UpdateAdapter;

public final class ProfileDatabase_Impl extends ProfileDatabase {
    /**
     * Volatile so the unlocked read on the fast path sees a DAO whose fields are all set.
     */
    public volatile ProfileDao profileDaoInstance;

    @Override
    public final ProfileDao profileDao() {
        // Fast path once the DAO exists; the second check under the lock stops two threads from
        // each building one.
        if (profileDaoInstance != null) return profileDaoInstance;

        synchronized(this) {
            if (profileDaoInstance == null) {
                // The DAO is fully wired through temp before it is published, so no thread can see
                // a half-built instance.
                ProfileDao temp = new ProfileDao();
                temp.lock = new FontLock();
                temp.database = this;
                temp.insertAdapter = new InsertionAdapter(temp, this, 8);
                temp.updateAdapter = new UpdateAdapter(temp, this, 1);
                profileDaoInstance = temp;
            }
            return profileDaoInstance;
        }

    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
      RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new Callback(this, 6, 2), "4469869dffa63497318a6859d7bf12fb", "df43930d0b83d0535d335b91a2bd4c68");
      SupportSQLiteOpenHelperBuilder builder = SupportSQLiteConfigs.builder(databaseConfiguration.context);
      builder.name = databaseConfiguration.name;
      builder.callback = roomOpenHelper;
      SupportSQLiteOpenHelperConfiguration configuration = builder.build();
      // The factory carried in the configuration decides which SQLite helper is used.
      return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
      HashMap hashMap = new HashMap(0);
      HashMap hashMap2 = new HashMap(0);
      // No shadow tables or views; only the Profile table is tracked.
      return new InvalidationTracker(this, hashMap, hashMap2, "Profile");
    }

    @Override
    public final void clearAllTables() {
      // The delete and VACUUM below block, so a call on the main thread fails here.
      super.assertNotMainThread();
      SupportSQLiteDatabase supportSQLiteDatabase = ((FrameworkSQLiteOpenHelper)super.getOpenHelper()).a();
      try {
        super.beginTransaction();
        supportSQLiteDatabase.execSQL("DELETE FROM `Profile`");
        super.setTransactionSuccessful();
      } finally {
        super.endTransaction();
        // Closing the returned cursor releases it; the FULL checkpoint moves WAL content into the
        // main file before compaction.
        supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
        // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer one is still
        // open.
        if (!supportSQLiteDatabase.inTransaction())
          supportSQLiteDatabase.execSQL("VACUUM"); 
      } 
    } 

    @Override
    public final Map getRequiredTypeConverters() {
      HashMap hashMap = new HashMap();
      // ProfileDao needs no type converters.
      hashMap.put(ProfileDao.class, Collections.emptyList());
      return hashMap;
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
      HashSet set = new HashSet();
      return set;
    }

    @Override
    public final List getAutoMigrations(Map map) {
      // No auto-migrations are defined.
      return Arrays.asList(new AutoMigrationSpec[0]);
    }
}
