package app.config3

import app.playback.MarketCode
import locale.LocaleSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import toggles.FeatureToggles

/** The EPG location comes from the remote "epg_service_url" toggle plus the lower-cased market path. */
class EpgConfigTest {

    private val locale = object : LocaleSettings {
        override val market: MarketCode = MarketCode.SE
    }

    @Test
    fun serviceUrlIsTheRemoteBaseFollowedByTheMarketPath() {
        val toggles = FeatureToggles(mapOf("epg_service_url" to "https://epg.example.test/v1"))
        val config = EpgConfig(ReceiverFilter(toggles), locale)

        assertEquals("https://epg.example.test/v1/se/epg", config.epgServiceUrl)
        assertFalse(config.shouldShowChannelsOutsideEngagement)

        // The toggle is read on each call, so a later remote-config value is picked up.
        toggles.set("epg_service_url", "https://other.example.test")
        assertEquals("https://other.example.test/se/epg", config.epgServiceUrl)
    }
}
