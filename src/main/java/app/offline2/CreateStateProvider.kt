/*
 * Creates a Compose mutable state that can hold any value and starts at null.
 */
package app.offline2

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

fun createNetworkMonitorState(): MutableState<Any?> {
    // With structural equality, assigning a value equal to the current one triggers no
    // recomposition.
    val networkMonitor = mutableStateOf<Any?>(null, structuralEqualityPolicy())
    return networkMonitor
}
