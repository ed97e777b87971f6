/*
 * Draws a column of fixed width pinned to the bottom centre of the enclosing Box, with a title
 * taken from a string resource placed above a switch. The switch's checked state comes only from
 * the constructor value.
 */
package app.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Switch
import androidx.tv.material3.SwitchDefaults
import androidx.tv.material3.Text

/** Content of a TV surface: a title above a read-only switch that shows [selected]. */
class TvSurfaceContent(
    changedFlags: Int,
    private val selected: Boolean,
) {

    @Composable
    operator fun invoke(scope: BoxScope) {
        // Width and align need BoxScope, so they are built inside with(scope). The padding comes
        // after them, which leaves 348 dp of content width (372 − 2 × 12).
        Column(
            modifier = with(scope) { Modifier.width(372.dp).align(Alignment.BottomCenter) }
                .padding(horizontal = 12.dp, vertical = 6.dp),
            verticalArrangement = Arrangement.SpaceEvenly,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Text(
                text = stringResource(2132083348),
                style = MaterialTheme.typography.displayLarge,
            )
            // The handler drops the new value, so a tap never changes checked. Only a new instance
            // with a different selected changes it. Only the checked thumb and track colours are
            // overridden.
            Switch(
                checked = selected,
                onCheckedChange = IgnoreBooleanAction.IGNORE,
                enabled = true,
                colors = SwitchDefaults.colors(
                    checkedThumbColor = Color.Gray,
                    checkedTrackColor = MaterialTheme.colorScheme.primary,
                ),
            )
        }
    }
}
