package app.player

import se.tv4.shared.core.user.UserPreferences

/** What the offline player reads from the injected player setup (playback.PlayerSetup implements it): the user's preferences. */
interface AccountRepository {
    val user: UserPreferences?
}
