package app.profile

import androidx.compose.runtime.s1_2
import fn.Fn0
import app.network2.StateFactory

class DefaultBooleanStateFactory(arity: Int) : kotlin.jvm.internal.l_2(arity), Fn0 {
    /**
     * Each call creates a new mutable state starting at false with s1_2.a.
     */
    override fun invoke(): Any? {
        return StateFactory.mutableState(
            false,
            s1_2.a,
        )
    }

    companion object {
        /**
         * Arity 0 matches Fn0's no-argument invoke. This single instance is shared.
         */
        @JvmField
        val INSTANCE = DefaultBooleanStateFactory(0)
    }
}
