/*
 * Stores the arguments for one call to d_2.f and makes that call with the current Composer each
 * time Compose invokes the lambda. Here scrollState holds a Modifier and spacing a Float. Every
 * value goes positionally, so reordering the fields or constructor parameters changes the slot in
 * which f receives it.
 */
package app.showcase

import app.config.ConfigSource
import app.navigation.route.Route
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class RowContentComposable constructor(items: List<Any?>, layoutState: Route, callbacks: ConfigSource, scrollState: Modifier, onSelect: (Any?) -> Any?, itemHeader: (Any?, Any?) -> Any?, itemFooter: (Any?, Any?) -> Any?, onLongPress: (Any?) -> Any?, onFocus: (Any?) -> Any?, spacing: Float, flags: Int, extraFlags: Int) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    val items: List<Any?>
    val layoutState: Route
    val callbacks: ConfigSource
    val scrollState: Modifier
    val onSelect: (Any?) -> Any?
    val itemHeader: (Any?, Any?) -> Any?
    val itemFooter: (Any?, Any?) -> Any?
    val onLongPress: (Any?) -> Any?
    val onFocus: (Any?) -> Any?
    val spacing: Float
    val flags: Int
    val extraFlags: Int

    init {
        this.items = items
        this.layoutState = layoutState
        this.callbacks = callbacks
        this.scrollState = scrollState
        this.onSelect = onSelect
        this.itemHeader = itemHeader
        this.itemFooter = itemFooter
        this.onLongPress = onLongPress
        this.onFocus = onFocus
        this.spacing = spacing
        this.flags = flags
        this.extraFlags = extraFlags
    }

    override fun invoke(p1: Composer, p2: Int) {
        // p2 is not read. flags, with its lowest bit set, is the changed mask, and extraFlags
        // follows it unchanged as the last argument.
        val changed = updateChangedFlags(flags or 1)
        com.bumptech.glide.d_2.f(
            items,
            layoutState,
            callbacks,
            scrollState,
            onSelect,
            itemHeader,
            itemFooter,
            onLongPress,
            onFocus,
            spacing,
            p1,
            changed,
            extraFlags
        )
    }
}
