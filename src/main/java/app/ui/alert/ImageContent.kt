/*
 * Draws a clickable element whose handler comes from the content action. For kind 0, it is a
 * Closeables.Button labelled by TextButtonContent2(size, tint, 1). For every other kind, it calls
 * d_2.g with a clickable Default modifier built around the current Context and a label from
 * LabelContent(size, tint, 2). Both paths pick the handler the same way. They reuse the remembered
 * slot value unless content changed or the slot is empty, and in that case they ask
 * EnumStringMappers.rememberKeyedState for one, with key 14 or 18 respectively.
 */
package app.ui.alert

import actions.Action
import actions.Action2
import android.content.Context
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalContext
import buttons.Closeables
import com.bumptech.glide.d_2
import app.dispatch.EnumStringMappers
import gestures.ClickModifiers
import handlers.ContextAction
import kotlin.jvm.internal.Lambda
import lambdas.composableLambda
import modifiers.ModifierCompanion

class ImageContent(
    private val content: Action<*>,
    private val tint: Int,
    private val size: Int,
    private val kind: Int,
) : Lambda<Any?>(2), Action2<Composer, Int, Any?> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(composer: Composer, i: Int): Any? {
        when (kind) {
            0 -> {
                // Skip test: with i = 2 the masked value is 2 and the group ends early while the
                // composer is skipping. With i = 1 the masked value is 1 and the button is drawn.
                if (i and 0xb != 2 || !composer.skipping) {
                    val invalid = composer.changed(content)
                    val cached = composer.rememberedValue()
                    // The handler expression is cast to Action, so a cached slot value of any
                    // other type fails here with ClassCastException.
                    Closeables.Button(
                        (if (invalid || cached === Composer.Empty) {
                            EnumStringMappers.rememberKeyedState(content, 14, composer)
                        } else {
                            cached
                        }) as Action<*>,
                        null,
                        null,
                        composableLambda(
                            composer,
                            -746781915,
                            TextButtonContent2(size, tint, 1),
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
        // This path covers every kind other than 0 and uses the same skip test.
        if (i and 0xb != 2 || !composer.skipping) {
            // The Context is read only when this branch composes. It is used solely to build
            // ContextAction(context, 4) for the clickable modifier.
            val context: Context = composer.consume(LocalContext)
            val invalid = composer.changed(content)
            val cached = composer.rememberedValue()
            // The label is LabelContent with kind 2, which selects its IconWithTint branch. In
            // that branch, size serves as LabelContent's textId and tint as its flags.
            d_2.g(
                (if (invalid || cached === Composer.Empty) {
                    EnumStringMappers.rememberKeyedState(
                        content,
                        18,
                        composer,
                    )
                } else {
                    cached
                }) as Action<*>,
                ClickModifiers.clickable(
                    ModifierCompanion.Default,
                    true,
                    ContextAction(context, 4),
                ),
                false,
                null,
                null,
                composableLambda(
                    composer,
                    591569782,
                    LabelContent(size, tint, 2),
                ),
                composer,
                196608,
                28,
            )
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
