/*
 * Captures the arguments of a showNavHost call and makes the same call on invoke, so it can be
 * composed again with identical inputs. The incoming $changed is ignored; the stored changed gets
 * bit 0 set, and changed1 passes through unchanged.
 */
package app.ui.alert

import R.A0_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.ui.components.showNavHost

internal class IconLambda(
    private val title: String,
    private val subtitle: String,
    private val onClick: () -> Unit,
    private val color: Color,
    private val style: A0_2,
    private val content: (Any?, Any?, Any?, Any?) -> Unit,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        showNavHost(
            title,
            subtitle,
            onClick,
            color,
            style,
            content,
            `$composer`,
            changed or 0x1,
            changed1,
        )
    }
}
