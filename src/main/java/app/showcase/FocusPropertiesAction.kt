package app.showcase

import j0.k_2
import j0.p_2
import kotlin.jvm.internal.Lambda

class FocusPropertiesAction constructor(arity: Int) : Lambda<Unit>(arity), (k_2) -> Unit {
    override fun invoke(p1: k_2) {
        p1.c(p_2.b)
    }

    companion object {
        @JvmField
        val INSTANCE: FocusPropertiesAction = FocusPropertiesAction(1)
    }
}
