package app.profiles.db;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * The profile DAO's pooled write statement (WriteTransaction runs it): empties the Profile table.
 * The kind picks the statement; the profile delete (kind 1) is the one this tree holds.
 */
public final class UpdateAdapter extends SharedSQLiteStatement {
    public static final int KIND_PROFILE_DELETE = 1;

    public final ProfileDao owner;
    public final int kind;

    public UpdateAdapter(ProfileDao owner, RoomDatabase database, int kind) {
        super(database);
        if (kind != KIND_PROFILE_DELETE) {
            throw new IllegalArgumentException("Unknown statement kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "DELETE FROM profile";
    }
}
