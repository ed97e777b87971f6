/*
 * Two playback confirms, one by the query's id and one plain, each then clearing subscribed.
 */
package app.details.ui

import app.details.ContentViewModel
import se.tv4.shared.mobile.details.ContentDetailPageActivity

fun ContentDetailPageActivity.DETAIL_REFRESH_ACTIONS(contentViewModel: ContentViewModel): List<() -> Unit> = listOf({
    // The query value must be a String.
    playbackController.confirmForId(contentViewModel.query.value as String); contentViewModel.setSubscribed(false)
}, {
    playbackController.confirm(); contentViewModel.setSubscribed(false)
})
