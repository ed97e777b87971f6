/*
 * Maps an integer index to a recipe that builds one offline-feature service, pulling each
 * dependency from the Koin scope passed to invoke. The companion holds one shared instance for
 * each index from 0 to 14, and OfflineModule hands these to its definitions. What a definition
 * builds is therefore whatever that index's branch returns. The ParametersHolder is never read,
 * and any index outside 0 to 14 falls to the else branch.
 */
package app.di5

import android.content.Context
import app.analytics5.ClientFactory
import app.analytics5.EventLog
import app.analytics5.OfflineHandler
import app.api.ApiClient
import app.cache.CacheInitializer
import app.cacheconfig.CacheOptions
import app.config3.NavigationSetup
import app.config3.UserPreferencesStore
import app.download.DownloadManager
import app.download.OfflineStateHolder
import app.download.OfflineStore
import app.config.EnvironmentConfig
import app.history.WatchHistory
import locale.LocaleHelper
import app.media.util.FileSizeCalculator
import app.http.HttpClientProvider
import app.navigation3.LoggerSource
import app.network2.NetworkMonitor
import offline.notification.DownloadNotificationFactory
import offline.notification.DownloadNotificationListener
import app.notification.DownloadNotificationSettings
import app.offline.player.PlaybackRequestFactory
import app.offline2.LicenseStore
import app.offline2.OfflineDownloadManager
import app.offline2.OfflineSettings
import app.offline2.SettingsStore
import app.offline2.StorageManager
import app.offline3.DownloadTracker
import app.offline3.OfflineViewModel
import org.koin.core.parameter.ParametersHolder
import app.player.AccountRepository
import app.playback.ApiSession
import app.playback.AppConfig
import app.playback.ApiSession as SessionStore
import app.preferences.DownloadPreferences
import app.pubsub.AnalyticsTracker
import app.config.ConfigSource
import app.repository.DownloadRepository
import org.koin.core.scope.Scope as ScopeResolver
import app.user.UserInfoStore
import kotlin.jvm.internal.Lambda
import java.io.File
import java.util.Locale
import se.tv4.shared.core.user.UserInfo
import se.tv4.shared.core.user.UserState
import se.tv4.shared.mobile.offline.retrofit.FilesApi

