package se.dalnodex.player.cast

import backend.BackendStandIn
import casting.CastManagerHolder
import com.google.android.exoplayer2.Player
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.b17g.player.drm.PlaybackApiPlayer
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.player.gatewayAsset
import se.dalnodex.player.gatewayPlayer
import se.dalnodex.player.ui.presenter.MultiPresenter
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter
import se.dalnodex.player.ui.presenter.PresenterModel
import se.fennerel.teliaplay.mobile.start.ViewTree.runUntil

/**
 * Playback moves to the receiver and back: the app's player (TVMPlayer with the player fragment's MultiPresenter) plays
 * the backend stand-in's movie, the session the cast button starts sends its asset to the stand-in receiver; the cast
 * controls' presenter pauses and seeks it there; when the session ends the phone's player plays the item again from
 * the receiver's position (the presenter's request to play reaches the player through its plugin host's dispatcher).
 */
@RunWith(RobolectricTestRunner::class)
class CastPlaybackTest {
    private val manager = CastManagerHolder.manager
    private val standIn = BackendStandIn("viewer@example.test", "secret")
    private val base = standIn.start()

    @After
    fun endSession() {
        manager.disconnect()
        standIn.stop()
    }

    @Test
    fun playbackMovesToTheReceiverAndBackToThePhone() {
        val multi = MultiPresenter(NGPlayerViewPresenter(PresenterModel(), null))
        val player = gatewayPlayer(multi)
        val item = PlaybackSpec.Remote("movie-1", "MEDIA", "ONDEMAND", "ac")
        player.playNewContent(gatewayAsset(base, item))
        val hybrid = player.getPlayer() as PlaybackApiPlayer
        assertTrue(runUntil(15_000) { hybrid.playbackState == Player.STATE_READY && hybrid.isPlaying })

        // The cast button's dialog connects to the receiver: the phone pauses, the receiver plays the item.
        manager.connect(manager.receiver.device)
        assertTrue(multi.isCasting)
        assertFalse(hybrid.isPlaying)
        assertSame(item, manager.receiver.media)
        assertTrue(manager.receiver.isPlaying)

        // The cast controls hold a presenter of their own, which controls what the receiver plays.
        val controls = CastPlayerViewPresenter()
        controls.initialize()
        assertEquals(app.streaming.types.PlaybackState.Playing, controls.playbackState)
        controls.dispatcher.dispatchPause()
        assertFalse(manager.receiver.isPlaying)
        controls.dispatcher.dispatchSeekTo(6_000L)
        assertEquals(6_000L, controls.position)
        controls.teardown()

        // Stopping the session brings playback back to the phone's player at the receiver's position.
        manager.disconnect()
        assertFalse(multi.isCasting)
        assertTrue(runUntil(15_000) { hybrid.playbackState == Player.STATE_READY && hybrid.isPlaying })
        assertTrue(hybrid.currentPosition in 6_000L..8_000L)
        player.release()
    }
}
