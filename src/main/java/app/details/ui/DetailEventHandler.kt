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
            contentViewModel.query = e.idForAction
        }

        1 -> {
            contentViewModel.setExpanded(true)
            contentViewModel.setLoading(false)
        }

        else -> {
            // Every other ordinal goes to handleRecordingAction and then clears subscription.
            handleRecordingAction(e.action, contentViewModel)
            contentViewModel.setSubscribed(false)
        }
    }
}, { value ->
    val e = value as MobileAlertConfirmationInfo
    // This handler forwards every action, whatever its ordinal.
    handleRecordingAction(e.action, contentViewModel)
    contentViewModel.ready.value = false
})
