/*
 * Draws an option sheet as a dialog: a title, an optional description, then one tappable row for
 * each ActionItem. A tap reports that row's payload back to the caller. Entries of other types are
 * skipped, and a choice does not close the sheet.
 */
package sheets

import android.os.Parcelable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import app.menu.ActionItem
import theme.AppTheme

/** The app's option sheets. */
object ViewUtils {

    /**
     * An option sheet: [title], the optional [description], then one row per [items] entry (an ActionItem: icon and
     * text, a selected one in [selectedColor], the packed value of a Compose colour). Choosing a row hands its
     * payload to [onSelect]; dismissing the sheet calls [onDismiss].
     */
    @Composable
    @JvmStatic
    fun optionsSheet(
        title: String,
        description: String?,
        onDismiss: () -> Unit,
        selectedColor: Long,
        modifier: Modifier? = null,
        items: List<*>,
        onSelect: (Parcelable) -> Unit,
    ) {
        val colors = AppTheme.colors()
        val typography = AppTheme.typography()
        // Compose's Dialog with default properties calls onDismiss on a back press or a tap
        // outside.
        Dialog(onDismissRequest = onDismiss) {
            // A null modifier falls back to a plain Modifier. Width, background and 16 dp padding
            // follow the caller's modifier, and children are spaced 12 dp apart.
            Column(
                (modifier ?: Modifier).fillMaxWidth().background(colors.backgroundPrimary).padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                Text(title, style = typography.headline, color = colors.textPrimary)
                if (description != null) {
                    Text(description, style = typography.body, color = colors.textSecondary)
                }
                // Entries that are not ActionItems are dropped, so an empty list shows only the
                // title and description.
                items.filterIsInstance<ActionItem>().forEach { item ->
                    Row(
                        Modifier.fillMaxWidth().clickable { onSelect(item.payload) }.padding(vertical = 8.dp),
                        horizontalArrangement = Arrangement.spacedBy(12.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The icon has no content description, so the row text is what
                        // accessibility services read.
                        Image(painterResource(item.drawableId), contentDescription = null, modifier = Modifier.size(24.dp))
                        // selectedColor holds a Compose Color's packed bits, and toULong keeps
                        // those bits unchanged. A value taken from Color.value.toLong() therefore
                        // comes back as the same colour.
                        Text(
                            item.text,
                            style = typography.body,
                            color = if (item.selected) Color(selectedColor.toULong()) else colors.textPrimary,
                        )
                    }
                }
            }
        }
    }
}
