package app.details.ui

import android.os.Parcelable
import app.details.ContentViewModel
import app.ui.alert.MobileAlertConfirmationInfo
import se.tv4.shared.mobile.details.ContentDetailPageActivity

/**
 * The cast throws ClassCastException for any other Parcelable.
 */
fun ContentDetailPageActivity.DETAIL_EVENT_HANDLERS(contentViewModel: ContentViewModel): List<(Parcelable) -> Unit> = listOf({ value ->
    val e = value as MobileAlertConfirmationInfo
    // Actions with ordinal 1 and 2 are handled here, all others by the activity
    when (e.action.ordinal) {
        2 -> {
            contentViewModel.setExpanded(true)
            contentViewModel.setLoading(true)
            // The id is kept so a later confirmForId(query) can act on it.
            contentViewModel.query.value = e.idForAction
        }

        1 -> {
            contentViewModel.setExpanded(true)
            contentViewModel.setLoading(false)
        }

        else -> {
            // Every other ordinal goes to handleRecordingAction and then clears subscription.
            ContentDetailPageActivity.handleRecordingAction(this, e.action, contentViewModel)
            contentViewModel.setSubscribed(false)
        }
    }
}, { value ->
    val e = value as MobileAlertConfirmationInfo
    // This handler forwards every action, whatever its ordinal.
    ContentDetailPageActivity.handleRecordingAction(this, e.action, contentViewModel)
    contentViewModel.ready.value = false
})

/**
 * The option sheets' choice handlers as one class (R8 merged them): built with the view model first it is the
 * delete-series sheet's (entry 0 of DETAIL_EVENT_HANDLERS), with the activity first the record-series sheet's (entry 1).
 */
class DetailEventHandler private constructor(
    private val activity: ContentDetailPageActivity,
    private val contentViewModel: ContentViewModel,
    private val kind: Int,
) : (Parcelable) -> Unit {
    constructor(contentViewModel: ContentViewModel, activity: ContentDetailPageActivity) : this(activity, contentViewModel, 0)
    constructor(activity: ContentDetailPageActivity, contentViewModel: ContentViewModel) : this(activity, contentViewModel, 1)

    override fun invoke(value: Parcelable) = activity.DETAIL_EVENT_HANDLERS(contentViewModel)[kind](value)
}
