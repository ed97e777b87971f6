package shared

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.unit.dp
import buttons.AppButton
import buttons.ButtonType
import upsell.UpsellMessage

/** The upsell message's action button; a click runs the message's action with [context]. */
@Composable
fun UpsellAction(upsellMessage: UpsellMessage, context: Context) {
    AppButton(
        onClick = { upsellMessage.action(context) },
        modifier = Modifier.padding(top = 12.dp),
        text = upsellMessage.actionTextProvider(context),
        type = ButtonType.PAY,
    )
}
