/*
 * Fills a Koin module with one of two definition sets, chosen by kind when the instance is invoked
 * on a module. Kind 0 registers an AppLifecycleObserver singleton and five ImageLoader factories
 * that differ only in qualifier and builder. Any other kind registers six singletons for timing,
 * context, settings and player settings. Every definition uses the "_root_" scope qualifier and
 * takes a ServiceDefinitions instance as its builder, so the kind of that builder decides what a
 * binding produces, not the bound type. Singletons join the module's eagerInstances only when
 * HashCombiner.isCreatedAtStart(store) returns true.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package app.di7

import org.koin.core.instance.FactoryInstanceFactory as FactoryBinding
import app.image.ImageLoader
import app.media.util.Clock2
import app.media.util.MediaTimer
import app.playback.PlayerSettings
import app.ui.components.HashCombiner
import org.koin.core.qualifier.named as fromName
import app.update.sync.UpdateCheckSource as AppSettings
import app.update.sync.SettingsStore
import org.koin.core.definition.BeanDefinition as DefinitionFactory
import org.koin.core.module.Module as LazyStore
import kotlin.jvm.internal.Lambda
import org.koin.core.qualifier.named
import se.tv4.shared.core.ContextHolder

// Definition kind passed to DefinitionFactory: 1 registers a single, 2 a factory.
class ModuleDefinitions(@JvmField val kind: Int) : Lambda<Unit>(1),
    Function1<LazyStore, Unit> {
    /**
     * Only kind 0 takes the first branch; every other value, including Network's 1, takes the else
     * branch, so kind selects between exactly these two registration sets.
     */
    override fun invoke(store: LazyStore) {
        when (kind) {
            0 -> {
                val scope = named("_root_")
                // The AppLifecycleObserver builder resolves PlayerSettings from the scope, a type
                // registered by the else branch, so that binding must be resolvable when this
                // singleton is first created.
                val single = HashCombiner.registerSingle(
                    DefinitionFactory(scope, AppLifecycleObserver::class, null, ServiceDefinitions.Initial, org.koin.core.definition.Kind.Singleton),
                    store
                )
                // Adding to eagerInstances lets Koin create the singleton when the module starts;
                // when the check is false, it is created on first lookup.
                if (HashCombiner.isCreatedAtStart(store)) store.eagerInstances.add(single)
                // The unqualified factory uses builder kind 1, which needs a Context among the
                // resolve parameters and fixes the timeout at 2500 ms.
                store.indexPrimaryType(
                    FactoryBinding(
                        DefinitionFactory(scope, ImageLoader::class, null, ServiceDefinitions.PreferencesStore, org.koin.core.definition.Kind.Factory)
                    )
                )
                // The fragment_loader, activity_loader and service_loader qualifiers map to
                // builder kinds 2, 3 and 4, which require a Fragment, a FragmentActivity and a
                // Context parameter respectively, all with a 2500 ms timeout.
                store.indexPrimaryType(
                    FactoryBinding(
                        DefinitionFactory(
                            scope,
                            ImageLoader::class,
                            fromName("fragment_loader"),
                            ServiceDefinitions.SharedViewModel,
                            org.koin.core.definition.Kind.Factory
                        )
                    )
                )
                store.indexPrimaryType(
                    FactoryBinding(
                        DefinitionFactory(
                            scope,
                            ImageLoader::class,
                            fromName("activity_loader"),
                            ServiceDefinitions.DateFormatter,
                            org.koin.core.definition.Kind.Factory
                        )
                    )
                )
                store.indexPrimaryType(
                    FactoryBinding(
                        DefinitionFactory(
                            scope,
                            ImageLoader::class,
                            fromName("service_loader"),
                            ServiceDefinitions.DataItemLoadManager,
                            org.koin.core.definition.Kind.Factory
                        )
                    )
                )
                // This factory goes through HashCombiner.registerFactory instead of
                // indexPrimaryType. Its builder, kind 5, needs both a Fragment and an Int
                // parameter, and the Int becomes the timeout: passing 4000 gives a 4000 ms loader.
                HashCombiner.registerFactory(
                    DefinitionFactory(
                        scope,
                        ImageLoader::class,
                        fromName("loader_with_timeout"),
                        ServiceDefinitions.ProductAddViewModel,
                        org.koin.core.definition.Kind.Factory
                    ),
                    store
                )
            }
            else -> {
                val scope = named("_root_")
                val timerSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, MediaTimer::class, null, ServiceDefinitions.ShellProvider, org.koin.core.definition.Kind.Singleton),
                    store
                )
                // The eager check is read once and applied to all six singletons in this branch.
                val eager = HashCombiner.isCreatedAtStart(store)
                if (eager) store.eagerInstances.add(timerSingle)
                val clockSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, Clock2::class, null, ServiceDefinitions.ClockDefinition, org.koin.core.definition.Kind.Singleton),
                    store
                )
                if (eager) store.eagerInstances.add(clockSingle)
                val contextSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, ContextHolder::class, null, ServiceDefinitions.Domain, org.koin.core.definition.Kind.Singleton),
                    store
                )
                if (eager) store.eagerInstances.add(contextSingle)
                // Kind 11 has no named constant; it falls into the builder's else branch, which
                // creates a SettingsStore from the scope's Context.
                val settingsSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, SettingsStore::class, null, ServiceDefinitions(11), org.koin.core.definition.Kind.Singleton),
                    store
                )
                if (eager) store.eagerInstances.add(settingsSingle)
                // AppSettings is bound to an UpdateCheckRepository built from the SettingsStore
                // singleton registered just above.
                val appSettingsSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, AppSettings::class, null, ServiceDefinitions.UpdateCheckDefinition, org.koin.core.definition.Kind.Singleton),
                    store
                )
                if (eager) store.eagerInstances.add(appSettingsSingle)
                // PlayerSettings is bound to a PerformanceConfiguration built from the scope's
                // Context; this is the binding the kind 0 AppLifecycleObserver resolves.
                val playerSettingsSingle = HashCombiner.registerSingle(
                    DefinitionFactory(scope, PlayerSettings::class, null, ServiceDefinitions.PerformanceDefinition, org.koin.core.definition.Kind.Singleton),
                    store
                )
                if (eager) store.eagerInstances.add(playerSettingsSingle)
            }
        }
    }

    /**
     * Hosted selects the lifecycle and image-loader set and Network the singleton set; the value 1
     * matters only in being non-zero.
     */
    companion object {
        @JvmField val Hosted = ModuleDefinitions(kind = 0)
        @JvmField val Network = ModuleDefinitions(kind = 1)
    }
}
