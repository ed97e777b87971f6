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

import se.tv4.shared.search.data.db.SearchDatabase_Impl;

/**
 * The schema side of the search database's open helper (RoomOpenHelper, built by
 * SearchDatabase_Impl.createOpenHelper): creates, drops and checks the recent_searches table, whose
 * columns are the ones the recent-searches DAO reads (RecentSearchItem), and hands the opened
 * database and the create/open events to SearchDatabase_Impl through its static accessors. The
 * kind picks the schema; the search schema (kind 3) is the one this tree holds.
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    public static final int KIND_SEARCH = 3;

    public final SearchDatabase_Impl database;
    public final int kind;

    public OpenHelperDelegate(SearchDatabase_Impl database, int version, int kind) {
        super(version);
        if (kind != KIND_SEARCH) {
            throw new IllegalArgumentException("Unknown schema kind " + kind);
        }
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `recent_searches` (`posterId` TEXT NOT NULL, `profileId` TEXT NOT NULL, "
                + "`originalSearchTerm` TEXT NOT NULL, `searchedAt` INTEGER NOT NULL, PRIMARY KEY(`posterId`, `profileId`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `recent_searches`");
        List<RoomDatabase.Callback> callbacks = SearchDatabase_Impl.getCallbacksFirst(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onDestructiveMigration(db);
        }
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        List<RoomDatabase.Callback> callbacks = SearchDatabase_Impl.getCallbacksSecond(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onCreate(db);
        }
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        SearchDatabase_Impl.setDatabase(database, (FrameworkSQLiteDatabase) db);
        SearchDatabase_Impl.initInvalidationTracker(database, db);
        List<RoomDatabase.Callback> callbacks = SearchDatabase_Impl.getCallbacksThird(database);
        if (callbacks != null) {
            for (RoomDatabase.Callback callback : callbacks) callback.onOpen(db);
        }
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** The recent_searches table found in the file must match the one createAllTables makes. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        HashMap<String, TableInfo.Column> columns = new HashMap<>(4);
        columns.put("posterId", new TableInfo.Column("posterId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("profileId", new TableInfo.Column("profileId", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("originalSearchTerm", new TableInfo.Column("originalSearchTerm", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("searchedAt", new TableInfo.Column("searchedAt", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        TableInfo expected = new TableInfo("recent_searches", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "recent_searches");
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "recent_searches(app.search2.RecentSearchItem).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
