package app.profile

import androidx.compose.runtime.s1_2
import fn.Fn0
import app.network2.StateFactory

class FalseBooleanStateFactory(arity: Int) : kotlin.jvm.internal.l_2(arity), Fn0 {
    override fun invoke(): Any? {
        return StateFactory.mutableState(
            false,
            s1_2.a,
        )
    }

    companion object {
        @JvmField
        val INSTANCE = FalseBooleanStateFactory(0)
    }
}
