package app.profiles.db

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import profiles.ProfileData

/**
 * The profile table's DAO, wired by ProfileDatabase_Impl.profileDao(): the database, the insert
 * statement (InsertionAdapter) and the pooled delete statement (UpdateAdapter, run by
 * WriteTransaction). Reads go through ProfileQuery from ProfileDatabase.
 */
class ProfileDao {
    @JvmField var lock: Any? = null
    @JvmField var database: RoomDatabase? = null
    @JvmField var insertAdapter: InsertionAdapter? = null
    @JvmField var updateAdapter: UpdateAdapter? = null

    /** Empties the table (database start). */
    suspend fun clear() {
        CoroutinesRoom.execute(database!!, true, WriteTransaction(this, 0))
    }

    /** Empties the table before new profiles are saved. */
    suspend fun deleteAll() {
        CoroutinesRoom.execute(database!!, true, WriteTransaction(this, 1))
    }

    /** Inserts the given profiles in one transaction. */
    suspend fun insertAll(profiles: List<Any?>) {
        val db = database!!
        CoroutinesRoom.execute(db, true, Callable {
            db.beginTransaction()
            try {
                insertAdapter!!.insert(profiles.map { it as ProfileData })
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
        })
    }
}
