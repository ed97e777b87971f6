package app.epg

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.carousel.ShowCaseListItem
import app.showcase.ShowcaseButton
import buttons.ButtonType
import se.fennerel.teliaplay.mobile.R
import app.ui.components.callComposable

/**
 * A compose lambda of the R8-merged kind class of this name (in no file of the first commit), with the one kind a
 * reader builds: 1, the showcase's my-list button (app.showcase.FlowRowComposable adds it when the item's bookmark
 * state is known). An item on the list is taken off it ([onRemove]), another is put on it ([onAdd]), each with the
 * item's content id and type.
 */
class TvGuideOverlayContent(
    private val kind: Int,
    private val panel: ShowCaseListItem,
    private val onRemove: (Any?, Any?) -> Any?,
    private val onAdd: (Any?, Any?) -> Any?,
    private val isBookmarked: Boolean,
) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        when (kind) {
            1 -> if (isBookmarked) {
                ShowcaseButton(R.string.showcase_remove_from_my_list, ButtonType.SECONDARY) { onRemove(panel.contentId, panel.type) }
            } else {
                ShowcaseButton(R.string.showcase_add_to_my_list, ButtonType.SECONDARY) { onAdd(panel.contentId, panel.type) }
            }
            else -> throw IllegalStateException("no overlay content of kind $kind")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}
