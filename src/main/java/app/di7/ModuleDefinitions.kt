package app.di7

import app.callbacks.FactoryBinding
import app.image.ImageLoader
import app.media.util.Clock2
import app.media.util.MediaTimer
import app.playback.PlayerSettings
import app.ui.components.HashCombiner
import app.ui.fromName
import app.update.sync.AppSettings
import app.update.sync.SettingsStore
import di2.DefinitionFactory
import di2.LazyStore
import kotlin.jvm.internal.Lambda
import scope.registry.KoinRootScopeHolder
import se.tv4.shared.core.ContextHolder

// Definition kind passed to DefinitionFactory: 1 registers a single, 2 a factory.
class ModuleDefinitions(@JvmField val kind: Int) : Lambda<Unit>(1),
    Function1<LazyStore, Unit> {
    /**
     * Kind 0 registers one single and five ImageLoader factories. Any other kind registers six
     * singles.
     */
    override fun invoke(store: LazyStore) {
        when (kind) {
            0 -> {
                val scope = KoinRootScopeHolder.ROOT_SCOPE
                val single = HashCombiner.registerSingle(
                    DefinitionFactory(scope, AppLifecycleObserver::class, null, ServiceDefinitions.Initial, 1),
                    store
                )
                // Only singles go into holders, and only when the store is eager. Factories are
                // never added.
                if (store.isEager) store.holders.add(single)
                // The five ImageLoader bindings share one type and differ only by qualifier: none,
                // fragment_loader, activity_loader, service_loader and loader_with_timeout.
                store.add(
                    FactoryBinding(
                        DefinitionFactory(scope, ImageLoader::class, null, ServiceDefinitions.PreferencesStore, 2)
                    )
                )
                store.add(
                    FactoryBinding(
                        DefinitionFactory(
                            scope,
                            ImageLoader::class,
                            fromName("fragment_loader"),
                            ServiceDefinitions.SharedViewModel,
                            2
                        )
                    )
                )
                store.add(
                    FactoryBinding(
                        DefinitionFactory(
                            scope,
                            ImageLoader::class,
                            fromName("activity_loader"),
                            ServiceDefinitions.DateFormatter,
                            2
                        )
                    )
                )
                store.add(
                    FactoryBinding(
                        DefinitionFactory(
                            scope,
                            ImageLoader::class,
                            fromName("service_loader"),
                            ServiceDefinitions.DataItemLoadManager,
                            2
                        )
                    )
                )
                // Resolving loader_with_timeout requires the caller to pass a Fragment and an Int.
                HashCombiner.registerFactory(
                    DefinitionFactory(
                        scope,
                        ImageLoader::class,
                        fromName("loader_with_timeout"),
                        ServiceDefinitions.ProductAddViewModel,
                        2
                    ),
                    store
                )
            }
            else -> {
                val scope = KoinRootScopeHolder.ROOT_SCOPE
                val timerSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, MediaTimer::class, null, ServiceDefinitions.ShellProvider, 1),
                    store
                )
                // The eager flag is read once here and applied to all six singles below.
                val eager = store.isEager
                if (eager) store.holders.add(timerSingle)
                val clockSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, Clock2::class, null, ServiceDefinitions.ClockDefinition, 1),
                    store
                )
                if (eager) store.holders.add(clockSingle)
                val contextSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, ContextHolder::class, null, ServiceDefinitions.Domain, 1),
                    store
                )
                if (eager) store.holders.add(contextSingle)
                // ServiceDefinitions(11) reaches the else branch, which builds SettingsStore from
                // the scope's Context.
                val settingsSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, SettingsStore::class, null, ServiceDefinitions(11), 1),
                    store
                )
                if (eager) store.holders.add(settingsSingle)
                // The AppSettings single is built by kind 9, which builds UpdateCheckRepository
                // from the SettingsStore single above.
                val appSettingsSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, AppSettings::class, null, ServiceDefinitions.UpdateCheckDefinition, 1),
                    store
                )
                if (eager) store.holders.add(appSettingsSingle)
                // The PlayerSettings single is built by kind 10, which builds
                // PerformanceConfiguration from ViewUtils.preferencesOf(scope). Hosted resolves
                // PlayerSettings from this single.
                val playerSettingsSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, PlayerSettings::class, null, ServiceDefinitions.PerformanceDefinition, 1),
                    store
                )
                if (eager) store.holders.add(playerSettingsSingle)
            }
        }
    }

    companion object {
        /**
         * Hosted runs the kind 0 branch. Network, and any other kind, runs the else branch.
         */
        @JvmField val Hosted = ModuleDefinitions(kind = 0)
        @JvmField val Network = ModuleDefinitions(kind = 1)
    }
}
