/*
 * Calls clear on the given database's profile DAO, suspending until done.
 */
package app.profiles.db

import se.tv4.shared.profiles.db.ProfileDatabase

suspend fun initDatabase(database: ProfileDatabase) {
    val dao = database.profileDao()
    dao.clear()
}
