/*
 * Each call creates a new Compose mutable state that starts as false and compares writes using
 * structural equality.
 */
package app.profiles

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.runtime.SnapshotMutationPolicy
import kotlin.jvm.internal.Lambda

object FalseStateProvider : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = androidx.compose.runtime.mutableStateOf(false, structuralEqualityPolicy())
}
