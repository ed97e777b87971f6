/*
 * Holds a variant number plus the text, modifier and flags for one of five widgets, and composes
 * that widget on invoke. Variants 0 to 3 select showImdbRating, showPictureQuality, showSnackbar
 * and showPanelLayout; every other value, including negative ones, falls through to
 * ViewUtils.ProgressBarRow.
 */
package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui.util.ViewUtils
import app.ui.widgets.showImdbRating
import app.ui.widgets.showPanelLayout
import app.ui.widgets.showPictureQuality
import app.ui.widgets.showSnackbar

internal class ContentLambda(
    private val changed: Int,
    private val flags: Int,
    private val variant: Int,
    private val modifier: Modifier,
    private val text: String,
) : (Composer, Int) -> Unit {
    /**
     * The incoming $changed is not used; each branch forwards the stored changed with bit 0 set
     * and passes flags unchanged.
     */
    private fun render(`$composer`: Composer, `$changed`: Int) {
        when (variant) {
            0 -> showImdbRating(text, modifier, `$composer`, changed or 0x1, flags)
            1 -> showPictureQuality(text, modifier, `$composer`, changed or 0x1, flags)
            2 -> showSnackbar(text, modifier, `$composer`, changed or 0x1, flags)
            3 -> showPanelLayout(text, modifier, `$composer`, changed or 0x1, flags)
            else -> ViewUtils.ProgressBarRow(text, modifier, `$composer`, changed or 0x1, flags)
        }
    }

    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        render(`$composer`, `$changed`)
    }
}
