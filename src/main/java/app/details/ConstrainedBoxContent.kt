/*
 * Content drawn inside a BoxWithConstraints. It reads the box's maximum width and draws a
 * ContentBlock image sized to that width. The image fills the box through a modifier built by
 * stateModifier from the captured topPadding flag and state. The captured changedFlags bits are
 * reshaped into the flag arguments of both calls.
 */
package app.details

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.components.ContentBlock
import app.ui.components.stateModifier

class ConstrainedBoxContent(
    private val topPadding: Boolean,
    private val changedFlags: Int,
    private val imageUrl: String,
    private val contentDescription: String,
    private val state: E.S_2,
) : (BoxWithConstraintsScope, Composer?, Int) -> Unit {
    override fun invoke(p1: BoxWithConstraintsScope, p2: Composer?, p3: Int) {
        val constrainedBoxScope = p1
        val composer = p2 as Composer
        var dirty = p3
        // Bits 0xe describe the scope argument; when the caller left them zero, the composer is
        // asked, and 4 (changed) or 2 (unchanged) is recorded.
        if ((p3 and 0xe) == 0) {
            dirty = p3 or (if (composer.changed(constrainedBoxScope)) 4 else 2)
        }
        // The block is skipped only when the scope is marked unchanged and the composer allows
        // skipping.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val width = constrainedBoxScope.maxWidth
            val fillMaxSizeModifier = Modifier.fillMaxSize(1.0f)
            val contentModifier = stateModifier(
                fillMaxSizeModifier,
                topPadding,
                w.o_2(state, changedFlags, 2),
                composer,
                changedFlags shr 9 and 0x70 or 6,
            )
            ContentBlock(
                imageUrl,
                width,
                null,
                null,
                contentDescription,
                null,
                null,
                contentModifier,
                null,
                composer,
                (changedFlags and 0xe) or (0xe000 and (changedFlags shl 9)),
                364,
            )
        }
    }
}
