/*
 * Maps enter/exit phases and transition segments to a target value or an animation spec, for
 * either fade or scale. Indices 0 and 2 go to animationSpec, and 1 and 3 go to targetValue. Within
 * those methods, indices 0 and 1 read the fade settings and the others read the scale settings of
 * enterState and exitState.
 */
package app.ui.components

import androidx.compose.animation.b_2
import kotlin.jvm.internal.Lambda
import motion.MotionSpec
import motion.TransitionSegment

class TransitionLookup(
    val enterState: EnterSpec,
    val exitState: ExitSpec,
    val switchIndex: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Visible is always 1f. PreEnter reads the enter value and PostExit the exit value, each
     * falling back to 1f when no fade or scale is set, so an unset one leaves the item fully
     * opaque or unscaled.
     */
    fun targetValue(state: EnterExitPhase): Float =
        when (switchIndex) {
            1 ->
                when (state) {
                    EnterExitPhase.PreEnter -> enterState.data.fade?.alpha ?: 1f
                    EnterExitPhase.Visible -> 1f
                    EnterExitPhase.PostExit -> exitState.data.fade?.alpha ?: 1f
                }

            else ->
                when (state) {
                    EnterExitPhase.PreEnter -> enterState.data.scale?.scale ?: 1f
                    EnterExitPhase.Visible -> 1f
                    EnterExitPhase.PostExit -> exitState.data.scale?.scale ?: 1f
                }
        }

    /**
     * A segment from PreEnter to Visible uses the enter spec, and Visible to PostExit uses the
     * exit spec. Any other segment, or an unset spec, falls back to b_2.b.
     */
    fun animationSpec(spec: TransitionSegment): MotionSpec =
        when (switchIndex) {
            0 ->
                when {
                    spec.isTransitioning(EnterExitPhase.PreEnter, EnterExitPhase.Visible) ->
                        enterState.data.fade?.animationSpec
                            ?: b_2.b

                    spec.isTransitioning(EnterExitPhase.Visible, EnterExitPhase.PostExit) ->
                        exitState.data.fade?.animationSpec
                            ?: b_2.b

                    else -> b_2.b
                }

            else ->
                when {
                    spec.isTransitioning(EnterExitPhase.PreEnter, EnterExitPhase.Visible) ->
                        enterState.data.scale?.animationSpec
                            ?: b_2.b

                    spec.isTransitioning(EnterExitPhase.Visible, EnterExitPhase.PostExit) ->
                        exitState.data.scale?.animationSpec
                            ?: b_2.b

                    else ->
                        b_2.b
                }
        }

    override fun invoke(p1: Any?): Any? =
        when (switchIndex) {
            0 -> animationSpec(p1 as TransitionSegment)
            1 -> targetValue(p1 as EnterExitPhase)
            2 -> animationSpec(p1 as TransitionSegment)
            else -> targetValue(p1 as EnterExitPhase)
        }
}
