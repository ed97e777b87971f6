package app.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption
import theme.AppTheme

/**
 * One day of the TV guide's date picker: the day's name, on the accent colour when it is the picked day. The
 * [modifier] carries the click (DatePickerClickAction) and the width listener.
 */
@Composable
fun DatePickerOptionItem(isSelected: Boolean, option: DatePickerOption, modifier: Modifier = Modifier) {
    val colors = AppTheme.colors()
    Text(
        text = option.displayName,
        color = colors.textPrimary,
        style = AppTheme.typography().body,
        modifier = modifier
            .padding(horizontal = 4.dp, vertical = 8.dp)
            .background(if (isSelected) colors.buttonPrimaryDefault else Color.Transparent, RoundedCornerShape(16.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
    )
}
