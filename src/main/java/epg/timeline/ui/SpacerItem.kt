/*
 * Shared item bodies for the guide list, with Empty and Spacer as the two ready-made instances;
 * renderSpacer picks the body by kind.
 */
package epg.timeline.ui

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composer
import components.ViewUtils

/**
 * Item content of the guide list: kind 0 shows the row for a block without programs,
 * any other kind a 32 dp spacer.
 */
class SpacerItem(
    val kind: Int
) : (LazyItemScope, Composer, Int) -> Unit {
    companion object {
        val Empty = SpacerItem(0)
        val Spacer = SpacerItem(1)
    }

    fun renderSpacer(scope: LazyItemScope, composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // Skips only when changed has bit 0x10 set and bits 0x40 and 0x01 clear, as with
                // changed = 16 or 18, and the composer allows skipping.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                ViewUtils.NoProgramsItem(composer, 0)
            }

            else -> {
                // Same skip test as kind 0.
                if ((changed and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                androidx.compose.foundation.layout.Spacer(Modifier.height(32.dp), composer)
            }
        }
    }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        renderSpacer(scope, composer, changed)
    }
}
