/*
 * Adapts a two-argument lambda call into one of two composable screens for a SeasonState: mode 0
 * draws ProgressOverlay and any other mode draws SeasonDetails.
 */
package app.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import app.recording.SeasonState
import app.screens.ProgressOverlay
import app.util.ViewUtils
import kotlin.jvm.internal.Lambda

class ComposableWrapper(
    val data: SeasonState,
    val flags: Int,
    val mode: Int,
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any {
        when (this.mode) {
            0 -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                // Both branches pass flags with bit 0 set, so flags 6 becomes 7.
                ProgressOverlay(
                    data,
                    composer,
                    t_2.o(this.flags or 1),
                )
            }

            else -> {
                val composer = p1 as Composer
                (p2 as Number).toInt()
                ViewUtils.SeasonDetails(
                    data,
                    composer,
                    t_2.o(this.flags or 1),
                )
            }
        }
        return Unit
    }
}
