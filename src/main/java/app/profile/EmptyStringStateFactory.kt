package app.profile

import androidx.compose.runtime.s1_2
import fn.Fn0
import app.network2.StateFactory

class EmptyStringStateFactory(arity: Int) : kotlin.jvm.internal.l_2(arity), Fn0 {
    /**
     * Each call creates a new mutable state holding an empty string with s1_2.a.
     */
    override fun invoke(): Any? {
        return StateFactory.mutableState(
            "",
            s1_2.a,
        )
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyStringStateFactory(0)
    }
}
