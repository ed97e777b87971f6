/*
 * Draws a small circular progress ring for a percent value in 0–100, with an optional timelapse
 * icon drawn over its center and an optional truncated percent caption beneath it. The Box stacks
 * ring and icon, and the Column places the caption below them. Colors and text style come from
 * AppTheme. The two file annotations compile these top-level functions into the shared
 * CapabilityComponentsKt facade class, together with the other files that carry the same
 * annotations.
 */
@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.util.drawIcon
import se.fennerel.teliaplay.mobile.R
import theme.AppTheme

// Moved out of app/ui/PlayerPageMapping.kt (which stays out), for its restart lambda app.ui.alert.ToggleBoxLambda.
@Composable
fun PercentProgressBar(
    percent: Float,
    hideIcon: Boolean,
    showPercentText: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
    ) {
        Box(contentAlignment = Alignment.Center) {
            // percent runs 0–100 and the indicator expects 0–1, e.g. 45 becomes 0.45.
            val progress = percent / 100f
            // Nothing clamps the value here, so a percent below 0 or above 100 reaches the
            // indicator unchanged, e.g. 150 becomes 1.5.
            CircularProgressIndicator(
                progress = progress,
                modifier = Modifier.size(24.dp),
                color = AppTheme.colors().accent,
                strokeWidth = 3.dp,
                trackColor = AppTheme.colors().progressTrack,
                strokeCap = StrokeCap.Round
            )

            // The icon is centered inside the 24dp ring.
            if (!hideIcon) {
                drawIcon(
                    drawableRes = R.drawable.ic_timelapse_black_24dp,
                    tint = AppTheme.colors().accent,
                    modifier = Modifier.size(12.dp)
                )
            }
        }

        // The 4dp gap and the caption appear together or not at all; without them the Column holds
        // only the ring.
        if (showPercentText) {
            Spacer(modifier = Modifier.height(4.dp))

            // toInt truncates, e.g. 45.7 shows as "45 %".
            Text(
                text = "${percent.toInt()} %",
                color = AppTheme.colors().textColor,
                style = AppTheme.typography().caption,
                fontSize = 10.sp,
                textAlign = TextAlign.Center
            )
        }
    }
}
