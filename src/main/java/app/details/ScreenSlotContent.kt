/*
 * Lazy-list slot content chosen by itemType. With 1 it shows the cast button as an embedded
 * Android view built by CastButtonFactory; every other value draws a 32 dp spacer. The companion
 * holds one shared instance for each slot, so callers reuse the same lambda objects instead of
 * creating new ones on each composition.
 */
package app.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.ui.components.callComposable

class ScreenSlotContent(
    private val itemType: Int,
) : (Any?, Composer, Int) -> Unit {
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (itemType) {
            0 -> drawItem(p1 as LazyItemScope, p2, p3)
            1 -> {
                // Top app bar actions: the cast button
                if ((p3 and 0x00000051) == 0x00000010) {
                    if (p2.skipping) {
                        p2.skipToGroupEnd()
                        return
                    }
                }
                callComposable(p2, 6) { AndroidView(CastButtonFactory) }
            }
            else -> drawItem(p1 as LazyItemScope, p2, p3)
        }
    }

    /**
     * Draws the fixed 32 dp spacer; the scope is only cast for its type and is not used. The skip
     * check follows the same rule as the cast-button case.
     */
    fun drawItem(scope: LazyItemScope, composer: Composer, changed: Int) {
        if ((changed and 0x00000051) == 0x00000010) {
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        callComposable(composer, 6) { Spacer(Modifier.height(32.dp)) }
    }

    companion object {
        @JvmField
        val FIRST_SPACER = ScreenSlotContent(0)

        @JvmField
        val CAST_BUTTON_ACTIONS = ScreenSlotContent(1)

        @JvmField
        val SECOND_SPACER = ScreenSlotContent(2)

        @JvmField
        val THIRD_SPACER = ScreenSlotContent(3)

        @JvmField
        val FOURTH_SPACER = ScreenSlotContent(4)
    }
}
