package app.config3

import app.device.DeviceIdentity
import app.playback.ApiSession
import app.playback.AppConfig
import app.playback.ClientInfo
import locale.LocaleProvider
import locale.LocaleSettings
import locale.MarketSettings
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.binds
import org.koin.dsl.module
import remoteconfig.ConfigStore

/**
 * The app configuration: the market settings, the service endpoints (from the backend setting),
 * NavigationSetup served as app.playback.AppConfig (AppLinkMatcher, the offline player and the
 * navigation mappers ask for it), the device identity (ApiSession) and the client description the
 * auth calls send (ClientInfo). Joined to the module list through di.Sources.
 */
val configModule = module {
    includes(app.util.backendModule, features.featureFlagsModule)
    single { LocaleProvider() } binds arrayOf(LocaleSettings::class, MarketSettings::class)
    single { ConfigStore(get<app.util.AppConfig>().restBaseUrl) }
    single<AppConfig> { NavigationSetup(androidContext(), get(), get(), get()) }
    single<ApiSession> { DeviceIdentity(androidContext().getSharedPreferences("device_identity", 0)) }
    single<ClientInfo> { DeviceInfo(get(), get()) }
    single { locale.LocaleHelper() }
}
