package se.tv4.shared.androidtv.timeline.epg.repository.di

import app.config3.EpgConfig
import app.config3.ReceiverFilter
import app.playback.NetworkSupplierProvider
import app.util.AppConfig
import di.NpvrEventService
import java.time.Clock
import okhttp3.OkHttpClient
import org.koin.core.parameter.parametersOf
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit
import se.tv4.shared.androidtv.timeline.epg.repository.remote.EpgConfigProvider
import se.tv4.shared.androidtv.timeline.epg.repository.remote.EpgMediaService
import se.tv4.shared.androidtv.timeline.epg.repository.remote.UserChannelsApi
import se.tv4.shared.core.ApplicationScope
import se.tv4.shared.core.ApplicationScopes
import toggles.FeatureToggles

/**
 * What EpgRepositoryModule's definitions get() and no other module binds: the EPG service's
 * location, the clock, the user-channels calls (on the authenticated client), the EPG media
 * calls, the application scope, and EpgManager's NPVR pushes and network supplier. Joined to the
 * module list beside EpgRepositoryModule.
 */
val epgBindings = module {
    // The EPG service URL is the remote "epg_service_url" toggle; remote config is not fetched in
    // this slice, so the toggle holds the backend setting's address.
    single<EpgConfigProvider> {
        val toggles = FeatureToggles(mapOf("epg_service_url" to get<AppConfig>().pubSubBaseUrl + "/epg"))
        EpgConfig(ReceiverFilter(toggles), get())
    }
    single<Clock> { Clock.systemDefaultZone() }
    single<UserChannelsApi> {
        get<Retrofit>(named("no_auth")) { parametersOf(get<AppConfig>().restBaseUrl) }.newBuilder()
            .client(get<OkHttpClient>(named("auth"))).build().create(UserChannelsApi::class.java)
    }
    single { EpgMediaService(get(named("no_auth")), get()) }
    single<ApplicationScope> { ApplicationScopes.applicationScope }
    single { NpvrEventService(get()) }
    single { NetworkSupplierProvider() }
}
