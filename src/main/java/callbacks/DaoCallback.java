package callbacks;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.search2.RecentSearchItem;
import app.search2.RecentSearchesDao;

/**
 * The recent-searches DAO's insert statement (SearchDatabase_Impl.recentSearchDao() wires it):
 * writes one RecentSearchItem as a recent_searches row; the row of the same poster for the same
 * profile is replaced, so a poster stands once per profile with its latest search. The kind picks
 * the entity; the recent search (kind 9) is the one this tree holds.
 */
public final class DaoCallback extends EntityInsertionAdapter<RecentSearchItem> {
    public static final int KIND_RECENT_SEARCH = 9;

    public final RecentSearchesDao owner;
    public final int kind;

    public DaoCallback(RecentSearchesDao owner, RoomDatabase database, int kind) {
        super(database);
        if (kind != KIND_RECENT_SEARCH) {
            throw new IllegalArgumentException("Unknown insert kind " + kind);
        }
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `recent_searches` (`posterId`,`profileId`,`originalSearchTerm`,`searchedAt`) VALUES (?,?,?,?)";
    }

    @Override
    protected void bind(SupportSQLiteStatement statement, RecentSearchItem item) {
        statement.bindString(1, item.posterId);
        statement.bindString(2, item.profileId);
        statement.bindString(3, item.originalSearchTerm);
        statement.bindLong(4, item.searchedAt);
    }
}
