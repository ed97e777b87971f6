/*
 * Wires the offline feature into a Koin module. Each definition pairs a registered class with one
 * CoreServiceFactories index or with FilesApiFactory, all under the "_root_" qualifier. Every
 * definition except the last is a singleton and is checked one by one for eager creation through
 * HashCombiner.isCreatedAtStart. OfflineViewModel alone is a factory, so each lookup builds a new
 * one.
 */
package app.di5

import app.analytics5.OfflineHandler
import org.koin.core.definition.BeanDefinition as DefinitionFactory
import app.download.OfflineStateHolder
import app.download.OfflineStore
import app.history.WatchHistory
import app.http.HttpClientProvider
import app.media.util.FileSizeCalculator
import org.koin.core.module.Module as LazyStore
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
import org.koin.core.qualifier.named
import se.tv4.shared.mobile.offline.retrofit.FilesApi

// Registers the offline feature's definitions; eager ones are also queued on the module.
class OfflineModule(arity: Int) : Lambda<Unit>(arity), (LazyStore) -> Unit {
    override fun invoke(module: LazyStore) {
        // A singleton is built once per Koin application: on first get, unless it was queued in
        // eagerInstances for creation at start. The class given here is the key that callers of
        // get must use, while the factory index decides what object is constructed.
        val defLazyStore = HashCombiner.define(DefinitionFactory(named("_root_"), LicenseStore::class, null, CoreServiceFactories.licenseFactory, org.koin.core.definition.Kind.Singleton), module)
        // The eager check is read from the module again for each definition. The order of
        // definitions here is registration order only, because Koin resolves dependencies by
        // lookup, not by position.
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(defLazyStore)
        }

        val cacheLayerDef = HashCombiner.define(DefinitionFactory(named("_root_"), DownloadTracker::class, null, CoreServiceFactories.fileRepositoryFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(cacheLayerDef)
        }

        val defStorageManager = HashCombiner.define(DefinitionFactory(named("_root_"), StorageManager::class, null, CoreServiceFactories.storageFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(defStorageManager)
        }

        // Uses FilesApiFactory rather than an index, so the first get of FilesApi performs a
        // blocking URL resolution.
        val defFilesApi = HashCombiner.define(DefinitionFactory(named("_root_"), FilesApi::class, null, FilesApiFactory.INSTANCE, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(defFilesApi)
        }

        val defNotificationFactory = HashCombiner.define(DefinitionFactory(named("_root_"), DownloadNotificationSettings::class, null, CoreServiceFactories.settingsFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(defNotificationFactory)
        }

        val defNotificationFactory2 = HashCombiner.define(DefinitionFactory(named("_root_"), DownloadNotificationFactory::class, null, CoreServiceFactories.playbackRepositoryFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(defNotificationFactory2)
        }

        // Index 12 runs the cache setup when built. Queuing it eagerly would move that setup to
        // Koin start.
        val httpClientProviderDef = HashCombiner.define(DefinitionFactory(named("_root_"), HttpClientProvider::class, null, CoreServiceFactories.cacheClientFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(httpClientProviderDef)
        }

        // Index 13 creates the "cache" folder under the files directory the first time this
        // singleton is built.
        val fileSizeDef = HashCombiner.define(DefinitionFactory(named("_root_"), FileSizeCalculator::class, null, CoreServiceFactories.diskCacheFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(fileSizeDef)
        }

        val offlineSettingsDef = HashCombiner.define(DefinitionFactory(named("_root_"), OfflineSettings::class, null, CoreServiceFactories.offlineSyncFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(offlineSettingsDef)
        }

        val notificationListenerDef = HashCombiner.define(DefinitionFactory(named("_root_"), DownloadNotificationListener::class, null, CoreServiceFactories.playbackServiceFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(notificationListenerDef)
        }

        // Index 1's cache setup runs once, the first time this OfflineHandler singleton is built.
        val offlineHandlerDef = HashCombiner.define(DefinitionFactory(named("_root_"), OfflineHandler::class, null, CoreServiceFactories.contextServiceFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(offlineHandlerDef)
        }

        val downloadRepoDef = HashCombiner.define(DefinitionFactory(named("_root_"), DownloadRepository::class, null, CoreServiceFactories.downloadRepositoryFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(downloadRepoDef)
        }

        // Index 3 reads NavigationSetup.enabled only once, at construction, so a later change in
        // that flag does not switch the endpoints of the cached instance.
        val playbackRequestFactoryDef = HashCombiner.define(DefinitionFactory(named("_root_"), PlaybackRequestFactory::class, null, CoreServiceFactories.environmentConfigFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(playbackRequestFactoryDef)
        }

        // Index 15 has no shared companion field and is handled by the factory's else branch.
        val offlineStoreDef = HashCombiner.define(DefinitionFactory(named("_root_"), OfflineStore::class, null, CoreServiceFactories(15), org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(offlineStoreDef)
        }

        val offlineStateHolderDef = HashCombiner.define(DefinitionFactory(named("_root_"), OfflineStateHolder::class, null, CoreServiceFactories.offlineStateFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(offlineStateHolderDef)
        }

        val downloadManagerDef = HashCombiner.define(DefinitionFactory(named("_root_"), WatchHistory::class, null, CoreServiceFactories.downloadManagerFactory, org.koin.core.definition.Kind.Singleton), module)
        if (HashCombiner.isCreatedAtStart(module)) {
            module.eagerInstances.add(downloadManagerDef)
        }

        // Factory kind: no instance is cached and none is queued for eager creation, so each get
        // builds a new view model from the shared singletons.
        HashCombiner.defineFactory(DefinitionFactory(named("_root_"), OfflineViewModel::class, null, CoreServiceFactories.offlineViewModelFactory, org.koin.core.definition.Kind.Factory), module)
    }

    companion object {
        /**
         * Arity 1 matches the single module parameter that invoke takes.
         */
        @JvmField
        val INSTANCE = OfflineModule(1)
    }
}
