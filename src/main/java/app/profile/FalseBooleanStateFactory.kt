/*
 * Each invoke returns a separate mutable state starting at false, compared by structural equality;
 * INSTANCE is one shared factory with arity 0.
 */
package app.profile

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.SnapshotMutationPolicy
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.mutableStateOf

class FalseBooleanStateFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return mutableStateOf(
            false,
            structuralEqualityPolicy(),
        )
    }

    companion object {
        @JvmField
        val INSTANCE = FalseBooleanStateFactory(0)
    }
}
