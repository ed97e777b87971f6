package sheet

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.screens.ViewUtils
import programsheet.buttonLabels
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel
import theme.AppTheme

/**
 * The programme sheet's body: the programme's channel, title and airing time, then what its media details say
 * (genre and year, season and episode, description), then the sheet's buttons; a close button closes the sheet.
 * A programme not (yet) known shows nothing but the close button.
 */
@Composable
fun ProgramSheetContent(
    program: EpgDatabaseProgram?,
    media: EpgMedia?,
    channel: UserChannel?,
    onClose: () -> Unit,
    buttons: List<*>,
) {
    val colors = AppTheme.colors()
    val typography = AppTheme.typography()
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Row(Modifier.fillMaxWidth()) {
            Text(channel?.name.orEmpty(), color = colors.textSecondary, style = typography.caption, modifier = Modifier.weight(1f))
            TextButton(onClick = onClose) { Text("✕", color = colors.textPrimary) }
        }
        if (program != null) {
            Text(program.title, color = colors.textPrimary, style = typography.headline)
            Text(
                ViewUtils.startTime(program) + " – " + ViewUtils.endTime(program),
                color = colors.textSecondary,
                style = typography.body,
            )
        }
        if (media != null) {
            val facts = listOfNotNull(media.genre.takeIf { it.isNotBlank() }, media.yearProduction, media.seasonEpisode)
            if (facts.isNotEmpty()) {
                Text(facts.joinToString(" · "), color = colors.textSecondary, style = typography.caption, modifier = Modifier.padding(top = 8.dp))
            }
            Text(media.description, color = colors.textPrimary, style = typography.body, modifier = Modifier.padding(top = 8.dp))
        }
        // A visible kind shows its label (programsheet.buttonLabels; its button composables are in no file): a button
        // when it has a click, else a plain text.
        buttons.forEach { entry ->
            val (button, onClick) = entry as Pair<*, *>
            val name = stringResource(buttonLabels.getValue(button))
            if (onClick != null) {
                @Suppress("UNCHECKED_CAST")
                TextButton(onClick = onClick as () -> Unit) { Text(name, color = colors.textPrimary, style = typography.buttonText) }
            } else {
                Text(name, color = colors.textPrimary, style = typography.buttonText)
            }
        }
    }
}
