/*
 * Supplies the SQL for a shared delete statement on recent_searches, chosen by queryType.
 */
package app.search2;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class RecentSearchesDeleteQuery extends SharedSQLiteStatement {
    public final int queryType;

    public RecentSearchesDeleteQuery(RoomDatabase database, int i) {
        super(database);
        this.queryType = i;
    }

    @Override
    public final String createQuery() {
        // 0 deletes one profile's rows, 1 deletes one poster for a profile, and any other value
        // clears the whole table.
        switch (queryType) {
            case 0:
                return "DELETE FROM recent_searches WHERE profileId=?";
            case 1:
                return "DELETE FROM recent_searches WHERE profileId=? AND posterId=?";
            default:
                return "DELETE FROM recent_searches";
        }
    }
}
