/*
 * Builds a channel action sheet as a composable: a centered title followed by two clickable rows,
 * one with a compass icon and the channel name, the other with a play icon and a continue-watching
 * label. When kind is not 0, Content draws a rounded Surface and, inside it, a new instance with
 * the same callbacks and kind 0, so the wrapper nests exactly one level deep. Each row click calls
 * onPrimary first and then that row's own callback.
 */
package app.details

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.ui.components.DrawableIcon
import app.ui.components.Surface
import app.ui.components.TextComponent

/** Channel action sheet; [kind] 0 draws the title and the two action rows, any other kind wraps that body in a rounded surface. */
class ActionSheetContent(
    private val onPrimary: () -> Unit,
    private val onSecondary: () -> Unit,
    private val changed: Int,
    private val onTertiary: () -> Unit,
    private val channelName: String,
    private val kind: Int,
) {
    @Composable
    fun Content() {
        // Kind 0 is the bare body; every other value, negative ones included, takes the wrapped
        // branch.
        if (kind == 0) {
            Column(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .padding(horizontal = 8.dp, vertical = 8.dp),
            ) {
                TextComponent(
                    text = stringResource(R.string.label_channel_actions),
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
                    textAlign = TextAlign.Center,
                    style = AppTheme.typography.title,
                )
                // Both rows share this modifier so each fills the column, which sizes itself to
                // its widest child through IntrinsicSize.Max.
                val rowModifier = Modifier.fillMaxWidth()
                // Remembered on both callbacks, so the lambda is rebuilt only when one of them
                // changes; the order stays onPrimary, then onSecondary.
                val primaryClick = remember(onPrimary, onSecondary) { { onPrimary(); onSecondary() } }
                Row(
                    modifier = rowModifier
                        .clickable(onClick = primaryClick)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    val accent = AppTheme.colors.primary
                    DrawableIcon(
                        iconRes = app.ui.R.drawable.ic_compass,
                        tint = accent,
                    )
                    // The label is the resource string, one space, then channelName, so an empty
                    // name still leaves the trailing space.
                    val suffix = stringResource(R.string.menu_just_started)
                    TextComponent(
                        text = "$suffix $channelName",
                        style = AppTheme.typography.body,
                    )
                }
                // Keyed on onPrimary and onTertiary and runs them in that order, like the first
                // row.
                val tertiaryClick = remember(onPrimary, onTertiary) { { onPrimary(); onTertiary() } }
                Row(
                    modifier = rowModifier
                        .clickable(onClick = tertiaryClick)
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    DrawableIcon(
                        iconRes = app.ui.R.drawable.uniffi_mobile_sdk_onehop_common_play_play,
                        tint = AppTheme.colors.primary,
                    )
                    TextComponent(
                        text = stringResource(R.string.label_continue_watching),
                        style = AppTheme.typography.body,
                    )
                }
            }
        } else {
            // The wrapper is at least 200 dp wide, with corners rounded by 16 percent of the
            // shape's size.
            Surface(
                modifier = Modifier.wrapContentSize().widthIn(min = 200.dp),
                shape = RoundedCornerShape(16),
                color = AppTheme.colors.background,
                contentColor = AppTheme.colors.primary,
            ) {
                // Passing kind 0 here stops the nesting, and the other arguments are handed on
                // unchanged.
                ActionSheetContent(onPrimary, onSecondary, changed, onTertiary, channelName, 0).Content()
            }
        }
    }
}
