package app.profile

import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable

/**
 * Draws the profile toggle: a read-only switch that shows [selected] and is greyed out unless
 * [enabled] (ProfileToggleContent passes both through). It changes only when the caller
 * recomposes with new values, like the TV surface's switch (TvSurfaceContent).
 */
@Composable
fun renderToggle(enabled: Boolean, selected: Boolean) {
    Switch(checked = selected, onCheckedChange = null, enabled = enabled)
}
