/*
 * Replays a stored call to Z5.a_2.p with the captured modifier, sizes, title and subtitle when
 * invoked with an n_2 and an Int.
 */
package app.config2

import app.ui.dispatch.Action2
import androidx.compose.foundation.layout.x_2
import androidx.compose.runtime.n_2
import kotlin.jvm.internal.Lambda

class PosterTextWrapper(
    val modifier: x_2,
    val width: Float,
    val height: Float,
    val title: String,
    val subtitle: String?,
    val changed: Int
) : Lambda<Any?>(2), Action2 {

    override fun invoke(a: Any?, b: Any?) {
        val n = a as n_2
        b as Int
        // Bit 0 of changed is always set here, so 0 becomes 1 and 6 becomes 7.
        val n2 = androidx.compose.runtime.t_2.o(changed or 1)
        Z5.a_2.p(modifier, width, height, title, subtitle, n, n2)
        Unit
    }
}
