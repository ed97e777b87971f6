package locale

import app.playback.MarketCode

/**
 * The app's market and language settings, as the configuration classes (NavigationSetup, EpgConfig,
 * ConfigHolder) are handed them. The app serves one market: [market] is always MarketCode.SE
 * (the EPG service path and the analytics "user_market" property are built from it).
 */
interface LocaleSettings {
    val market: MarketCode
}
