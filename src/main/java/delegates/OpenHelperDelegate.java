/*
 * Gives Room's open helper the schema of one of two databases, fixed by the kind chosen at
 * construction. Each hook branches on kind: it creates, drops or validates only that kind's table.
 * The create, drop and open hooks also run the database's registered callbacks. onOpen first hands
 * the opened connection to the database, and for search also starts its invalidation tracker,
 * before the open callbacks run. The search database has separate callback accessors for drop,
 * create and open, while the reminder database uses one accessor for all three.
 */
package delegates;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import se.fennerel.teliaplay.mobile.repository.local.ReminderDatabase_Impl;
import se.tv4.shared.search.data.db.SearchDatabase_Impl;

/**
 * The schema side of a database's open helper (RoomOpenHelper, built by the database's
 * createOpenHelper), one kind a database: creates, drops and checks its table and hands the
 * opened database and the create/open events to the database through its static accessors.
 * Kind 3 is the search database's recent_searches table, whose columns are the ones the
 * recent-searches DAO reads (RecentSearchItem); kind 1 the reminder database's Reminder table,
 * one row a reminded asset (its video_id), whose columns are the fields of reminders.ReminderRecord
 * that the reminder toggle writes and the notifier reads.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * Each constructor accepts only its own kind, so a delegate is never paired with the other
     * database type.
     */
    public static final int KIND_REMINDER = 1;
    public static final int KIND_SEARCH = 3;

    /**
     * video_id is the sole primary key, so there is at most one row per video. alarm_time and
     * priority are NOT NULL integers. validateReminders must describe exactly these 18 columns, or
     * a file made by this statement would fail validation.
     */
    private static final String CREATE_REMINDER = "CREATE TABLE IF NOT EXISTS `Reminder` (`video_id` TEXT NOT NULL, `key` TEXT, "
            + "`type` TEXT, `start_time` TEXT, `alarm_time` INTEGER NOT NULL, `title` TEXT, `subtitle` TEXT, "
            + "`body` TEXT, `home_team` TEXT, `away_team` TEXT, `channel_name` TEXT, `channel_icon` TEXT, `description` TEXT, "
            + "`image_url` TEXT, `link` TEXT, `extras` TEXT, `metadata` TEXT, `priority` INTEGER NOT NULL, PRIMARY KEY(`video_id`))";

    /**
     * Only one of database and reminders is set, by the constructor for its kind; the other stays
     * null, and every hook picks its field by kind.
     */
    public final SearchDatabase_Impl database;
    public final ReminderDatabase_Impl reminders;
    public final int kind;

    /**
     * Passes the schema version to Room's delegate base. A kind other than KIND_SEARCH throws
     * before any field is assigned.
     */
    public OpenHelperDelegate(SearchDatabase_Impl database, int version, int kind) {
        super(version);
        if (kind != KIND_SEARCH) {
            throw new IllegalArgumentException("Unknown schema kind " + kind);
        }
        this.database = database;
        this.reminders = null;
        this.kind = kind;
    }

    /**
     * The reminder counterpart accepts only KIND_REMINDER; for example, passing 3 here throws
     * IllegalArgumentException.
     */
    public OpenHelperDelegate(ReminderDatabase_Impl database, int version, int kind) {
        super(version);
        if (kind != KIND_REMINDER) {
            throw new IllegalArgumentException("Unknown schema kind " + kind);
        }
        this.database = null;
        this.reminders = database;
        this.kind = kind;
    }

    /**
     * Used only by dropAllTables. For the search database it reads the first of its three callback
     * accessors; onCreate and onOpen read the second and third.
     */
    private List<? extends RoomDatabase.Callback> callbacks() {
        return kind == KIND_REMINDER ? ReminderDatabase_Impl.getCallbacks(reminders) : SearchDatabase_Impl.getCallbacksFirst(database);
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The reminder kind returns right after its own table, so recent_searches is never created
        // in the reminder file.
        if (kind == KIND_REMINDER) {
            db.execSQL(CREATE_REMINDER);
            return;
        }
        // The composite key (posterId, profileId) allows one row per poster per profile, so the
        // same profile searching the same poster again hits the same key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`posterId` TEXT NOT NULL, `profileId` TEXT NOT NULL, "
                + "`originalSearchTerm` TEXT NOT NULL, `searchedAt` INTEGER NOT NULL, PRIMARY KEY(`posterId`, `profileId`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        // Drops only this kind's table, then tells each callback of the destructive migration; a
        // null list skips that step.
        db.execSQL(kind == KIND_REMINDER ? "DROP TABLE IF EXISTS `Reminder`" : "DROP TABLE IF EXISTS `recent_searches`");
        List<? extends RoomDatabase.Callback> callbacks = callbacks();
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        // Search reads its second callback accessor here.
        List<? extends RoomDatabase.Callback> callbacks = kind == KIND_REMINDER ? ReminderDatabase_Impl.getCallbacks(reminders) : SearchDatabase_Impl.getCallbacksSecond(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onCreate(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        List<? extends RoomDatabase.Callback> callbacks;
        if (kind == KIND_REMINDER) {
            // The database receives the opened connection before any open callback runs.
            ReminderDatabase_Impl.opened(reminders, db);
            callbacks = ReminderDatabase_Impl.getCallbacks(reminders);
        } else {
            // The cast expects the framework SQLite implementation; any other
            // SupportSQLiteDatabase throws ClassCastException.
            SearchDatabase_Impl.setDatabase(database, (FrameworkSQLiteDatabase) db);
            // The invalidation tracker is set up only for the search database; the reminder branch
            // has no such step here.
            SearchDatabase_Impl.initInvalidationTracker(database, db);
            callbacks = SearchDatabase_Impl.getCallbacksThird(database);
        }
        // The open callbacks run last, once the database already holds the connection.
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onOpen(db);
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** The table found in the file must match the one createAllTables makes. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each delegate checks only the table of its own kind.
        return kind == KIND_REMINDER ? validateReminders(db) : validateSearches(db);
    }

    private static RoomOpenHelper.ValidationResult validateSearches(SupportSQLiteDatabase db) {
        // A primaryKeyPosition of 1 and 2 records posterId then profileId as the composite key; 0
        // marks a column outside the key.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("posterId", new TableInfo.Column("posterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("originalSearchTerm", new TableInfo.Column("originalSearchTerm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("searchedAt", new TableInfo.Column("searchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty foreign-key and index sets are part of the expected shape.
        TableInfo expected = new TableInfo("recent_searches", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "recent_searches");
        // A difference in columns (name, type, nullability or key position) gives an invalid
        // result whose message prints both table descriptions; a match gives valid with no
        // message.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "recent_searches(app.search2.RecentSearchItem).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }

    /**
     * The expected Reminder table has 15 nullable TEXT columns, video_id as its only key column at
     * position 1, and alarm_time and priority as NOT NULL INTEGER, which adds up to 18.
     */
    private static RoomOpenHelper.ValidationResult validateReminders(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(18);
        // Listing the nullable TEXT columns once keeps their shared settings (not null false, no
        // key position) in one place.
        String[] text = {"key", "type", "start_time", "title", "subtitle", "body", "home_team", "away_team", "channel_name", "channel_icon",
                "description", "image_url", "link", "extras", "metadata"};
        for (String name : text) {
            columns.put(name, new TableInfo.Column(name, "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        columns.put("video_id", new TableInfo.Column("video_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        for (String name : new String[]{"alarm_time", "priority"}) {
            columns.put(name, new TableInfo.Column(name, "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        }
        TableInfo expected = new TableInfo("Reminder", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "Reminder");
        // The message names the table and its record class, followed by the expected and found
        // descriptions.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "Reminder(reminders.ReminderRecord).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
