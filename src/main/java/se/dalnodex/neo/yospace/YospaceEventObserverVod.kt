/*
 * Reports ad events for on-demand playback, where a break can be reached again after it was
 * already watched. Break start asks the timeline handler whether the break at that start was
 * played. If it was, the break is marked as skipped and playback seeks past it. Otherwise the
 * break is opened, the break counter advances and the advert index resets. Advert start and end
 * publish metadata and add up the elapsed ad offset only while a break is open and not skipped.
 * Break end records the break as played, clears the handler's ad state and performs any seek that
 * was held back until after the break.
 */
package se.dalnodex.neo.yospace

import controller.AdPlayerController as PlayerHolder
import admanagement.AdBreak
import admanagement.Advert
import admanagement.Session as PresentValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.b17g.player.ads.engine.AdEnginePlayer
import se.b17g.player.drm.base.OttPlayer
import se.dalnodex.neo.NeoAdUtil
import se.dalnodex.neo.engine.NeoTimelineHandler

class YospaceEventObserverVod(
    adEnginePlayer: AdEnginePlayer,
    private val timelineHandler : NeoTimelineHandler,
) : YospaceEventObserver(adEnginePlayer) {

    override fun getTag() = "YospaceEventObserverVod"

    private var isSkippingBreak = false
    /**
     * Net position to seek to once the current break ends. Any value of zero or below means there
     * is no such seek. It is public, so callers outside this class can set it.
     */
    var seekNetPositionAfterAdBreakEnd = -1L
    private var isInAdvertBreak = false
    var currentGroupIndex = -1
    private var localAdIndex = -1
    private var groupAdCount: Int = 0

    /**
     * Converts the raw break start to a net position and drops the pending target if it is at or
     * before that point. For example, a target of 50 against a net start of 60 is cleared, while a
     * target of 90 is kept.
     */
    private fun resetSeekPositionIfBelow(position: Long) {
        // If we seek past the break already, ignore delayed seek after playing break
        val netPosition = timelineHandler.getNetPosition(position, true)
        if (seekNetPositionAfterAdBreakEnd <= netPosition) seekNetPositionAfterAdBreakEnd = -1
    }

    override fun onAdvertBreakEnd(advertBreak: PresentValue) {
        super.onAdvertBreakEnd(advertBreak)
        isInAdvertBreak = false
        (adEnginePlayer as PlayerHolder).adBreakActive = false
        val position = advertBreak.getCurrentAdBreak()?.start ?: 0L
        resetSeekPositionIfBelow(position)

        // A skipped break leaves played-state and offsets untouched and posts no end callback.
        if (!isSkippingBreak) {
            localAdIndex = -1
            //Remember that we played this break
            timelineHandler.setPlayedBreakAt(position)
            timelineHandler.setCurrentlyPlayingAd(null)
            timelineHandler.setCurrentlyPlayingAdOffset(0)
            CoroutineScope(Dispatchers.Main).launch {
                (adEnginePlayer as PlayerHolder).onAdBreakEnded()
            }
            // Only a positive target triggers a seek, so the -1 default does nothing.
            if (seekNetPositionAfterAdBreakEnd > 0) {
                (adEnginePlayer as PlayerHolder).let { player ->
                    (player.player as OttPlayer).seekTo(seekNetPositionAfterAdBreakEnd)
                }
            }
        }

        // Both are cleared on every break end, skipped or not, so the next break starts fresh.
        seekNetPositionAfterAdBreakEnd = -1L
        isSkippingBreak = false
    }


    override fun onAdvertBreakStart(group: AdBreak?, advertBreak: PresentValue) {
        super.onAdvertBreakStart(group, advertBreak)

        // A null group is treated as unplayed and opens a break with zero adverts.
        val isPlayed = group != null && timelineHandler.isBreakPlayed(group.start)

        (adEnginePlayer as PlayerHolder).adBreakActive = !isPlayed
        if (isPlayed && group != null) {
            isSkippingBreak = true
            val position = group.start
            resetSeekPositionIfBelow(position)
            // Lands 10 past the break's net start, so a net start of 1000 gives 1010. A positive
            // pending target takes precedence over it.
            val tentativeSeekPosition = timelineHandler.getNetPosition(position, true) + 10
            val seekTarget = if (seekNetPositionAfterAdBreakEnd > 0) {
                seekNetPositionAfterAdBreakEnd
            } else {
                tentativeSeekPosition
            }
            (adEnginePlayer as PlayerHolder).let { player ->
                (player.player as OttPlayer).seekTo(seekTarget)
            }

            // The pending seek is consumed here, so the matching break end finds nothing to seek
            // to.
            seekNetPositionAfterAdBreakEnd = -1
        } else {

            isInAdvertBreak = true
            currentGroupIndex++

            localAdIndex = -1
            groupAdCount = group?.let { java.util.Collections.unmodifiableList(it.adverts)?.size } ?: 0
        }
    }


    override fun onAdvertEnd(advertBreak: PresentValue) {
        super.onAdvertEnd(advertBreak)
        if (!isSkippingBreak) {
            if (isInAdvertBreak) {
                // Adds the finished advert's duration to the running offset, and a missing current
                // advert adds 0. Break end resets the offset to 0.
                timelineHandler.setCurrentlyPlayingAdOffset(
                    timelineHandler.getCurrentlyPlayingAdOffset() + (advertBreak.getCurrentAdvert()?.getDuration()
                        ?: 0)
                )
            }
        }
    }

    override fun onAdvertStart(advert: Advert, advertBreak: PresentValue) {
        super.onAdvertStart(advert, advertBreak)

        if (!isSkippingBreak) {
            if (isInAdvertBreak) {
                localAdIndex++
                val coreAd = NeoAdUtil.createYospaceCoreAd(advert, currentGroupIndex, localAdIndex, groupAdCount, false)
                timelineHandler.setCurrentlyPlayingAd(coreAd)
                (adEnginePlayer as PlayerHolder).let {
                    (it.player as OttPlayer).playingAd = true
                    (it.player as OttPlayer).postAdMetadata(coreAd)
                    (it.player as OttPlayer).checkAdBreakTimeline()
                }
            }
        }
    }
}
