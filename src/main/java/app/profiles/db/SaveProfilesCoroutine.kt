package app.profiles.db

import se.tv4.shared.profiles.db.ProfileDatabase

/** Replaces the stored profiles with the given ones. */
suspend fun saveProfiles(database: ProfileDatabase, profiles: List<Any?>) {
    val initDao = database.profileDao()
    // Deleting first means an empty list leaves no profiles stored.
    initDao.deleteAll()
    val saveDao = database.profileDao()
    saveDao.insertAll(profiles)
}
