/*
 * Fills a FlowRow with an optional image section and an optional cancel button. The image section
 * needs showIcon, showBadge and a non-null icon. The button depends only on a non-null badge, and
 * a press hands that badge to onBadgeClick.
 */
package app.details

import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import app.ui.alert.Button
import app.ui.alert.LocalButtonTheme
import app.ui.alert.PreviewButtonTheme
import app.ui.components.CardImageSection

/** `FlowRow` content: a [CardImageSection] when both flags are set, and a cancel [Button] when there is a badge. */
class FlowRowContent(
    private val showIcon: Boolean,
    private val showBadge: Boolean,
    private val icon: Any?,
    private val modifier: Modifier,
    private val onIconClick: (Any) -> Unit,
    private val changed: Int,
    private val badge: Any?,
    private val onBadgeClick: (Any) -> Unit,
) {
    @Composable
    operator fun invoke(scope: FlowRowScope) {
        // Kotlin's non-short-circuit and means both flags must be true, so showIcon alone never
        // shows the image.
        val both = showIcon and showBadge
        if (both) {
            icon?.let {
                CardImageSection(
                    modifier = modifier,
                    posterUrl = it,
                    onClick = onIconClick,
                )
            }
        }
        badge?.let {
            val badgeText = stringResource(R.string.cancel)
            // In inspection mode a fixed preview theme is used in place of the LocalButtonTheme
            // value.
            val buttonTheme = if (LocalInspectionMode.current) PreviewButtonTheme else LocalButtonTheme.current
            val badgeStyle = buttonTheme.ghostStyle
            Button(
                onClick = { onBadgeClick(it) },
                label = badgeText,
                icon = app.ui.R.drawable.ic_x_mark,
                style = badgeStyle,
            )
        }
    }
}
