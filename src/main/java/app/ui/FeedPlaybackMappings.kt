@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import app.graphql2.Feed
import app.media.util.Clock2
import app.model.EstItem
import app.model.ImageUrl
import app.model.InSubscriptionItem
import app.model.PlaybackEntitlement
import app.model.PlaybackOptions
import app.model.PlaybackProgress
import app.model.PlaybackSpecification
import app.model.Rental
import app.model.RentedInfo
import se.tv4.shared.businessrules.model.AudioLanguage

/*
 * Members of the CapabilityComponentsKt facade that the sport event and episode mappers call on a playback feed
 * (app.graphql2.Feed). The feed's play object (Stage) keeps its JSON fields as read; its "offers" are the playables,
 * each an entitlement with the fields of the movie detail playback's entitlements (type, videoId, videoIdType,
 * watchMode, accessControl, availableFrom, availableUntil, readableAvailability, audioLanguages{code,name},
 * timeLeftSeconds, readableTimeLeft). The feed carries no prices, upgrades, external apps or upsells.
 */

private fun Feed.offerMaps(): List<Map<*, *>> =
    (stage?.get("offers") as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()

private fun Map<*, *>.string(name: String): String? = this[name] as? String

private fun Map<*, *>.long(name: String): Long? = (this[name] as? Number)?.toLong()

/**
 * The detail page's playback options from the feed's playables (see the movie feed's mapToDetails): each as the
 * entitlement kind it is held under (SUBSCRIPTION, EST, RENTAL with its time left; another kind offers none).
 * [isLive] false leaves out the playables watched live.
 */
fun Feed.mapToDetails(isLive: Boolean): PlaybackOptions {
    val playables = offerMaps()
        .filter { isLive || it.string("watchMode") != WATCH_MODE_LIVE }
        .mapNotNull { it.toFeedEntitlement() }
    return PlaybackOptions(playables, emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>(), emptyList<Any>())
}

private fun Map<*, *>.toFeedEntitlement(): PlaybackEntitlement? {
    val languages = (this["audioLanguages"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
        .map { AudioLanguage(it.string("code"), it.string("name")) }
    val resource = ImageUrl(
        languages,
        PlaybackSpecification(string("videoId"), string("videoIdType"), string("watchMode"), string("accessControl")),
        // A window the feed leaves open on one side is open from the start or to the end of time.
        long("availableFrom") ?: 0L,
        long("availableUntil") ?: Long.MAX_VALUE,
        string("readableAvailability"),
    )
    return when (string("type")) {
        "SUBSCRIPTION" -> InSubscriptionItem(resource)
        "EST" -> EstItem(resource)
        "RENTAL" -> Rental(resource, RentedInfo(long("timeLeftSeconds"), string("readableTimeLeft") ?: ""))
        else -> null
    }
}

/**
 * The countdown badge until the feed opens: from the playable whose window opens first after now, the seconds left
 * until then and its readable opening text. No playable opening later gives no badge.
 */
fun Feed.getCountdownBadge(clock: Clock2): PlaybackProgress? {
    val now = Clock2.now()
    val next = offerMaps().mapNotNull { offer -> offer.long("availableFrom")?.let { it to offer } }
        .filter { it.first > now }.minByOrNull { it.first } ?: return null
    val seconds = ((next.first - now) / 1000L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    return PlaybackProgress(0, null, seconds, next.second.string("readableAvailability"))
}
