@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import app.graphql2.MovieNode
import app.media.util.Clock2
import app.model.AssetImage
import app.model.EstItem
import app.model.ImageUrl
import app.model.InSubscriptionItem
import app.model.PlaybackEntitlement
import app.model.PlaybackOptions
import app.model.PlaybackProgress
import app.model.PlaybackSpecification
import app.model.Purchasable
import app.model.Rentable
import app.model.Rental
import app.model.RentedInfo
import app.model.Upgrade
import app.model.UpsellSubscription
import se.tv4.shared.businessrules.model.AudioLanguage

/*
 * Members of the CapabilityComponentsKt facade (a multifile facade: every app/ui part whose @file:JvmName names it joins
 * it) that the movie detail mapper (app/episode/mapping/MovieDetailsMapper.java) calls on the MovieNode fragment's
 * detail playback feed.
 */

/** Watch mode of a live (broadcast) playable. */
internal const val WATCH_MODE_LIVE = "LIVE"

/**
 * The detail page's playback options from the feed's entitlements: each playable as the entitlement kind it is held
 * under (SUBSCRIPTION: in the subscription, EST: bought, RENTAL: rented, with its time left; another kind offers no
 * playable), the rental and purchase prices, the upgrade subscriptions, the external apps and the upsell packages.
 * [isLive] false leaves out the playables watched live; every caller asks for them (true). A list the feed
 * leaves out is empty.
 */
fun MovieNode.DetailPlayback.mapToDetails(isLive: Boolean): PlaybackOptions {
    val playables = playables.orEmpty()
        .filter { isLive || it.watchMode != WATCH_MODE_LIVE }
        .mapNotNull { it.toPlaybackEntitlement() }
    val rentables = rentables.orEmpty().map { Rentable(it.validFrom, it.validTo, it.readablePrice, it.priceId) }
    val purchasables = purchasables.orEmpty().map { Purchasable(it.validFrom, it.validTo, it.readablePrice, it.priceId) }
    val upgrades = upgradeSubscriptionIds.orEmpty().map { Upgrade(it) }
    val externals = externals.orEmpty().map {
        AssetImage(it.id, it.title, it.url, it.packageName, it.availableFrom, it.availableUntil)
    }
    val upsells = upsells.orEmpty().map {
        UpsellSubscription(it.id, it.typeName, it.readablePackageName, it.readablePrice, it.packageId)
    }
    return PlaybackOptions(playables, rentables, purchasables, upgrades, externals, upsells)
}

private fun MovieNode.Entitlement.toPlaybackEntitlement(): PlaybackEntitlement? {
    val resource = ImageUrl(
        audioLanguages.orEmpty().map { AudioLanguage(it.code, it.name) },
        PlaybackSpecification(videoId, videoIdType, watchMode, accessControl),
        availableFrom,
        availableUntil,
        readableAvailability,
    )
    return when (type) {
        "SUBSCRIPTION" -> InSubscriptionItem(resource)
        "EST" -> EstItem(resource)
        // A rental the feed sends without a readable time left shows none.
        "RENTAL" -> Rental(resource, RentedInfo(timeLeftSeconds, readableTimeLeft ?: ""))
        else -> null
    }
}

/**
 * The countdown badge until the movie opens: from the playable whose window opens first after the clock's now, the
 * seconds left until then ([PlaybackProgress.remaining]) and the feed's readable opening text. No playable opening
 * later (all open already, or none) gives no badge.
 */
fun MovieNode.DetailPlayback.getCountdownBadge(clock: Clock2): PlaybackProgress? {
    val now = Clock2.now()
    val next = playables.orEmpty().filter { it.availableFrom > now }.minByOrNull { it.availableFrom } ?: return null
    val seconds = ((next.availableFrom - now) / 1000L).coerceAtMost(Int.MAX_VALUE.toLong()).toInt()
    return PlaybackProgress(0, null, seconds, next.readableAvailability)
}
