package R

import androidx.compose.ui.input.pointer.PointerInputScope
import gestures.GestureDetection
import gestures.GestureHandler

/**
 * Pointer input block that forwards detected gestures to [action].
 */
class ReadEventsCoroutine(private val action: Function0<*>) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(scope: PointerInputScope) {
        // Returns only when detectGestures returns, so the block stays active as long as detection
        // does.
        GestureDetection.detectGestures(scope, GestureHandler(action, 5))
    }
}
