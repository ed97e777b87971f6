package app.ui.poster

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import app.model.PosterData
import theme.AppTheme

/**
 * One poster of a grid (ui.theme.GridItemContent lays them out): the image's placeholder in the landscape shape
 * (no image is fetched) over the poster's title. [onSelectionChange] hears the tile gain (true) and lose (false)
 * the focus; [onClick] runs on a click.
 */
@Composable
fun PosterTile(modifier: Modifier, poster: PosterData, onSelectionChange: (Boolean) -> Unit, onClick: () -> Unit) {
    val title = poster.labels.primaryLabel?.resolve(System.currentTimeMillis())?.text ?: poster.contentDescription
    Column(modifier = modifier.onFocusChanged { onSelectionChange(it.isFocused) }.clickable(onClick = onClick)) {
        Box(
            modifier = Modifier.fillMaxWidth().aspectRatio(16f / 9f)
                .background(AppTheme.colors().contentLabelQuality, RoundedCornerShape(4.dp))
                .semantics { contentDescription = poster.contentDescription ?: title ?: poster.id },
        )
        Text(text = title ?: poster.id, style = AppTheme.typography().caption, color = AppTheme.colors().textSecondary)
    }
}
