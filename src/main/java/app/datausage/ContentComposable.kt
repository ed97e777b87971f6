/*
 * Wraps one of two composable calls as a (Composer, Int) -> Unit, so it can be invoked again later
 * with the same list, selected index, style, action and flags. The field kind picks which call is
 * made. The secondary constructors set kind to match the shape of action, and render relies on
 * that to cast action back.
 */
package app.datausage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import app.util.AppUtils
import kotlin.jvm.internal.Lambda

class ContentComposable private constructor(
    val kind: Int,
    val items: List<*>,
    val selectedIndex: Int,
    val style: e0.r_2,
    val action: Function<*>,
    val flags: Int,
    val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Takes a no-argument action and sets kind 1, which sends render to
     * AppUtils.renderIdentifiers.
     */
    constructor(
        items: List<*>,
        selectedIndex: Int,
        style: e0.r_2,
        action: () -> Unit,
        flags: Int,
        changed: Int
    ) : this(1, items, selectedIndex, style, action, flags, changed)

    /**
     * Takes an (Int) -> Unit action before style and sets kind 0. The primary constructor is
     * private, so the cast of action in render always matches kind.
     */
    constructor(
        items: List<*>,
        selectedIndex: Int,
        action: (Int) -> Unit,
        style: e0.r_2,
        flags: Int,
        changed: Int
    ) : this(0, items, selectedIndex, style, action, flags, changed)

    // Re-invokes the captured composable with its original arguments.
    fun render(composer: Composer, changedIn: Int) {
        when (kind) {
            0 -> {
                val updatedFlags = t_2.o(flags or 1)
                com.bumptech.glide.e_2.e(items, selectedIndex, action as (Int) -> Unit, style, composer, updatedFlags, this.changed)
            }
            else -> {
                val updatedFlags = t_2.o(flags or 1)
                AppUtils.renderIdentifiers(items, selectedIndex, style, action as () -> Unit, composer, updatedFlags, this.changed)
            }
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        render(p1, p2)
    }
}
