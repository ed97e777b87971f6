package app.profiles.db;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import profiles.ProfileData;

/**
 * The profile DAO's insert statement: writes one ProfileData as a Profile row; a row with the
 * same id is replaced. The kind picks the entity; the profile row (kind 8) is the one this tree
 * holds.
 */
public final class InsertionAdapter extends EntityInsertionAdapter<ProfileData> {
    public static final int KIND_PROFILE = 8;

    public final ProfileDao owner;
    public final int kind;

    public InsertionAdapter(ProfileDao owner, RoomDatabase database, int kind) {
        super(database);
        if (kind != KIND_PROFILE) {
            throw new IllegalArgumentException("Unknown insert kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `Profile` (`id`,`alias`,`avatar_id`,`avatar_icon`,`age_group`,`is_current`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, ProfileData profile) {
        statement.bindString(1, profile.id);
        bindNullable(statement, 2, profile.name);
        bindNullable(statement, 3, profile.avatarId);
        bindNullable(statement, 4, profile.avatar);
        statement.bindString(5, profile.ageGroup.name());
        statement.bindLong(6, profile.isCurrent ? 1L : 0L);
    }

    private static void bindNullable(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}
