package app.details

import androidx.compose.runtime.Composable

/** Renders [items] with `ListText`, `SectionList`, `ItemList` or `ItemsList`, chosen by [kind]; [changed] holds the caller's change flags. */
class ListContent(
    private val items: List<Any>,
    private val changed: Int,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        // Any kind other than 0, 1 or 2, including negative values, renders ItemsList.
        when (kind) {
            0 -> ListText(items = items)
            1 -> SectionList(items = items)
            2 -> ItemList(items = items)
            else -> ItemsList(items = items)
        }
    }
}
