/*
 * Runs a Room query against the DAO's database and turns the cursor into a result, with the kind
 * field choosing both what is read and when the query is released. Kind 0 maps every row into a
 * list of ProfileData and leaves the query unreleased after the call, so the same query can run
 * again; release happens in finalize. Any other kind reads one string from the first column of the
 * first row and releases the query as soon as that call ends. Every path closes its cursor.
 */
package app.profiles.db;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RoomDatabase;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import app.content.model.ProfileAgeGroup;
import profiles.ProfileData;

public final class ProfileQuery implements Callable {
    /**
     * Read by both call and finalize: 0 selects the profile-list read, any other value the
     * single-string read.
     */
    public final int kind;
    public final ProfileDao owner;
    public final RoomSQLiteQuery query;

    public ProfileQuery(ProfileDao profileDao, RoomSQLiteQuery roomSQLiteQuery, int i) {
        this.kind = i;
        this.owner = profileDao;
        this.query = roomSQLiteQuery;
    }

    // The list query is released only when this callable is collected
    @Override
    public final void finalize() throws Throwable {
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                super.finalize();
                return;
        }
    }

    @Override
    public final Object call() {
        int i = this.kind;
        String str = null;
        RoomSQLiteQuery roomSQLiteQuery = this.query;
        ProfileDao profileDao = this.owner;
        switch (i) {
            case 0:
                Cursor cursor = DBUtil.query((RoomDatabase) profileDao.database, roomSQLiteQuery, false, null);
                try {
                    // Each column index is looked up by name once, before the loop; if a column is
                    // absent the lookup throws instead of returning -1.
                    int columnIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int columnIndex2 = CursorUtil.getColumnIndexOrThrow(cursor, "alias");
                    int columnIndex3 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_id");
                    int columnIndex4 = CursorUtil.getColumnIndexOrThrow(cursor, "avatar_icon");
                    int columnIndex5 = CursorUtil.getColumnIndexOrThrow(cursor, "age_group");
                    int columnIndex6 = CursorUtil.getColumnIndexOrThrow(cursor, "is_current");
                    // The list is presized to the row count, so an empty result gives an empty
                    // list, not null.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Null text columns become null fields; is_current is stored as an
                        // integer, so 1 or any other nonzero value becomes true and only 0 becomes
                        // false.
                        arrayList.add(new ProfileData(cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex), cursor.isNull(columnIndex2) ? null : cursor.getString(columnIndex2), cursor.isNull(columnIndex3) ? null : cursor.getString(columnIndex3), cursor.isNull(columnIndex4) ? null : cursor.getString(columnIndex4), ProfileAgeGroup.valueOf(cursor.isNull(columnIndex5) ? null : cursor.getString(columnIndex5)), cursor.getInt(columnIndex6) != 0));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            default:
                Cursor cursor2 = DBUtil.query((RoomDatabase) profileDao.database, roomSQLiteQuery, false, null);
                try {
                    // An empty result or a NULL in the first column leaves str as null.
                    if (cursor2.moveToFirst() && !cursor2.isNull(0)) {
                        str = cursor2.getString(0);
                    }
                    return str;
                } finally {
                    cursor2.close();
                    // This kind's query serves a single call, so it is released here; finalize
                    // releases only kind 0.
                    roomSQLiteQuery.release();
                }
        }
    }
}
