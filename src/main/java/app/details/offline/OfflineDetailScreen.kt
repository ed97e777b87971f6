/*
 * Renders a scrolling offline detail page in Compose from one stored record and an optional image
 * file, taking typography and colours from AppTheme. The column stacks a back button, a 16:9
 * artwork slot and a padded text block. Every text row after the title appears only when its
 * stored string is not blank. The only state held is the decoded bitmap, which is remembered
 * across recompositions until the file changes.
 */
package app.details.offline

import android.graphics.BitmapFactory
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import java.io.File
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.businessrules.model.offline.OfflineContentType
import se.tv4.shared.businessrules.model.offline.OfflineData
import se.tv4.shared.mobile.constant.NavigationDestination
import theme.AppTheme

/**
 * The offline detail page of a downloaded asset, drawn from its stored record ([season]) with no network: a back
 * action, its stored main image ([file]; else a placeholder in the asset's background colour), an episode's series
 * title over its title, its duration and year, its description and until when it may be watched. [offlineData] is
 * the record the page was opened with and [onNavigate] the page's navigation; the page offers no link of its own.
 */
@Composable
fun OfflineDetailScreen(
    season: OfflineData,
    file: File?,
    @Suppress("UNUSED_PARAMETER") offlineData: OfflineData,
    onBack: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onNavigate: (NavigationDestination) -> Unit,
) {
    val typography = AppTheme.typography()
    val colors = AppTheme.colors()
    Column(Modifier.fillMaxSize().background(colors.backgroundPrimary).verticalScroll(rememberScrollState())) {
        IconButton(onClick = onBack) {
            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = stringResource(R.string.cdp_back), tint = colors.textPrimary)
        }
        // Keyed on file, so decoding reruns only when a different File is passed; a null file, or
        // a path BitmapFactory cannot decode, yields null and selects the placeholder below.
        val image = remember(file) { file?.let { BitmapFactory.decodeFile(it.path) }?.asImageBitmap() }
        // One description serves both the image and the placeholder box, so accessibility reads
        // the same label whichever is shown.
        val artwork = stringResource(R.string.cdp_artwork)
        if (image != null) {
            Image(image, artwork, Modifier.fillMaxWidth().aspectRatio(16f / 9f), contentScale = ContentScale.Crop)
        } else {
            // When muteBgColor is null, the theme's contentLabelQuality colour fills the
            // placeholder instead.
            val background = season.muteBgColor?.let { Color(it) } ?: colors.contentLabelQuality
            Box(Modifier.fillMaxWidth().aspectRatio(16f / 9f).background(background).semantics { contentDescription = artwork })
        }
        Column(Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Both conditions are needed: a movie with a series name, or an episode with a blank
            // one, shows no caption.
            if (season.type == OfflineContentType.EPISODE && season.seriesName.isNotBlank()) {
                Text(season.seriesName, style = typography.caption, color = colors.textSecondary)
            }
            Text(season.title, style = typography.headline, color = colors.textPrimary)
            // Blank facts are dropped before joining, so a duration of "45 min" with a blank year
            // prints "45 min" alone, both present print "45 min · 2020", and both blank hide the
            // row.
            val facts = listOf(season.duration, season.yearProduction).filter { it.isNotBlank() }
            if (facts.isNotEmpty()) {
                Text(facts.joinToString(" \u00b7 "), style = typography.caption, color = colors.textSecondary)
            }
            if (season.description.isNotBlank()) {
                Text(season.description, style = typography.body, color = colors.textPrimary)
            }
            if (season.availableUntil.isNotBlank()) {
                // The stored availableUntil string is put into the resource text as it is, with no
                // parsing or formatting.
                Text(stringResource(R.string.cdp_available_until, season.availableUntil), style = typography.caption, color = colors.textSecondary)
            }
        }
    }
}