// Builds one of the offline feature's services, chosen by factoryIndex.
class CoreServiceFactories(val factoryIndex: Int) : Lambda<Any>(2), (ScopeResolver, ParametersHolder) -> Any {
    /**
     * Each scope.get resolves by class, with no qualifier and no parameters. If a type is not
     * registered, Koin throws, so every branch depends on its inputs being defined in the graph.
     * The cast after each get only narrows the returned Any.
     */
    override fun invoke(scope: ScopeResolver, params: ParametersHolder): Any {
        return when (factoryIndex) {
            // Needs DownloadNotificationFactory, which index 11 builds, and DownloadTracker, which
            // index 8 builds. Resolving this listener therefore pulls those definitions in first
            // when they are not yet built.
            0 -> DownloadNotificationListener(
                scope.get(DownloadNotificationFactory::class, null, null) as DownloadNotificationFactory,
                scope.get(DownloadTracker::class, null, null) as DownloadTracker,
                scope.get(OfflineSettings::class, null, null) as OfflineSettings,
                scope.get(Context::class, null, null) as Context
            )
            1 -> {
                val context = scope.get(Context::class, null, null) as Context
                // The double cast requires the DownloadPreferences instance to also be a
                // UserPreferencesStore; otherwise the cast throws ClassCastException.
                val preferences = scope.get(DownloadPreferences::class, null, null) as DownloadPreferences as UserPreferencesStore
                // Mode 2 is chosen when isDownloadOverWifi() is true and mode 1 when it is false.
                // For example, false yields CacheOptions(1).
                val cacheMode = if (!preferences.isDownloadOverWifi()) 1 else 2
                val fileSizeCalculator = scope.get(FileSizeCalculator::class, null, null) as FileSizeCalculator
                val cacheOptions = CacheOptions(cacheMode)
                // The cache is set up as a side effect before the handler is returned, so the
                // first resolution of OfflineHandler configures it. Index 12 runs the same init
                // call, so whichever of the two is resolved later repeats the setup with the
                // preference value current at that moment.
                CacheInitializer.init(context, fileSizeCalculator.file, cacheOptions)
                OfflineHandler(scope.get(Context::class, null, null) as Context)
            }
            2 -> {
                val context = scope.get(Context::class, null, null) as Context
                // Takes HttpClientProvider, which OfflineModule binds to index 12, so building the
                // repository also runs that branch's cache setup.
                DownloadRepository(context, scope.get(HttpClientProvider::class, null, null) as HttpClientProvider)
            }
            3 -> {
                val localeHelper = scope.get(LocaleHelper::class, null, null) as LocaleHelper
                // Uppercases the fixed country code using the device's default locale. The same
                // value is passed into both endpoint sets below.
                val defaultCountry = "SE".uppercase(Locale.getDefault())
                // NavigationSetup.enabled picks the endpoint set: false gives the pilot/stage
                // endpoints and true gives the production ones. The cast requires the playback
                // AppConfig instance to also be a NavigationSetup.
                val envConfig = if (!(scope.get(AppConfig::class, null, null) as AppConfig as NavigationSetup).enabled)
                    EnvironmentConfig(
                        "https://login-gateway.pilot.example/",
                        "https://streaming-gateway.pilot.example/",
                        "https://tracking-gateway.pilot.example/",
                        "example-play", "example-play-android",
                        "https://graphql.stage.example/graphql/",
                        "exampledev", "Example pilot", defaultCountry
                    )
                else
                    EnvironmentConfig(
                        "https://login-gateway.prod.example/",
                        "https://streaming-gateway.prod.example/",
                        "https://tracking-gateway.prod.example/",
                        "example-play", "example-play-android",
                        "https://graphql.prod.example/graphql/",
                        "example", "Example prod", defaultCountry
                    )
                // The chosen config first passes through onBackend with app.util.AppConfig, a
                // different type from the app.playback AppConfig read above. Because this branch
                // needs OfflineHandler, resolving it can trigger index 1 and its cache setup.
                PlaybackRequestFactory(
                    scope.get(OfflineHandler::class, null, null) as OfflineHandler,
                    scope.get(ApiSession::class, null, null) as ApiSession,
                    envConfig.onBackend(scope.get(app.util.AppConfig::class, null, null) as app.util.AppConfig),
                    scope.get(ConfigSource::class, null, null) as ConfigSource
                )
            }
            // Wraps OfflineStore, which comes from the else branch via OfflineModule's index 15
            // definition.
            4 -> OfflineStateHolder(scope.get(OfflineStore::class, null, null) as OfflineStore)
            // Needs the most inputs of any branch. OfflineHandler (index 1) and OfflineStateHolder
            // (index 4) are resolved first and can start their own chains.
            5 -> DownloadManager(
                scope.get(Context::class, null, null) as Context,
                scope.get(OfflineHandler::class, null, null) as OfflineHandler,
                scope.get(DownloadTracker::class, null, null) as DownloadTracker,
                scope.get(OfflineSettings::class, null, null) as OfflineSettings,
                scope.get(OfflineStateHolder::class, null, null) as OfflineStateHolder,
                scope.get(NetworkMonitor::class, null, null) as NetworkMonitor,
                scope.get(AnalyticsTracker::class, null, null) as AnalyticsTracker
            )
            // Resolves DownloadRepository and OfflineSettings from the scope without constructing
            // them here, so the view model shares their singleton instances.
            6 -> OfflineViewModel(
                scope.get(DownloadRepository::class, null, null) as DownloadRepository,
                scope.get(OfflineSettings::class, null, null) as OfflineSettings,
                scope.get(DownloadPreferences::class, null, null) as DownloadPreferences,
                scope.get(NetworkMonitor::class, null, null) as NetworkMonitor,
                scope.get(WatchHistory::class, null, null) as WatchHistory
            )
            // Needs DownloadTracker and OfflineHandler, so its construction follows indices 8 and
            // 1.
            7 -> LicenseStore(
                scope.get(DownloadTracker::class, null, null) as DownloadTracker,
                scope.get(OfflineHandler::class, null, null) as OfflineHandler,
                scope.get(NetworkMonitor::class, null, null) as NetworkMonitor
            )
            // SessionStore is an import alias for ApiSession, so this is the same lookup index 3
            // makes for ApiSession.
            8 -> DownloadTracker(
                scope.get(StorageManager::class, null, null) as StorageManager,
                scope.get(ApiClient::class, null, null) as ApiClient,
                scope.get(FilesApi::class, null, null) as FilesApi,
                scope.get(UserState::class, null, null) as UserState,
                scope.get(SessionStore::class, null, null) as SessionStore
            )
            // Takes UserInfoStore along with the Context. StorageManager is in turn the first
            // dependency of index 8.
            9 -> StorageManager(
                scope.get(Context::class, null, null) as Context,
                scope.get(UserInfoStore::class, null, null) as UserInfoStore
            )
            // Built with no dependencies at all.
            10 -> SettingsStore()
            11 -> {
                val loggerSource = scope.get(LoggerSource::class, null, null) as LoggerSource
                val notificationSettings = scope.get(DownloadNotificationSettings::class, null, null) as DownloadNotificationSettings
                DownloadNotificationFactory(loggerSource, notificationSettings)
            }
            // Runs the same Wi-Fi-based cache setup as index 1, then returns a new client from
            // ClientFactory.create().
            12 -> {
                val context = scope.get(Context::class, null, null) as Context
                val preferences = scope.get(DownloadPreferences::class, null, null) as DownloadPreferences as UserPreferencesStore
                val cacheMode = if (!preferences.isDownloadOverWifi()) 1 else 2
                val fileSizeCalculator = scope.get(FileSizeCalculator::class, null, null) as FileSizeCalculator
                val cacheOptions = CacheOptions(cacheMode)
                CacheInitializer.init(context, fileSizeCalculator.file, cacheOptions)
                val transport = EventLog.provider
                ClientFactory.create()
            }
            13 -> {
                val context = scope.get(Context::class, null, null) as Context
                // Creates a "cache" folder under the app's internal files directory. mkdir makes
                // only this last level and returns false without throwing when the folder already
                // exists; that result is ignored.
                val cacheDir = File(context.getFilesDir(), "cache")
                cacheDir.mkdir()
                FileSizeCalculator(cacheDir)
            }
            // Pulls in PlaybackRequestFactory (index 3) and OfflineHandler (index 1), so the cache
            // setup has run before this object exists.
            14 -> OfflineDownloadManager(
                scope.get(AppConfig::class, null, null) as AppConfig,
                scope.get(OfflineHandler::class, null, null) as OfflineHandler,
                scope.get(FileSizeCalculator::class, null, null) as FileSizeCalculator,
                scope.get(UserInfo::class, null, null) as UserInfo,
                scope.get(PlaybackRequestFactory::class, null, null) as PlaybackRequestFactory,
                scope.get(DownloadPreferences::class, null, null) as DownloadPreferences,
                scope.get(DownloadTracker::class, null, null) as DownloadTracker,
                scope.get(AccountRepository::class, null, null) as AccountRepository
            )
            else -> {
                // Reached for 15, the index OfflineModule passes for OfflineStore, and for any
                // other unmatched index.
                val context = scope.get(Context::class, null, null) as Context
                OfflineStore(context)
            }
        }
    }

