package rental

import app.model.EmptyRecordable
import app.model.NextGenPlayerData
import app.model.NotPlayable
import app.model.PlaybackState
import app.model.Purchasable
import app.model.Rentable
import app.model.SealedParcelable
import app.model.SingleRecordable
import app.ui.mapToDetails
import fragment.ShowcasePanelX
import se.tv4.shared.businessrules.model.rental.PriceId

/**
 * A showcase card's player data (app.ui.buildPageItems): the playback options of its playable asset's feed, as the
 * movie details map them; a card whose asset has no playback is not playable.
 */
fun ShowcasePanelX.Card.toPlaybackState(): PlaybackState {
    val playback = content.playable?.playback ?: return NotPlayable("No playback information found in card with id: $id")
    return NextGenPlayerData(playback.mapToDetails(true))
}

/** The price ids a rental selection offers: the first rental's and the first purchase's; no prices, no price id. */
fun PlaybackState.toPriceId(): PriceId? {
    val options = (this as? NextGenPlayerData)?.playbackOptions ?: return null
    val rent = options.rentables.orEmpty().filterIsInstance<Rentable>().firstOrNull()?.priceId
    val purchase = options.purchasables.orEmpty().filterIsInstance<Purchasable>().firstOrNull()?.priceId
    return if (rent == null && purchase == null) null else PriceId(rent, purchase)
}

/**
 * The recording state of a card's channel programme from [start] to [end] (ms): a programme on air ([isActive] or
 * [isOngoing]) that has an availability can be recorded in its window; any other is not recordable.
 */
fun scheduleState(availability: ShowcasePanelX.Availability?, start: Long, end: Long, isActive: Boolean, isOngoing: Boolean): SealedParcelable =
    if (availability != null && (isActive || isOngoing)) SingleRecordable(start, end) else EmptyRecordable.INSTANCE
