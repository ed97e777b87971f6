/*
 * Creates a new mutable state holding an empty string, compared by structural equality, on each
 * invoke; INSTANCE is one shared factory built with arity 0.
 */
package app.profile

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.SnapshotMutationPolicy
import kotlin.jvm.functions.Function0
import androidx.compose.runtime.mutableStateOf

class EmptyStringStateFactory(arity: Int) : kotlin.jvm.internal.Lambda<Any?>(arity), Function0<Any?> {
    override fun invoke(): Any? {
        return mutableStateOf(
            "",
            structuralEqualityPolicy(),
        )
    }

    companion object {
        @JvmField
        val INSTANCE = EmptyStringStateFactory(0)
    }
}
