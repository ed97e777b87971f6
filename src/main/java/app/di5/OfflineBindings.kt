package app.di5

import android.content.Context
import app.analytics5.OfflineHandler
import app.cache.CacheInitializer
import app.cacheconfig.CacheOptions
import app.config.ConfigSource
import app.config.EnvironmentConfig
import app.config3.NavigationSetup
import app.download.DownloadManager
import app.download.OfflineStateHolder
import app.download.OfflineStore
import app.history.WatchHistory
import app.media.util.FileSizeCalculator
import app.network2.NetworkMonitor
import app.offline.player.PlaybackRequestFactory
import app.offline2.LicenseStore
import app.offline2.OfflineDownloadManager
import app.offline2.OfflineSettings
import app.offline2.RemoveOfflineAssetsLauncher
import app.offline2.StorageManager
import app.offline3.DownloadTracker
import app.playback.ApiSession
import app.playback.AppConfig
import app.preferences.DownloadPreferences
import app.player.AccountRepository
import app.pubsub.AnalyticsTracker
import java.io.File
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import playback.PlayerSetup
import preferences.PreferencesHolder
import se.tv4.shared.mobile.offline.retrofit.FilesApi

/**
 * The offline bindings that the launcher (NavigationActivity.onResume: RemoveOfflineAssetsLauncher) and
 * the offline player (OfflinePlayerFragment: AppConfig, PlayerSetup, OfflineHandler, WatchHistory,
 * PreferencesHolder) resolve.
 *
 * The first group stands in for OfflineModule (app.di5.StoreHolder.store) while that module cannot join
 * the module list (app.offline3.OfflineViewModel, which it builds, does not compile yet): each builds what the
 * matching CoreServiceFactories
 * index builds, from the same keys. When
 * StoreHolder.store joins, this group goes (OfflineModule then serves those keys).
 *
 * The second group is bindings OfflineModule does not make and that stay: the launcher, the player setup
 * (also served as AccountRepository) and the preferences holder.
 */
val offlineBindings = module {
    // Until OfflineModule joins (CoreServiceFactories index in each comment).
    single { StorageManager(androidContext(), getOrNull()) } // 9 (the user store is not bound yet)
    single<FilesApi>(definition = FilesApiFactory.INSTANCE)
    single { DownloadTracker(get(), get(), get(), get(), get<ApiSession>()) } // 8
    single { // 13
        val cacheDir = File(androidContext().filesDir, "cache")
        cacheDir.mkdir()
        FileSizeCalculator(cacheDir)
    }
    single { // 1: the download cache is set up before the handler
        val context = get<Context>()
        val wifiOnly = get<DownloadPreferences>().isDownloadOverWifi()
        CacheInitializer.init(context, get<FileSizeCalculator>().file, CacheOptions(if (!wifiOnly) 1 else 2))
        OfflineHandler(context)
    }
    single { LicenseStore(get(), get(), get<NetworkMonitor>()) } // 7
    single { OfflineStore(androidContext()) } // 15
    single { OfflineStateHolder(get()) } // 4
    single { // 3
        val country = "SE".uppercase()
        val env = if (!(get<AppConfig>() as NavigationSetup).enabled)
            EnvironmentConfig(
                "https://login-gateway.pilot.example/", "https://streaming-gateway.pilot.example/",
                "https://tracking-gateway.pilot.example/", "example-play", "example-play-android",
                "https://graphql.stage.example/graphql/", "exampledev", "Example pilot", country,
            )
        else
            EnvironmentConfig(
                "https://login-gateway.prod.example/", "https://streaming-gateway.prod.example/",
                "https://tracking-gateway.prod.example/", "example-play", "example-play-android",
                "https://graphql.prod.example/graphql/", "example", "Example prod", country,
            )
        PlaybackRequestFactory(get(), get<ApiSession>(), env, get<ConfigSource>())
    }
    single<OfflineSettings> { // 14
        OfflineDownloadManager(get(), get(), get(), get(), get(), get(), get(), get())
    }
    single<WatchHistory> { // 5
        DownloadManager(get(), get(), get(), get(), get(), get(), get<AnalyticsTracker>())
    }

    // Bindings OfflineModule does not make.
    single { RemoveOfflineAssetsLauncher(get(), false, null) }
    single { PreferencesHolder(androidContext()) }
    single {
        PlayerSetup(
            androidContext(), get(), get(), get(), getOrNull(), get(), getOrNull(), get(), get(), get(),
            OkHttpClient.Builder(), get(),
        )
    } bind AccountRepository::class
}
