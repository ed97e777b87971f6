package app.details.ui

import androidx.compose.runtime.Composer
import app.details.ContentViewModel
import app.recording.SeasonState
import se.tv4.shared.mobile.details.ContentDetailPageActivity

/**
 * The restart lambda of the detail page's option sheets (the compiled form's recompose scope): it runs the sheet
 * again with the same arguments, kind 0 the delete-series sheet, kind 1 the record-series sheet.
 */
class DetailContentComposable(
    private val activity: ContentDetailPageActivity,
    private val item: SeasonState,
    private val contentViewModel: ContentViewModel,
    private val changed: Int,
    private val kind: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        if (kind == 0) {
            ContentDetailPageActivity.showDeleteSeriesDialog(activity, item, contentViewModel, composer, changed or 1)
        } else {
            ContentDetailPageActivity.showRecordSeriesDialog(activity, item, contentViewModel, composer, changed or 1)
        }
    }
}
