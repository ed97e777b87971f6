package app.search2

import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import callbacks.DaoCallback

/*
 * The recent-searches DAO as SearchDatabase and SearchDatabase_Impl read it: RecentSearchesDao.java holds R8's
 * merge of this DAO with unrelated classes (a crash-report builder, a measurement ping, a paging hand-off) and stays
 * out of the build; its recent-search reads and deletes (getRecentSearches, deleteByProfileId) are the ones written
 * here, beside the insert and the single-poster delete its wiring (the insert callback, delete statements 0 and 1)
 * names.
 */

/**
 * The recent_searches table's DAO, wired by SearchDatabase_Impl.recentSearchDao(): the database, the insert
 * statement ([callback], kind 9) and the pooled delete statements ([firstQuery]: a profile's rows, [secondQuery]:
 * one poster of a profile, [thirdQuery]: every row). Each call blocks: run it off the main thread.
 */
class RecentSearchesDao {
    @JvmField var database: RoomDatabase? = null
    @JvmField var callback: DaoCallback? = null
    @JvmField var firstQuery: RecentSearchesDeleteQuery? = null
    @JvmField var secondQuery: RecentSearchesDeleteQuery? = null
    @JvmField var thirdQuery: RecentSearchesDeleteQuery? = null

    /** The profile's latest searches, at most 5, newest first. */
    fun getRecentSearches(profileId: String): List<RecentSearchItem> {
        val db = database!!
        val query = RoomSQLiteQuery.acquire("SELECT * FROM recent_searches WHERE profileId = (?) ORDER BY searchedAt DESC LIMIT 5", 1)
        query.bindString(1, profileId)
        db.assertNotSuspendingTransaction()
        val cursor = db.query(query, null)
        try {
            val posterId = cursor.getColumnIndexOrThrow("posterId")
            val profile = cursor.getColumnIndexOrThrow("profileId")
            val term = cursor.getColumnIndexOrThrow("originalSearchTerm")
            val searchedAt = cursor.getColumnIndexOrThrow("searchedAt")
            val items = ArrayList<RecentSearchItem>(cursor.count)
            while (cursor.moveToNext()) {
                items.add(RecentSearchItem(cursor.getLong(searchedAt), cursor.getString(posterId), cursor.getString(profile), cursor.getString(term)))
            }
            return items
        } finally {
            cursor.close()
            query.release()
        }
    }

    /** Stores a search; the same poster's earlier row for the profile is replaced. */
    fun insert(item: RecentSearchItem) {
        val db = database!!
        db.assertNotSuspendingTransaction()
        db.beginTransaction()
        try {
            callback!!.insert(item)
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /** Deletes every recent search of the profile. */
    fun deleteByProfileId(profileId: String) = delete(firstQuery!!, profileId)

    /** Deletes one poster from the profile's recent searches. */
    fun deletePoster(profileId: String, posterId: String) = delete(secondQuery!!, profileId, posterId)

    private fun delete(statement: RecentSearchesDeleteQuery, vararg args: String) {
        val db = database!!
        db.assertNotSuspendingTransaction()
        val bound = statement.acquire()
        args.forEachIndexed { index, value -> bound.bindString(index + 1, value) }
        db.beginTransaction()
        try {
            bound.executeUpdateDelete()
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
            statement.release(bound)
        }
    }
}
