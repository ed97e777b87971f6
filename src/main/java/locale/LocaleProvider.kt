package locale

import app.playback.MarketCode

/**
 * The app's one market-settings object (Koin binds it as LocaleSettings and MarketSettings too):
 * the market is Sweden, and the language follows the device (see LocaleHelper).
 */
class LocaleProvider : MarketSettings {
    override val market: MarketCode = MarketCode.SE

    /** The market as the lower-case region code the REST paths use ("se"). */
    val regionCode: String get() = market.name.lowercase(java.util.Locale.ROOT)
}
