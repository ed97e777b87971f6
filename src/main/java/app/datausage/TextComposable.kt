/*
 * Holds the arguments of a call with a title, a label, an enabled flag and onClick, so the call
 * can be invoked again as a (Composer, Int) -> Unit.
 */
package app.datausage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import kotlin.jvm.internal.Lambda

class TextComposable(
    val title: String,
    val label: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changed: Int,
    val kind: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Re-invokes the captured composable with its original arguments.
    fun render(composer: Composer, changedIn: Int) {
        // kind 0 calls e_2.o and every other value calls d_2.k. Both get changed, with its lowest
        // bit set and passed through t_2.o, as their flags.
        when (kind) {
            0 -> {
                val updatedFlags = t_2.o(this.changed or 1)
                com.bumptech.glide.e_2.o(title, label, enabled, onClick, composer, updatedFlags)
            }
            else -> {
                val updatedFlags = t_2.o(this.changed or 1)
                com.bumptech.glide.d_2.k(title, label, enabled, onClick, composer, updatedFlags)
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
