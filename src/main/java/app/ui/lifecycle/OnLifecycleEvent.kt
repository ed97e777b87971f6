/*
 * Forwards an owner's lifecycle events into composition: the observer is added on entry or owner
 * change and removed on disposal.
 */
package app.ui.lifecycle

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Calls [onEvent] with each lifecycle event of [owner] while the composable is shown. */
@Composable
fun OnLifecycleEvent(owner: LifecycleOwner, onEvent: (Lifecycle.Event) -> Unit) {
    // The observer reads the newest onEvent through this state, so a recomposition with a new
    // lambda needs no re-registration.
    val currentOnEvent = rememberUpdatedState(onEvent)
    DisposableEffect(owner) {
        val observer = LifecycleEventObserver { _, event -> currentOnEvent.value(event) }
        owner.lifecycle.addObserver(observer)
        // Removing on dispose keeps an old owner from calling back after the composable leaves.
        onDispose { owner.lifecycle.removeObserver(observer) }
    }
}
