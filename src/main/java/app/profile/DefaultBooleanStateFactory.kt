/*
 * Creates a new mutable state holding false, compared by structural equality, each time it is
 * invoked; INSTANCE is one shared factory built with arity 0.
 */
package app.profile

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.SnapshotMutationPolicy
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.mutableStateOf

class DefaultBooleanStateFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return mutableStateOf(
            false,
            structuralEqualityPolicy(),
        )
    }

    companion object {
        @JvmField
        val INSTANCE = DefaultBooleanStateFactory(0)
    }
}
