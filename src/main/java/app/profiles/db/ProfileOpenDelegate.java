/*
 * Creates, drops and checks the one Profile table of the profile database, and passes each create,
 * open and drop of the database on to ProfileDatabase_Impl. The open helper calls these methods on
 * the database it opens. onValidateSchema rebuilds the table that createAllTables would make and
 * compares it with the one read from the file.
 */
package app.profiles.db;

import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.HashMap;
import java.util.HashSet;

import se.tv4.shared.profiles.db.ProfileDatabase_Impl;

/**
 * The schema side of the profile database's open helper (RoomOpenHelper): creates, drops and
 * checks the Profile table, and hands the open database to ProfileDatabase_Impl. The
 * kind picks the schema; the profile schema (kind 2) is the one this tree holds.
 */
public final class ProfileOpenDelegate extends RoomOpenHelper.Delegate {
    public static final int KIND_PROFILE = 2;

    public final ProfileDatabase_Impl database;
    public final int kind;

    /**
     * Any kind other than KIND_PROFILE throws before a field is set; version goes to the Delegate
     * unchanged.
     */
    public ProfileOpenDelegate(ProfileDatabase_Impl database, int version, int kind) {
        super(version);
        if (kind != KIND_PROFILE) {
            throw new IllegalArgumentException("Unknown schema kind " + kind);
        }
        this.database = database;
        this.kind = kind;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase db) {
        // The columns follow the order InsertionAdapter binds them in. Because id is the primary
        // key, its INSERT OR REPLACE replaces a row with the same id.
        db.execSQL("CREATE TABLE IF NOT EXISTS `Profile` (`id` TEXT NOT NULL, `alias` TEXT, `avatar_id` TEXT, "
                + "`avatar_icon` TEXT, `age_group` TEXT NOT NULL, `is_current` INTEGER NOT NULL, PRIMARY KEY(`id`))");
    }

    @Override
    public void dropAllTables(SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `Profile`");
        // ProfileDatabase_Impl hears of the drop only after the table is gone.
        database.onDropped(db);
    }

    @Override
    public void onCreate(SupportSQLiteDatabase db) {
        database.onCreated(db);
    }

    @Override
    public void onOpen(SupportSQLiteDatabase db) {
        database.onOpened(db);
    }

    @Override
    public void onPreMigrate(SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are dropped before migrations run.
        DBUtil.dropFtsSyncTriggers(db);
    }

    @Override
    public void onPostMigrate(SupportSQLiteDatabase db) {
    }

    /** The Profile table found in the file must match the one createAllTables makes. */
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // The third argument is NOT NULL and the fourth is the primary-key position. For example,
        // id is (true, 1), alias is (false, 0) and age_group is (true, 0), matching the create
        // statement.
        HashMap<String, TableInfo.Column> columns = new HashMap<>(6);
        columns.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("alias", new TableInfo.Column("alias", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("avatar_id", new TableInfo.Column("avatar_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("avatar_icon", new TableInfo.Column("avatar_icon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("age_group", new TableInfo.Column("age_group", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        columns.put("is_current", new TableInfo.Column("is_current", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected, so a file whose Profile table has an index does
        // not match.
        TableInfo expected = new TableInfo("Profile", columns, new HashSet<>(0), new HashSet<>(0));
        TableInfo found = TableInfo.read(db, "Profile");
        // On a mismatch, the result carries both table descriptions as its message.
        if (!expected.equals(found)) {
            return new RoomOpenHelper.ValidationResult(false, "Profile(se.tv4.shared.profiles.db.Profile).\n Expected:\n" + expected + "\n Found:\n" + found);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
