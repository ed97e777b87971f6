package app.di5

import app.analytics5.OfflineDownloads
import app.logging.AppLoggerSource
import app.navigation3.LoggerSource
import app.offline2.RemoveOfflineAssetsLauncher
import app.playback.PerformanceConfiguration
import app.playback.PlayerSettings
import app.player.PlayerConfigurationAnalytics
import app.player.AccountRepository
import app.user.UserSession
import com.google.android.exoplayer2.offline.DownloadManager
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module
import playback.PlayerSetup
import preferences.PreferencesHolder
import se.tv4.shared.core.user.UserInfo
import streaming.StreamingAgent

/**
 * Offline bindings beside the first commit's OfflineModule (app.di5.StoreHolder.store, joined just before this
 * module in the module list): the bindings OfflineModule does not make, which the launcher
 * (NavigationActivity.onResume: RemoveOfflineAssetsLauncher), the download notifications (LoggerSource), the
 * download manager's user (UserInfo), the download service (the ExoPlayer DownloadManager), and the offline player
 * and the download manager (OfflinePlayerFragment, OfflineDownloadManager: PlayerSetup, also served as
 * AccountRepository, with the performance settings and user agent it takes, and PreferencesHolder) resolve.
 */
val offlineBindings = module {
    // Bindings OfflineModule does not make.
    single { RemoveOfflineAssetsLauncher(get(), false, null) }
    single<LoggerSource> { AppLoggerSource() } // the download notifications' (CoreServiceFactories index 11)
    single<UserInfo> { UserSession(get()) } // the download manager's and the player setup's user (index 14)
    single { PreferencesHolder(androidContext()) }
    // The download service's download manager (the app's one, OfflineDownloads), its listeners' registry.
    single<DownloadManager> { OfflineDownloads.init(androidContext()); OfflineDownloads.getDownloadManager() }
    // What the player setup takes that no module binds: the player's performance settings and its user agent.
    single<PlayerSettings> { PerformanceConfiguration(androidContext()) }
    single { StreamingAgent(androidContext(), PlayerConfigurationAnalytics().appShortName) }
    single {
        PlayerSetup(
            androidContext(), get(), get(), get(), getOrNull(), get(), getOrNull(), get(), get(), get(),
            OkHttpClient.Builder(), get(),
        )
    } bind AccountRepository::class
}
