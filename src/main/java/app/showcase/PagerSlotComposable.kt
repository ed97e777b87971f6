/*
 * Captures the arguments of a ChannelsPanel call and replays them when Compose invokes the lambda.
 * Both invoke and renderContent0 branch on kind, and every branch makes the same call.
 */
package app.showcase

import app.carousel.PlayerPage
import app.screens.ChannelsPanel
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlin.jvm.internal.Lambda

class PagerSlotComposable(panel: PlayerPage, onSelect: (Any?) -> Any?, onLongPress: (Any?) -> Any?, flags: Int, kind: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    val kind: Int
    val panel: PlayerPage
    val onSelect: (Any?) -> Any?
    val onLongPress: (Any?) -> Any?
    val flags: Int

    init {
        this.kind = kind
        this.panel = panel
        this.onSelect = onSelect
        this.onLongPress = onLongPress
        this.flags = flags
    }

    override fun invoke(p1: Composer, p2: Int) {
        when (this.kind) {
            0 -> this.renderContent0(p1, p2)
            else -> this.renderContent0(p1, p2)
        }
    }

    /**
     * The changed argument is unused. The captured flags, with the lowest bit set, become the
     * changed mask, so the ChannelsPanel call is forced rather than skipped.
     */
    fun renderContent0(composer: Composer, changed: Int) {
        when (this.kind) {
            0 -> ChannelsPanel(panel, onSelect, onLongPress, composer, updateChangedFlags(flags or 1))
            else -> ChannelsPanel(panel, onSelect, onLongPress, composer, updateChangedFlags(flags or 1))
        }
    }
}
