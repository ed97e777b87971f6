/*
 * Draws a vertical single-choice list from option texts. Each row's state comes only from
 * comparing its index with selectedIndex, so the caller owns the selection and must pass the new
 * index back after onSelect for the radio to move.
 */
package app.selection

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import theme.AppTheme

/** A single-choice list: one row an option, the selected one's radio button on; a tap on a row picks its index. */
@Composable
fun SelectionList(options: List<String>, selectedIndex: Int, onSelect: (Int) -> Unit, modifier: Modifier = Modifier) {
    Column(modifier = modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        // A selectedIndex outside 0 until options.size turns every button off, e.g. -1. An empty
        // list draws only the padded column.
        options.forEachIndexed { index, option ->
            Row(
                modifier = Modifier.fillMaxWidth().clickable { onSelect(index) }.padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The button's own onClick repeats the row's, so a tap right on the radio also
                // reports this index.
                RadioButton(selected = index == selectedIndex, onClick = { onSelect(index) })
                Text(text = option, style = AppTheme.typography().body, modifier = Modifier.padding(start = 12.dp))
            }
        }
    }
}
