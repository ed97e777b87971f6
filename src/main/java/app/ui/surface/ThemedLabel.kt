/*
 * Renders a text label through ViewUtils.renderText as a two-argument composable lambda, with a
 * fixed weight, default placement and a fill modifier in the plain shape. invoke forwards its
 * Composer and changed value to drawLabel, which picks one of two flag packings by kind and skips
 * drawing when the composer reports it can skip. Apart from that packing, the two branches are
 * identical.
 */
package app.ui.surface

import units.DpValue
import androidx.compose.runtime.Composer
import graphics.ColorDefaults
import graphics.ShapeDefaults
import layout.PlacementDefaults
import modifiers.ModifierCompanion
import functions.Action2
import kotlin.jvm.internal.Lambda
import common.ViewUtils

class ThemedLabel(
    val text: String,
    val size: Float,
    val flags: Int,
    val kind: Int
) : Lambda<Unit>(2), Action2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) = drawLabel(p1, p2)

    fun drawLabel(composer: Composer, changed: Int) {
        // Weight, placement, shape and base modifier are the same for both kinds.
        val weight = 1f
        val placement = PlacementDefaults.standard
        val shape = ShapeDefaults.plain
        val base = ModifierCompanion.instance

        // Kind 0 keeps flag bits 4–6 and also copies them three places up into 0x380; any other
        // kind keeps bits 7–9 and copies them three places down into 0x70. For flags = 0x10, kind
        // 0 adds 0x90 to the fixed bits, while other kinds add nothing.
        when (kind) {
            0 -> {
                // Drawing runs unless changed masked by 0xb equals 2 and the composer is skipping;
                // in that case the group is skipped instead.
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    // The base modifier gets the default fill colour and the plain shape before
                    // rendering.
                    val modifier = androidx.compose.foundation.a_2.d(
                        base,
                        ColorDefaults.fill,
                        shape
                    )
                    // The same size is passed for both DpValue arguments, and the packed flags are
                    // ORed into the fixed 0xd80c00 bits.
                    ViewUtils.renderText(
                        text,
                        DpValue(size),
                        DpValue(size),
                        weight,
                        null,
                        null,
                        placement,
                        modifier,
                        null,
                        composer,
                        0xd80c00 or (flags and 0xe) or (flags and 0x70) or (flags shl 3 and 0x380),
                        304
                    )
                    return
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                if ((changed and 0xb) != 2 || !composer.skipping) {
                    val modifier = androidx.compose.foundation.a_2.d(
                        base,
                        ColorDefaults.fill,
                        shape
                    )
                    ViewUtils.renderText(
                        text,
                        DpValue(size),
                        DpValue(size),
                        weight,
                        null,
                        null,
                        placement,
                        modifier,
                        null,
                        composer,
                        0xd80c00 or (flags and 0xe) or (flags shr 3 and 0x70) or (flags and 0x380),
                        304
                    )
                    return
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
    }
}
