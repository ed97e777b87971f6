/*
 * Stores every argument of one GridPanelItem call so that invoke can repeat it with a new
 * composer. invoke ignores changedFlags and passes changed with its lowest bit set through t_2.o,
 * so 0x40 becomes 0x41. It forwards defaults unchanged.
 */
package app.enums.hd

import androidx.compose.runtime.n_2
import androidx.compose.runtime.t_2
import app.model.PosterData
import app.panel.SortingState
import app.ui.items.GridPanelItem
import app.ui.modifier.UiModifier

class GridItemWrapper(
    val posterData: PosterData,
    val sortingState: SortingState,
    val index: Int,
    val onItemFocus: (Any?, Any?) -> Any?,
    val onItemClick: (Any?) -> Any?,
    val itemWidth: Float,
    val itemHeight: Float,
    val modifier: UiModifier,
    val row: Int,
    val column: Int,
    val changed: Int,
    val defaults: Int
) : (n_2, Int) -> Unit {

    override fun invoke(composer: n_2, changedFlags: Int) {
        GridPanelItem(
            posterData,
            sortingState,
            index,
            onItemFocus,
            onItemClick,
            itemWidth,
            itemHeight,
            modifier,
            row,
            column,
            composer,
            t_2.o(changed or 1),
            defaults
        )
    }
}
