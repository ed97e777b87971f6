package app.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.alert.ActionPanelLambda
import theme.AppTheme

/**
 * A clickable action panel in its compiled form (app.ui.alert.ActionPanelLambda restarts it): the [icon] slot and
 * the [label] in a row on [containerColor], the label in [contentColor]; a click runs [onClick]. [variant] is kept
 * for the restart; what it selects can't be told from the one caller.
 */
@Suppress("UNCHECKED_CAST")
fun ActionPanel(
    label: String,
    icon: Function3<*, *, *, *>,
    containerColor: Long,
    contentColor: Long,
    onClick: () -> Unit,
    variant: Int,
    composer: Composer,
    changed: Int,
    changed1: Int,
) {
    val restart = ActionPanelLambda(label, icon, containerColor, contentColor, onClick, variant, changed, changed1)
    restartableCall(composer, 0x41c7a9e1, restart) {
        Row(
            modifier = Modifier.background(Color(containerColor.toULong())).clickable(onClick = onClick).padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            (icon as Function3<Modifier, Composer, Int, Unit>).invoke(Modifier, currentComposer, 0)
            Text(label, style = AppTheme.typography().buttonText, color = Color(contentColor.toULong()))
        }
    }
}
