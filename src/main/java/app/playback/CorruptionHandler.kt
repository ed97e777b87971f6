/*
 * Turns any data-store corruption exception into empty preferences, which become the replacement
 * content for an unreadable file.
 */
package app.playback

import androidx.datastore.core.CorruptionException
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences

object CorruptionHandler : (CorruptionException) -> Preferences {
    override fun invoke(it: CorruptionException) = emptyPreferences()
}
