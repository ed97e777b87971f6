package app.inject

import apiservice.ApiService
import kotlin.jvm.internal.Lambda
import app.ui.components.N_2

class ModuleRegistrar(arity: Int) : Lambda<Unit>(arity), (gb.a_2) -> Unit {
    override fun invoke(lazyStore: gb.a_2) {
        // ApiService is bound to the shared ComponentFactory.instance, so each creation reuses one
        // builder object.
        val instanceFactory = N_2.q(
            db.b_2(
                jb.a_2.c,
                ApiService::class,
                null,
                ComponentFactory.instance,
                1
            ), lazyStore
        )
        // Modules flagged for eager creation also keep the factory in their eager list
        if (lazyStore.a) {
            lazyStore.c.add(instanceFactory)
        }
    }

    companion object {
        @JvmField
        val instance = ModuleRegistrar(1)
    }
}
