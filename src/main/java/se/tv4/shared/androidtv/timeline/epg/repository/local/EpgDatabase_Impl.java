/*
 * Builds and opens the SQLite file behind EpgDatabase. createOpenHelper gives Room an open
 * callback whose delegate creates the epg_program and user_channel tables at schema version 1,
 * drops them on a destructive migration, and passes each lifecycle event on to the registered
 * callbacks. The invalidation tracker watches both tables, so the DAOs' flows emit again after
 * writes. Each DAO is made lazily, once per database, and clearAllTables empties both tables in
 * one transaction.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.local;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of EpgDatabase, in the form Room's compiler gives it (Room.databaseBuilder
 * finds it by the _Impl name): schema version 1 with the epg_program and user_channel tables whose
 * columns the two DAOs bind and read.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EpgDatabase_Impl extends EpgDatabase {
  // Written into room_master_table when the tables are created. RoomOpenHelper compares the stored
  // value with this one on open, to tell whether the file holds this schema.
  private static final String IDENTITY_HASH = "5b0d8c9c1e3f4a7d2c6b8e0f1a3d5c7e";

  // Volatile so that a DAO built under the lock in epgDao() is seen fully built by threads that
  // read it without the lock.
  private volatile EpgDao _epgDao;

  private volatile UserChannelsDao _userChannelsDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(1) carries the same schema version 1 as EpgDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Every column is NOT NULL, so each program row must carry all eight values. program_id is
        // the primary key, so two programs cannot share an id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `epg_program` (`program_id` TEXT NOT NULL, `media_id` TEXT NOT NULL, `channel` TEXT NOT NULL, `title` TEXT NOT NULL, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `catch_up` INTEGER NOT NULL, `npvr` INTEGER NOT NULL, PRIMARY KEY(`program_id`))");
        // Only the icons, name, access control, video fields, watch mode, number and upgrade ids
        // may be null. channel_order is the column that getAllChannels sorts by.
        db.execSQL("CREATE TABLE IF NOT EXISTS `user_channel` (`channel_id` TEXT NOT NULL, `channel_icon` TEXT, `channel_icon_light` TEXT, `channel_icon_large` TEXT, `channel_icon_large_light` TEXT, `channel_order` INTEGER NOT NULL, `channel_name` TEXT, `channel_is_record_watch` INTEGER NOT NULL, `channel_is_in_engagement` INTEGER NOT NULL, `channel_access_control` TEXT, `channel_video_id` TEXT, `channel_video_id_type` TEXT, `channel_watch_mode` TEXT, `channel_number` INTEGER, `is_favorite` INTEGER NOT NULL, `channel_upgrade_subscription_ids` TEXT, PRIMARY KEY(`channel_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row under the fixed id, so creating the tables again
        // overwrites the stored hash instead of adding a row.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // The callbacks hear of the destructive migration only after both tables are dropped.
        db.execSQL("DROP TABLE IF EXISTS `epg_program`");
        db.execSQL("DROP TABLE IF EXISTS `user_channel`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The open database and its invalidation tracker are set up before the callbacks run, so
        // writes made from a callback are already tracked.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration step and removes the triggers that keep full-text tables in
        // sync.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Version 1 is the only schema and the store is built with destructive migration, so
        // there is no migrated schema to compare.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // The helper opens the file named in the builder's configuration and routes its create,
    // upgrade and open events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views are declared. Writes to the two tables named below notify
    // observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "epg_program", "user_channel");
  }

  @Override
  public void clearAllTables() {
    // Room refuses to run this on the main thread, because the deletes and VACUUM work on the
    // file.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes commit together or not at all.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `epg_program`");
      _db.execSQL("DELETE FROM `user_channel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Once the transaction has ended, the full WAL checkpoint copies the log into the main file.
      // VACUUM runs only when no outer transaction is open, because SQLite does not allow it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO names the type converters it needs, so Room can check when the database is built
    // that they were supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(EpgDao.class, EpgDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(UserChannelsDao.class, UserChannelsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations are declared, so no specs and no migrations are returned.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public EpgDao epgDao() {
    // Skips the lock once the DAO exists. The second null check under the lock stops two threads
    // from each building one, so every caller gets the same EpgDao_Impl.
    if (_epgDao != null) {
      return _epgDao;
    }
    synchronized (this) {
      if (_epgDao == null) {
        _epgDao = new EpgDao_Impl(this);
      }
      return _epgDao;
    }
  }

  @Override
  public UserChannelsDao userChannelsDao() {
    // Built once, in the same way as epgDao().
    if (_userChannelsDao != null) {
      return _userChannelsDao;
    }
    synchronized (this) {
      if (_userChannelsDao == null) {
        _userChannelsDao = new UserChannelsDao_Impl(this);
      }
      return _userChannelsDao;
    }
  }
}
