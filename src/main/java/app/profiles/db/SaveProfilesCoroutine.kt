package app.profiles.db

import se.tv4.shared.profiles.db.ProfileDatabase
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Replaces the stored profiles with the given ones. */
suspend fun saveProfiles(database: ProfileDatabase, profiles: List<Any?>) {
    val initDao = database.profileDao()
    // Deleting first means an empty list leaves no profiles stored.
    initDao.deleteAll()
    val saveDao = database.profileDao()
    saveDao.insertAll(profiles)
}

/**
 * The body ProfileDatabase.replaceProfiles runs in its transaction (RoomDatabase.withTransaction):
 * saveProfiles for the given database and profiles.
 */
class SaveProfilesCoroutine(
    val database: ProfileDatabase,
    val profiles: List<Any?>,
    completion: Continuation<*>?,
) : Function1<Continuation<*>, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(continuation: Continuation<*>): Any? {
        val block: suspend () -> Unit = { saveProfiles(database, profiles) }
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }
}
