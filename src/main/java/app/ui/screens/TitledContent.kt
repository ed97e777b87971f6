/*
 * Composable body that renders a title with a callback in one of two forms, chosen by which public
 * constructor built it. The (title, content, flags) constructor sets kind 0 and draws a
 * SelectorScreens.ActionRow. The (content, flags, title) constructor sets kind 1 and draws a
 * primary Buttons.Button. The private constructor fixes kind per instance, and invoke adapts the
 * Composer and changed-flags pair.
 */
package app.ui.screens

import androidx.compose.runtime.Composer
import androidx.compose.runtime.t_2
import app.ui.alert.ButtonStyle
import buttons.Buttons
import helpers.RememberSupport
import kotlin.jvm.internal.Lambda
import selector.SelectorScreens

class TitledContent private constructor(
    val kind: Int,
    val content: () -> Any?,
    val flags: Int,
    val title: String
) : Lambda<Any>(2), (Any?, Any?) -> Any {


    constructor(content: () -> Any?, flags: Int, title: String) : this(
        1,
        content,
        flags,
        title
    )

    constructor(title: String, content: () -> Any?, flags: Int) : this(
        0,
        content,
        flags,
        title
    )

    public override fun invoke(composer: Any?, changed: Any?): Any {
        this.renderWithTitle(composer as Composer, (changed as Number).toInt())
        return Unit
    }

    fun renderWithTitle(n: Composer, i: Int) {
        when (kind) {
            0 -> {
                // The action row receives flags with its lowest bit set before they go through
                // t_2.o.
                SelectorScreens.ActionRow(
                    title,
                    content,
                    n,
                    t_2.o(flags or 1)
                )
            }

            else -> {
                if ((i and 11) == 2) {
                    if (n.skipping) {
                        n.skipToGroupEnd()
                        return
                    }
                }

                // Reuse the remembered callback unless [content] changed.
                val changed: Boolean = n.changed(content)
                val remembered: Any? = n.rememberedValue()
                // The Composer.Empty check covers the first composition, when nothing has been
                // remembered yet, so a callback is stored even though content is unchanged.
                val action = (if (changed || remembered === Composer.Empty) {
                    RememberSupport.storeCallback(content, 19, n)
                } else {
                    remembered
                }) as () -> Any?

                Buttons.Button(
                    action,
                    null,
                    false,
                    false,
                    title,
                    null,
                    ButtonStyle.PRIMARY,
                    null,
                    n,
                    flags shl 3 and 57344 or 1572864,
                    174
                )
            }
        }
    }
}
