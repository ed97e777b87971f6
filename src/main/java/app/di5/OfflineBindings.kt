package app.di5

import app.logging.AppLoggerSource
import app.navigation3.LoggerSource
import app.offline2.RemoveOfflineAssetsLauncher
import app.offline2.StorageManager
import app.player.AccountRepository
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import playback.PlayerSetup
import preferences.PreferencesHolder

/**
 * Offline bindings beside the first commit's OfflineModule (app.di5.StoreHolder.store, joined just before this
 * module in the module list): the storage manager without the user store, which nothing binds yet (it
 * overrides CoreServiceFactories index 9, which requires it), and the bindings OfflineModule does not make,
 * which the launcher (NavigationActivity.onResume: RemoveOfflineAssetsLauncher), the download notifications
 * (LoggerSource) and the offline player
 * (OfflinePlayerFragment: PlayerSetup, also served as AccountRepository, and PreferencesHolder) resolve.
 */
val offlineBindings = module {
    single { StorageManager(androidContext(), getOrNull()) } // 9, without the user store

    // Bindings OfflineModule does not make.
    single { RemoveOfflineAssetsLauncher(get(), false, null) }
    single<LoggerSource> { AppLoggerSource() } // the download notifications' (CoreServiceFactories index 11)
    single { PreferencesHolder(androidContext()) }
    single {
        PlayerSetup(
            androidContext(), get(), get(), get(), getOrNull(), get(), getOrNull(), get(), get(), get(),
            OkHttpClient.Builder(), get(),
        )
    } bind AccountRepository::class
}