    /**
     * One shared instance per index from 0 to 14. An instance holds nothing but its index, so two
     * instances with the same index behave identically. OfflineModule creates index 15 directly
     * instead of using a field.
     */
    companion object {
        @JvmField
        val playbackServiceFactory = CoreServiceFactories(0)

        @JvmField
        val contextServiceFactory = CoreServiceFactories(1)

        @JvmField
        val downloadRepositoryFactory = CoreServiceFactories(2)

        @JvmField
        val environmentConfigFactory = CoreServiceFactories(3)

        @JvmField
        val offlineStateFactory = CoreServiceFactories(4)

        @JvmField
        val downloadManagerFactory = CoreServiceFactories(5)

        @JvmField
        val offlineViewModelFactory = CoreServiceFactories(6)

        @JvmField
        val licenseFactory = CoreServiceFactories(7)

        @JvmField
        val fileRepositoryFactory = CoreServiceFactories(8)

        @JvmField
        val storageFactory = CoreServiceFactories(9)

        @JvmField
        val settingsFactory = CoreServiceFactories(10)

        @JvmField
        val playbackRepositoryFactory = CoreServiceFactories(11)

        @JvmField
        val cacheClientFactory = CoreServiceFactories(12)

        @JvmField
        val diskCacheFactory = CoreServiceFactories(13)

        @JvmField
        val offlineSyncFactory = CoreServiceFactories(14)
    }
}
