/*
 * Kind 0 draws a Closeables.Button that is labelled by TextButtonContent2 and whose click handler
 * runs content and secondaryContent through one SequentialActionLambda. Any other kind hands the
 * same two actions and style to ViewUtils.ConfirmButton. That composer is given the captured
 * changed value with its lowest bit set.
 */
package app.ui.alert

import actions.Action
import actions.Action2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import buttons.Closeables
import core.ViewUtils
import kotlin.jvm.internal.Lambda
import lambdas.composableLambda

class ConfirmButtonContent(
    private val content: Action<*>,
    private val secondaryContent: Action<*>,
    private val style: Int,
    private val changed: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Action2<Composer, Int, Any?> {

    override fun invoke(composer: Composer, i: Int): Any? {
        when (kind) {
            0 -> {
                // The body runs unless (i and 0xb) equals 2 while the composer is skipping. For i
                // = 2 the masked value is 2, so the group is skipped. For i = 3 it is 3, so the
                // button is always drawn.
                if (i and 0xb != 2 || !composer.skipping) {
                    val invalid = composer.changed(content) or composer.changed(secondaryContent)
                    var onClick = composer.rememberedValue()
                    // The handler is rebuilt only when either action has changed or the slot still
                    // holds Composer.Empty. Otherwise later recompositions with the same two
                    // actions reuse the same stored object.
                    if (invalid || onClick === Composer.Empty) {
                        onClick = SequentialActionLambda(
                            content,
                            secondaryContent,
                            0,
                        )
                        composer.updateRememberedValue(onClick)
                    }
                    // The label passes this object's changed value as TextButtonContent2's textId
                    // and style as its changed argument. Kind 0 selects that class's first branch.
                    Closeables.Button(
                        onClick as Action<*>,
                        null,
                        null,
                        composableLambda(
                            composer,
                            1617059747,
                            TextButtonContent2(changed, style, 0),
                        ),
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
        // Every kind other than 0 reaches this call.
        ViewUtils.ConfirmButton(
            content,
            secondaryContent,
            style,
            composer,
            updateChangedFlags(changed or 1),
        )
        return Unit
    }
}
