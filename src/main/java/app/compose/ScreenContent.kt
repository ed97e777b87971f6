/*
 * Supplies composable content chosen by kind. Kind 0 passes the owner's provided state, dispatcher
 * and enabled flag into a_2 calls, together with the theme's sheet background colour and shape.
 * Any other kind wraps a kind-0 ScreenContent through the owner's presenter. Both branches start
 * with the same early-return check on the changed flags.
 */
package app.compose

import androidx.compose.foundation.layout.c0_2
import androidx.compose.material.a_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import app.theme.AppTheme
import app.ui.components.SwitchLambda2

class ScreenContent(
    val owner: ComposeActivity,
    val kind: Int,
) : Function2<n_2, Int, Unit> {
    override fun invoke(p1: n_2, p2: Int) {
        content(p1, p2)
    }

    fun content(composer: n_2, changed: Int) {
        when (kind) {
            0 -> {
                // The mask keeps bits 0, 1 and 3. With changed = 6, 6 and 11 gives 2, which
                // matches, so the branch may return early. With changed = 3, the result is 3,
                // which does not match, so the content is always built.
                if (changed and 0b1011 == 0b0010 && (composer as r_2).B()) {
                    composer.Q()
                    return
                }
                val scaffoldState = owner.provideState()
                val drawerState = a_2.c(scaffoldState, owner.dispatcher, owner.isEnabled(), composer, 0, 2)
                val backgroundColor = AppTheme.colors(composer).sheetBackground
                val shape = AppTheme.shapes(composer).sheetShape
                val scrimColor = l0.v_2.f
                val modifier = e0.a_2.b(e0.o_2.b, c0_2(11))
                a_2.a(
                    a0.d_2.b(composer, 1381940856, SwitchLambda2(14, owner)),
                    modifier,
                    drawerState,
                    false,
                    shape,
                    0.0f,
                    backgroundColor,
                    0L,
                    scrimColor,
                    ScreenSingletons.layoutContent,
                    composer,
                    905970182,
                    168,
                )
            }

            else -> {
                if (changed and 0b1011 == 0b0010 && (composer as r_2).B()) {
                    composer.Q()
                    return
                }
                val presenter = owner.presenter
                // Every kind other than 0 builds the same kind-0 content and hands it to
                // wrapContent as the screen argument.
                val screen = a0.d_2.b(composer, 1095085030, ScreenContent(owner, 0))
                presenter.wrapContent(screen, composer, 70)
            }
        }
    }
}
