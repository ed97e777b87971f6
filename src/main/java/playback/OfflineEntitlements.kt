package playback

import app.graphql2.OfflinePlaybackDetails
import app.model.ImageUrl
import app.model.InSubscriptionItem
import app.model.PlaybackEntitlement
import app.model.PlaybackSpecification
import se.tv4.shared.businessrules.model.AudioLanguage

/**
 * The entitlement an offline record is made from (app.offline3.OfflineDataMapper): the offline data's
 * playback details carry only the access control and the audio languages, which every entitlement kind
 * holds alike, so it is the plain kind (in the subscription) with no video id and no availability window.
 * Its first audio language is the fallback download language; its access control is stored to request
 * the offline stream with.
 */
fun OfflinePlaybackDetails.toEntitlement(): PlaybackEntitlement =
    InSubscriptionItem(
        ImageUrl(
            audioLanguages.orEmpty().map { AudioLanguage(it.code, it.name) },
            PlaybackSpecification("", "", "", accessControl ?: ""),
            0L,
            0L,
            "",
        ),
    )
