/*
 * Renders a list of metadata items inside a flow row, choosing a composable by each item's type.
 * The scope's change state is first folded into the flags so the whole body can be skipped. After
 * that, every item opens its own keyed replaceable group, so a change of item types between
 * compositions replaces groups instead of mismatching them.
 */
package app.ui.alert

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.VerticalAlignElement
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle
import app.metadata.IconMetadataItem
import app.metadata.ImdbRatingItem
import app.metadata.LabelMetadataItem
import app.metadata.MetadataItem
import app.metadata.TextMetadataItem
import app.metadata.TimedMetadataItem
import app.ui.components.MetadataIcon
import app.ui.components.MetadataLabel
import app.ui.components.MetadataText
import app.ui.showImdbRating
import java.time.Instant
import kotlin.jvm.internal.Lambda

class FlowRowContent(
    @JvmField val items: List<MetadataItem>,
    @JvmField val style: TextStyle,
    @JvmField val color: Long,
    @JvmField val changed: Int,
) : Lambda<Unit>(3), Function3<FlowRowScope, Composer, Int, Unit> {
    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) {
        // If the scope bits are unset, the scope is compared instead. Changed 16 becomes 18 for an
        // unchanged scope or 20 for a changed one.
        val dirty = if ((changed and 0xe) == 0) {
            changed or (if (composer.changed(scope)) 4 else 2)
        } else {
            changed
        }
        // A value of 18 passes the 0x5b mask unchanged and allows a skip. A value of 20 masks to
        // 16, so the body runs.
        if ((dirty and 0x5b) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        items.forEach { item ->
            when (item) {
                is TextMetadataItem -> {
                    composer.startReplaceableGroup(-346500657)
                    val element = VerticalAlignElement()
                    // Shifts the stored flags down three bits and keeps bits 4 to 9, so stored
                    // 0x380 becomes 0x70.
                    val flags = this.changed shr 3
                    MetadataText(item, style, color, element, composer, (flags and 0x70) or (flags and 0x380), 0)
                    composer.endReplaceableGroup()
                }
                is ImdbRatingItem -> {
                    composer.startReplaceableGroup(-346500277)
                    showImdbRating(item.rating, VerticalAlignElement(), composer, 0, 0)
                    composer.endReplaceableGroup()
                }
                is IconMetadataItem -> {
                    composer.startReplaceableGroup(-346500043)
                    MetadataIcon(item, VerticalAlignElement(), composer, 0, 0)
                    composer.endReplaceableGroup()
                }
                is LabelMetadataItem -> {
                    composer.startReplaceableGroup(-346499800)
                    MetadataLabel(item, G0_2.j(VerticalAlignElement(), 12), composer, 0, 0)
                    composer.endReplaceableGroup()
                }
                is TimedMetadataItem -> {
                    composer.startReplaceableGroup(-346499402)
                    // The label is chosen for the wall-clock time at this composition. A null
                    // result draws nothing, but the group is still closed.
                    val success = item.labelAt(Instant.now().toEpochMilli())
                    if (success != null) {
                        MetadataLabel(success, G0_2.j(VerticalAlignElement(), 12), composer, 0, 0)
                    }
                    composer.endReplaceableGroup()
                }
                else -> {
                    // Unknown items still open and close an empty group, so every item adds
                    // exactly one group.
                    composer.startReplaceableGroup(-346499110)
                    composer.endReplaceableGroup()
                }
            }
        }
    }
}
