/*
 * Registers ApiService in a Koin module as a singleton definition named "_root_", with
 * ComponentFactory.instance as its builder. When the module is flagged for creation at start, the
 * same factory is also put in its eager list.
 */
package app.inject

import apiservice.ApiService
import kotlin.jvm.internal.Lambda
import app.ui.components.HashCombiner

class ModuleRegistrar(arity: Int) : Lambda<Unit>(arity), (org.koin.core.module.Module) -> Unit {
    override fun invoke(lazyStore: org.koin.core.module.Module) {
        // The factory that define returns is kept, so the eager list gets the object bound to this
        // module.
        val instanceFactory = HashCombiner.define(
            org.koin.core.definition.BeanDefinition(
                org.koin.core.qualifier.named("_root_"),
                ApiService::class,
                null,
                ComponentFactory.instance,
                org.koin.core.definition.Kind.Singleton
            ), lazyStore
        )
        // Modules flagged for eager creation also keep the factory in their eager list
        if (HashCombiner.isCreatedAtStart(lazyStore)) {
            lazyStore.eagerInstances.add(instanceFactory)
        }
    }

    companion object {
        /**
         * Arity 1 matches the single Module argument.
         */
        @JvmField
        val instance = ModuleRegistrar(1)
    }
}
