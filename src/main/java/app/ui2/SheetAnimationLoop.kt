/*
 * Drives an endless per-frame loop for a sheet. Each pass checks the frame policy in the coroutine
 * context, then runs a FrameTick on the next frame, sharing one progress reference with every
 * tick.
 */
package app.ui2

import androidx.compose.runtime.l0_2
import app.animation.FramePolicyKey
import app.flowops.FlowOperators
import app.network2.StateFactory
import kotlin.coroutines.coroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class SheetAnimationLoop(
    private val sheetState: l0_2<*>,
    private val content: SheetContent,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Progress starts at 1 so the first pass never pauses; each FrameTick may overwrite it.
        val progress = Ref.FloatRef()
        progress.element = 1f

        // There is no break, so the loop ends only through cancellation or an exception thrown by
        // a call inside it.
        while (true) {
            val onFrame = FrameTick(sheetState, content, progress, scope, 1)
            FrameGuard.check(coroutineContext[FramePolicyKey.Key])
            StateFactory.frameClock(coroutineContext).withFrame(onFrame)

            // A value of zero pauses the loop until the observed flow satisfies the predicate.
            if (progress.element == 0f) {
                FlowOperators.first(StateFactory.observe(ScopeReader(0, scope)), ResumePredicate(2, null))
            }
        }
    }
}
