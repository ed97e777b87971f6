package app.di5

import app.analytics5.OfflineHandler
import app.definition.DefinitionFactory
import app.download.OfflineStateHolder
import app.download.OfflineStore
import app.history.WatchHistory
import app.http.HttpClientProvider
import app.media.util.FileSizeCalculator
import app.module.LazyStore
import offline.notification.DownloadNotificationFactory
import offline.notification.DownloadNotificationListener
import app.notification.DownloadNotificationSettings
import app.offline.player.PlaybackRequestFactory
import app.offline2.LicenseStore
import app.offline2.OfflineSettings
import app.offline2.StorageManager
import app.offline3.DownloadTracker
import app.offline3.OfflineViewModel
import app.repository.DownloadRepository
import app.ui.components.HashCombiner
import kotlin.jvm.internal.Lambda
import scope.registry.KoinRootScopeHolder
import se.tv4.shared.mobile.offline.retrofit.FilesApi

// Registers the offline feature's definitions; eager ones are also queued on the module.
class OfflineModule(arity: Int) : Lambda<Unit>(arity), (LazyStore) -> Unit {
    /**
     * Every definition below except the last is a kind-1 definition in the root scope. When the
     * module is eager, each is also queued on module.definitions.
     */
    override fun invoke(module: LazyStore) {
        val defLazyStore = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, LicenseStore::class, null, CoreServiceFactories.licenseFactory, 1), module)
        if (module.eager) {
            module.definitions.add(defLazyStore)
        }

        val cacheLayerDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, DownloadTracker::class, null, CoreServiceFactories.fileRepositoryFactory, 1), module)
        if (module.eager) {
            module.definitions.add(cacheLayerDef)
        }

        val defStorageManager = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, StorageManager::class, null, CoreServiceFactories.storageFactory, 1), module)
        if (module.eager) {
            module.definitions.add(defStorageManager)
        }

        val defFilesApi = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, FilesApi::class, null, FilesApiFactory.INSTANCE, 1), module)
        if (module.eager) {
            module.definitions.add(defFilesApi)
        }

        // The DownloadNotificationSettings key is served by index 10, which builds a
        // SettingsStore.
        val defNotificationFactory = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, DownloadNotificationSettings::class, null, CoreServiceFactories.settingsFactory, 1), module)
        if (module.eager) {
            module.definitions.add(defNotificationFactory)
        }

        val defNotificationFactory2 = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, DownloadNotificationFactory::class, null, CoreServiceFactories.playbackRepositoryFactory, 1), module)
        if (module.eager) {
            module.definitions.add(defNotificationFactory2)
        }

        // The HttpClientProvider key is served by index 12, which runs cache setup. Index 2
        // resolves this key for DownloadRepository.
        val httpClientProviderDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, HttpClientProvider::class, null, CoreServiceFactories.cacheClientFactory, 1), module)
        if (module.eager) {
            module.definitions.add(httpClientProviderDef)
        }

        val fileSizeDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, FileSizeCalculator::class, null, CoreServiceFactories.diskCacheFactory, 1), module)
        if (module.eager) {
            module.definitions.add(fileSizeDef)
        }

        // The OfflineSettings key is served by index 14, an OfflineDownloadManager. Indexes 0, 5
        // and 6 resolve this key.
        val offlineSettingsDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, OfflineSettings::class, null, CoreServiceFactories.offlineSyncFactory, 1), module)
        if (module.eager) {
            module.definitions.add(offlineSettingsDef)
        }

        val notificationListenerDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, DownloadNotificationListener::class, null, CoreServiceFactories.playbackServiceFactory, 1), module)
        if (module.eager) {
            module.definitions.add(notificationListenerDef)
        }

        // Resolving OfflineHandler runs the cache setup from index 1 first.
        val offlineHandlerDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, OfflineHandler::class, null, CoreServiceFactories.contextServiceFactory, 1), module)
        if (module.eager) {
            module.definitions.add(offlineHandlerDef)
        }

        val downloadRepoDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, DownloadRepository::class, null, CoreServiceFactories.downloadRepositoryFactory, 1), module)
        if (module.eager) {
            module.definitions.add(downloadRepoDef)
        }

        val playbackRequestFactoryDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, PlaybackRequestFactory::class, null, CoreServiceFactories.environmentConfigFactory, 1), module)
        if (module.eager) {
            module.definitions.add(playbackRequestFactoryDef)
        }

        // Index 15 has no named instance. It reaches the else branch, which builds OfflineStore.
        val offlineStoreDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, OfflineStore::class, null, CoreServiceFactories(15), 1), module)
        if (module.eager) {
            module.definitions.add(offlineStoreDef)
        }

        val offlineStateHolderDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, OfflineStateHolder::class, null, CoreServiceFactories.offlineStateFactory, 1), module)
        if (module.eager) {
            module.definitions.add(offlineStateHolderDef)
        }

        // The WatchHistory key is served by index 5, a DownloadManager. Index 6 resolves this key
        // for OfflineViewModel.
        val downloadManagerDef = HashCombiner.define(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, WatchHistory::class, null, CoreServiceFactories.downloadManagerFactory, 1), module)
        if (module.eager) {
            module.definitions.add(downloadManagerDef)
        }

        // This one is kind 2 through defineFactory and, unlike the definitions above, is never
        // queued on the eager list.
        HashCombiner.defineFactory(DefinitionFactory(KoinRootScopeHolder.ROOT_SCOPE, OfflineViewModel::class, null, CoreServiceFactories.offlineViewModelFactory, 2), module)
    }

    companion object {
        @JvmField
        val INSTANCE = OfflineModule(1)
    }
}
