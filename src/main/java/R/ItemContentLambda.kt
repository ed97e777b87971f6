/*
 * Restart callback that recomposes TopBarLayouts.TopBarLayout with every argument captured from an
 * earlier composition, including colors, title text style and alpha, arrangements, bottom padding
 * and the optional title, navigation icon and actions slots.
 */
package R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

/**
 * Restarts [TopBarLayouts.TopBarLayout] with the arguments of its previous composition.
 */
class ItemContentLambda(
    private val modifier: Modifier,
    private val scrolledOffset: TopBarScrollOffset,
    private val navigationIconColor: Long,
    private val titleColor: Long,
    private val actionsColor: Long,
    private val title: Function2<*, *, *>?,
    private val titleTextStyle: TextStyle,
    private val titleAlpha: Float,
    private val titleVerticalArrangement: Arrangement.Vertical,
    private val titleHorizontalArrangement: Arrangement.Horizontal,
    private val titleBottomPadding: Int,
    private val hideTitleSemantics: Boolean,
    private val navigationIcon: Function2<*, *, *>?,
    private val actions: Function2<*, *, *>?,
    private val changed: Int,
    private val changed1: Int
) : (Composer, Int) -> Unit {

    /**
     * TopBarLayout takes two changed words: the first is rebuilt from the captured changed with
     * its lowest bit set, and the second from changed1 as it is, both through updateChangedFlags;
     * the changedFlags parameter of this call feeds neither.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        TopBarLayouts.TopBarLayout(
            modifier,
            scrolledOffset,
            navigationIconColor,
            titleColor,
            actionsColor,
            title,
            titleTextStyle,
            titleAlpha,
            titleVerticalArrangement,
            titleHorizontalArrangement,
            titleBottomPadding,
            hideTitleSemantics,
            navigationIcon,
            actions,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changed1)
        )
    }
}
