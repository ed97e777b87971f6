package app.player

import se.dalnodex.player.configuration.AssetConfig
import se.dalnodex.player.configuration.PlayerConfiguration
import se.tv4.shared.core.user.UserPreferences

/**
 * What the players read from the injected player setup (playback.PlayerSetup implements it): the user's preferences
 * (the offline player), the online player's configuration and the asset of a playback request (the mobile player).
 */
interface AccountRepository {
    val user: UserPreferences?

    suspend fun createPlayerConfiguration(): PlayerConfiguration

    fun createVideoConfiguration(configuration: CommonPlayerConfiguration): AssetConfig
}
