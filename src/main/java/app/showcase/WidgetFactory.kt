package app.showcase

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.carousel.ShowCaseListItem
import buttons.AppButton
import buttons.ButtonType
import se.fennerel.teliaplay.mobile.R
import se.tv4.shared.mobile.constant.NavigationDestination
import app.ui.components.callComposable

/**
 * The showcase's action buttons that FlowRowComposable adds by what the item offers, one a [kind]: 0 watches it live
 * (the item's play action, NavigationAction kind 1), 4 starts it over (kind 2), and 1, 3 and 2 open the rental
 * selection of an item that can be rented and bought, only rented or only bought. Each is a compose lambda
 * (composableLambdaInstance's block).
 */
class WidgetFactory(private val panel: ShowCaseListItem, private val onNavigate: (Any?) -> Any?, private val kind: Int) : (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        when (kind) {
            0 -> ShowcaseButton(R.string.showcase_watch_live, ButtonType.PRIMARY, NavigationAction(panel, onNavigate, 1))
            4 -> ShowcaseButton(R.string.showcase_start_over, ButtonType.SECONDARY, NavigationAction(panel, onNavigate, 2))
            1 -> ShowcaseButton(R.string.showcase_rent_or_buy, ButtonType.PAY) { onNavigate(NavigationDestination.RentalSelectionSheet(panel.rentalSelection)) }
            3 -> ShowcaseButton(R.string.showcase_rent, ButtonType.PAY) { onNavigate(NavigationDestination.RentalSelectionSheet(panel.rentalSelection)) }
            2 -> ShowcaseButton(R.string.showcase_buy, ButtonType.PAY) { onNavigate(NavigationDestination.RentalSelectionSheet(panel.rentalSelection)) }
            else -> throw IllegalStateException("no showcase widget of kind $kind")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}

/**
 * The showcase's details button (FlowRowComposable adds it for an item with a link; kind 1): opens the item's details
 * (createShowcaseHolder), drawn as the main button unless other buttons come before it ([hasWidgets]).
 */
class ShowcaseInfoWidget(private val hasWidgets: Boolean, private val panel: ShowCaseListItem, private val onNavigate: (Any?) -> Any?, private val kind: Int) :
    (Composer, Int) -> Unit {

    private val content: @Composable () -> Unit = {
        when (kind) {
            1 -> ShowcaseButton(R.string.showcase_more_info, if (hasWidgets) ButtonType.SECONDARY else ButtonType.PRIMARY, createShowcaseHolder(panel, onNavigate))
            else -> throw IllegalStateException("no showcase info widget of kind $kind")
        }
    }

    override fun invoke(composer: Composer, changed: Int) {
        callComposable(composer, changed, content)
    }
}

/** One showcase button, tagged with its text's resource name for tests and tools. */
@Composable
internal fun ShowcaseButton(text: Int, type: ButtonType, onClick: () -> Unit) {
    AppButton(onClick = onClick, text = stringResource(text), type = type, modifier = Modifier.testTag(stringResource(text)))
}
