/*
 * Concrete Room database for the single Profile table. It lazily builds one ProfileDao wired to
 * this database with insert and update adapters. It builds the SQLite open helper around a
 * ProfileOpenDelegate that is given this instance, and onOpened, onCreated and onDropped pass the
 * matching lifecycle events on to any registered RoomDatabase callbacks. The invalidation tracker
 * watches the Profile table, whose changes re-run the flow from observeProfiles, and
 * clearAllTables empties that table.
 */
package se.tv4.shared.profiles.db;

import app.profiles.db.ProfileDao;

import app.profiles.db.ProfileOpenDelegate;

import androidx.room.RoomOpenHelper;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;


import androidx.room.migration.AutoMigrationSpec;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


import app.profiles.db.InsertionAdapter;
import app.profiles.db.UpdateAdapter;

public final class ProfileDatabase_Impl extends ProfileDatabase {
    public volatile ProfileDao profileDaoInstance;

    @Override
    public final ProfileDao profileDao() {
        // Same double-checked pattern as getDatabase, but it locks on this instance rather than on
        // a shared lock object.
        if (profileDaoInstance != null) return profileDaoInstance;

        synchronized(this) {
            if (profileDaoInstance == null) {
                // The DAO is fully wired in a local variable (lock, database and both adapters)
                // before it is published to the volatile field, so a thread on the fast path never
                // sees a half-built DAO.
                ProfileDao temp = new ProfileDao();
                temp.lock = new Object();
                temp.database = this;
                temp.insertAdapter = new InsertionAdapter(temp, this, 8);
                temp.updateAdapter = new UpdateAdapter(temp, this, 1);
                profileDaoInstance = temp;
            }
            return profileDaoInstance;
        }

    }

    /** The open helper's delegate (Callback) reports the opened database here. */
    public final void onOpened(SupportSQLiteDatabase db) {
        // Stores the handle first, then sets up invalidation tracking on it, and only after that
        // runs each callback's onOpen.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // A null list means no callbacks were given, so the loop is skipped.
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) callback.onOpen(db);
        }
    }

    /** The tables were just created in a new database file. */
    public final void onCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) callback.onCreate(db);
        }
    }

    /** The tables were dropped because no migration leads to the new version. */
    public final void onDropped(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (androidx.room.RoomDatabase.Callback callback : mCallbacks) callback.onDestructiveMigration(db);
        }
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
      // ProfileOpenDelegate gets this database so that it can report back through onOpened,
      // onCreated and onDropped.
      RoomOpenHelper roomOpenHelper = new RoomOpenHelper(databaseConfiguration, new ProfileOpenDelegate(this, 6, 2), "4469869dffa63497318a6859d7bf12fb", "df43930d0b83d0535d335b91a2bd4c68");
      SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(databaseConfiguration.context);
      builder.name(databaseConfiguration.name);
      builder.callback(roomOpenHelper);
      SupportSQLiteOpenHelper.Configuration configuration = builder.build();
      // The factory from the configuration picks the concrete helper. This method only supplies
      // the file name and the RoomOpenHelper as its callback.
      return databaseConfiguration.sqliteOpenHelperFactory.create(configuration);
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
      HashMap hashMap = new HashMap(0);
      HashMap hashMap2 = new HashMap(0);
      // Both maps are empty, meaning no shadow tables and no views, so only the Profile table
      // itself is tracked.
      return new InvalidationTracker(this, hashMap, hashMap2, "Profile");
    }

    @Override
    public final void clearAllTables() {
      // A call on the main thread is rejected before any database work starts.
      super.assertNotMainThread();
      SupportSQLiteDatabase supportSQLiteDatabase = super.getOpenHelper().getWritableDatabase();
      try {
        super.beginTransaction();
        // Deletes the rows only; the table and its schema stay.
        supportSQLiteDatabase.execSQL("DELETE FROM `Profile`");
        super.setTransactionSuccessful();
      } finally {
        // This is in finally, so the transaction ends even if the delete throws. The checkpoint
        // and VACUUM then compact the file, and VACUUM runs only when no outer transaction is
        // still open, because SQLite refuses VACUUM inside one.
        super.endTransaction();
        supportSQLiteDatabase.query("PRAGMA wal_checkpoint(FULL)").close();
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
      // No auto-migrations are declared, which fits the destructive fallback set in getDatabase.
      return Arrays.asList(new AutoMigrationSpec[0]);
    }
}
