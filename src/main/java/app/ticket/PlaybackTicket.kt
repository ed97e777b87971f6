/*
 * Turns TicketData into a playable Ticket by choosing the stream type and DRM from the data's
 * format and DRM setting. It adds an end-credit marker to the timeline when a positive start time
 * is given, and it exposes a playback spec built from the asset fields. Tracking is delegated to
 * TicketTrackingImpl with the same data and the configuration, and the class keeps no other
 * reference to the configuration. Properties initialize in declaration order, so timelineItems
 * exists before the init block fills it.
 */
package app.ticket

import app.analytics5.TicketData
import app.config.OneConfiguration
import app.view.ViewUtils
import se.dalnodex.common.PlaybackRestrictions
import se.dalnodex.common.drm.WidevineDrm
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.common.stream.DashStream
import se.dalnodex.common.stream.Drm
import se.dalnodex.common.stream.HlsStream
import se.dalnodex.common.stream.Stream
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.common.timeline.TimelineItem
import se.dalnodex.common.tracking.TicketTracking

class PlaybackTicket(val ticketData: TicketData, config: OneConfiguration) : Ticket() {
    override val timelineItems: ArrayList<TimelineItem> = arrayListOf()
    override val tracking: TicketTracking = TicketTrackingImpl(ticketData, config)
    /**
     * The restrictions are copied once at construction, and basePlaybackRestrictions returns that
     * same copy on every read.
     */
    private val restrictions: PlaybackRestrictions = playbackRestrictions.copy()
    override val basePlaybackRestrictions: PlaybackRestrictions get() = restrictions

    /**
     * Always true, so this ticket never reports itself as invalid for playback.
     */
    override val isValidForPlayback: Boolean get() = true

    init {
        // Only a strictly positive start adds the marker: 0L leaves the timeline empty, while
        // 90000L adds one END_CREDIT item at that value.
        if (ticketData.endCreditsStart > 0L) {
            timelineItems.add(
                EndCreditTimelineItem(
                    ticketData.endCreditsStart,
                    TimelineItem.ItemType.END_CREDIT
                )
            )
        }
    }

    /**
     * Format matching is exact and case-sensitive. "dash" and "hls" get typed streams, with
     * WidevineDrm when ViewUtils.isDrmEnabled returns true and an empty Drm otherwise. Anything
     * else, such as "DASH", gets a plain Stream with no DRM object.
     */
    override val stream: Stream = when {
        ticketData.format == "dash" -> DashStream(
            ticketData.url,
            if (ViewUtils.isDrmEnabled(ticketData)) WidevineDrm(
                ticketData.licenseUrl,
                ticketData.licenseHeaders
            ) else Drm()
        )
        ticketData.format == "hls" -> HlsStream(
            ticketData.url,
            if (ViewUtils.isDrmEnabled(ticketData)) WidevineDrm(
                ticketData.licenseUrl,
                ticketData.licenseHeaders
            ) else Drm()
        )
        else -> Stream(ticketData.url)
    }

    /**
     * A new spec is built on each call from four ticketData fields, so it carries their values at
     * the time of the call.
     */
    override fun getPlaybackSpec(): PlaybackSpec = PlaybackSpec(
        ticketData.assetId,
        ticketData.title,
        ticketData.channelId,
        ticketData.bitrate
    )
}
