/*
 * Captures a Route, an item list, a Modifier, a spacing value, a ConfigSource and five callbacks.
 * Each time Compose invokes this lambda, it replays them with the current Composer as one call to
 * d_2.h. Here callbacks holds the Modifier and onSelect holds the ConfigSource. Values are passed
 * in the order the constructor receives them.
 */
package app.showcase

import app.config.ConfigSource
import app.navigation.route.Route
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ProgramCardComposable constructor(layoutState: Route, items: List<Any?>, callbacks: Modifier, spacing: Float, onSelect: ConfigSource, onLongPress: (Any?) -> Any?, itemHeader: (Any?, Any?) -> Any?, itemFooter: (Any?, Any?) -> Any?, onFocus: (Any?) -> Any?, onBlur: (Any?) -> Any?, flags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    val layoutState: Route
    val items: List<Any?>
    val callbacks: Modifier
    val spacing: Float
    val onSelect: ConfigSource
    val onLongPress: (Any?) -> Any?
    val itemHeader: (Any?, Any?) -> Any?
    val itemFooter: (Any?, Any?) -> Any?
    val onFocus: (Any?) -> Any?
    val onBlur: (Any?) -> Any?
    val flags: Int

    init {
        this.layoutState = layoutState
        this.items = items
        this.callbacks = callbacks
        this.spacing = spacing
        this.onSelect = onSelect
        this.onLongPress = onLongPress
        this.itemHeader = itemHeader
        this.itemFooter = itemFooter
        this.onFocus = onFocus
        this.onBlur = onBlur
        this.flags = flags
    }

    override fun invoke(p1: Composer, p2: Int) {
        // The incoming p2 is ignored. The captured flags, with the lowest bit set to force the
        // call, become the changed mask.
        val changed = updateChangedFlags(flags or 1)
        com.bumptech.glide.d_2.h(layoutState, items, callbacks, spacing, onSelect, onLongPress, itemHeader, itemFooter, onFocus, onBlur, p1, changed)
    }
}
