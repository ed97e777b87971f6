/*
 * Reports live-stream ad events to the player. At each break start it sets the controller's active
 * flag, advances a running break counter and stores how many adverts the break holds. At each
 * advert start it advances the advert index within the break and posts ad metadata to the player.
 * At break end it clears the flag and notifies the controller on the main thread.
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

class YospaceEventObserverLive(
    adEnginePlayer: AdEnginePlayer,
) :
    YospaceEventObserver(
        adEnginePlayer
    ) {

    private var groupAdCount: Int = 0
    private var localAdIndex: Int = -1
    /**
     * Starts at -1 so the first break gets index 0, and it is never reset, so it counts every
     * break this observer sees.
     */
    private var currentGroupIndex = -1

    override fun getTag(): String = "YospaceEventObserverLive"

    override fun onAdvertBreakEnd(advertBreak: PresentValue) {
        super.onAdvertBreakEnd(advertBreak)

        (adEnginePlayer as PlayerHolder).adBreakActive = false
        // The end callback is posted to the main dispatcher, so it runs after this method returns
        // rather than inline.
        CoroutineScope(Dispatchers.Main).launch {
            (adEnginePlayer as PlayerHolder).onAdBreakEnded()
        }

    }

    override fun onAdvertBreakStart(group: AdBreak?, advertBreak: PresentValue) {
        super.onAdvertBreakStart(group, advertBreak)
        (adEnginePlayer as PlayerHolder).adBreakActive = true
        currentGroupIndex++

        localAdIndex = -1
        // A null group yields a count of 0.
        groupAdCount = group?.let { java.util.Collections.unmodifiableList(it.adverts)?.size } ?: 0
    }

    override fun onAdvertStart(advert: Advert, advertBreak: PresentValue) {
        super.onAdvertStart(advert, advertBreak)

        // Reset to -1 at each break start, so a three-advert break gives indices 0, 1, 2 against a
        // groupAdCount of 3.
        localAdIndex++
        val coreAd = NeoAdUtil.createYospaceCoreAd(advert, currentGroupIndex, localAdIndex, groupAdCount, true)
        (adEnginePlayer as PlayerHolder).let {
            (it.player as OttPlayer).playingAd = true
            (it.player as OttPlayer).postAdMetadata(coreAd)
            (it.player as OttPlayer).checkAdBreakTimeline()
        }
    }
}
