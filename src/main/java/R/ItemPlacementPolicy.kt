/*
 * Places a top bar's already measured navigation icon, title and action icons. The icon goes at
 * the start and the actions at the end, both centered within layoutHeight. The title's x comes
 * from its horizontal arrangement, and its y from its vertical arrangement, bottom padding and
 * baseline. placeRelative mirrors each x in right-to-left layouts.
 */
package R

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import kotlin.math.max

/**
 * Places the navigation icon, the title and the action icons of a top bar.
 */
class ItemPlacementPolicy(
    private val navigationIconPlaceable: Placeable,
    private val layoutHeight: Int,
    private val titlePlaceable: Placeable,
    private val titleHorizontalArrangement: Arrangement.Horizontal,
    private val constraints: Constraints,
    private val actionIconsPlaceable: Placeable,
    private val measureScope: MeasureScope,
    private val titleVerticalArrangement: Arrangement.Vertical,
    private val titleBottomPadding: Int,
    private val titleBaseline: Int
) : (Placeable.PlacementScope) -> Unit {

    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // Navigation icon at the start, vertically centered
            navigationIconPlaceable.placeRelative(0, (layoutHeight - navigationIconPlaceable.height) / 2)

            // Center keeps the title clear of both icon groups, End puts it just before the
            // actions, and any other arrangement starts it at the larger of TITLE_INSET dp in
            // pixels and the navigation icon width.
            val titleX = when (titleHorizontalArrangement) {
                Arrangement.Center -> {
                    // Centered, but kept clear of the navigation icon and the actions
                    var x = (constraints.maxWidth - titlePlaceable.width) / 2
                    // At most one correction applies. Example: maxWidth 400, navigation 48,
                    // actions 96 and title 250 give x 75; 75 + 250 = 325 exceeds 304, so x moves
                    // left by 21 to 54.
                    if (x < navigationIconPlaceable.width) {
                        x += navigationIconPlaceable.width - x
                    } else if (titlePlaceable.width + x > constraints.maxWidth - actionIconsPlaceable.width) {
                        x += constraints.maxWidth - actionIconsPlaceable.width - (titlePlaceable.width + x)
                    }
                    x
                }
                Arrangement.End ->
                    constraints.maxWidth - titlePlaceable.width - actionIconsPlaceable.width
                else -> max(
                    with(measureScope) { Dp(TopBarLayouts.TITLE_INSET).roundToPx() },
                    navigationIconPlaceable.width
                )
            }

            // Center centers within layoutHeight, Bottom aligns to the bottom edge, and any other
            // arrangement puts the title at the top.
            val titleY = when (titleVerticalArrangement) {
                Arrangement.Center -> (layoutHeight - titlePlaceable.height) / 2
                Arrangement.Bottom -> if (titleBottomPadding == 0) {
                    layoutHeight - titlePlaceable.height
                } else {
                    // Keep the baseline at the requested distance from the bottom, within the max height
                    val paddingFromBottom = titleBottomPadding - (titlePlaceable.height - titleBaseline)
                    val titleEnd = titlePlaceable.height + paddingFromBottom
                    // Example: height 40, baseline 30 and padding 28 give 18 from the bottom; with
                    // maxHeight 56 the end of 58 overshoots by 2, leaving 16, so a layoutHeight of
                    // 64 places the title at y 8. A negative result is clamped to 0.
                    val adjustedPadding = if (titleEnd > constraints.maxHeight) {
                        paddingFromBottom - (titleEnd - constraints.maxHeight)
                    } else {
                        paddingFromBottom
                    }
                    layoutHeight - titlePlaceable.height - max(0, adjustedPadding)
                }
                else -> 0
            }

            titlePlaceable.placeRelative(titleX, titleY)

            // Action icons at the end, vertically centered
            actionIconsPlaceable.placeRelative(
                constraints.maxWidth - actionIconsPlaceable.width,
                (layoutHeight - actionIconsPlaceable.height) / 2
            )
        }
    }
}
