package se.dalnodex.player.cast

import casting.CastManagerHolder
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.b17g.player.drm.ContentPlayer
import se.dalnodex.common.providers.PlayableItem
import se.dalnodex.player.configuration.AssetConfig
import se.dalnodex.player.configuration.PlayerConfiguration
import se.dalnodex.player.dispatch.Dispatcher
import se.dalnodex.player.ui.presenter.MultiPresenter
import se.dalnodex.player.ui.presenter.PlayerViewContract

/**
 * Playback moves to the receiver and back: the player's MultiPresenter, prepared as TVMPlayer asks it, hears the
 * session the cast button starts and sends the player's asset to the stand-in receiver; the cast controls' presenter
 * pauses and seeks it there; when the session ends the item is played on the phone again from the receiver's position.
 */
@RunWith(RobolectricTestRunner::class)
class CastPlaybackTest {
    private val manager = CastManagerHolder.manager

    @After
    fun endSession() = manager.disconnect()

    private class Item : PlayableItem {
        var resumeAtMs = -1L
        override fun setStartPositionMs(positionMs: Long) {
            resumeAtMs = positionMs
        }
    }

    /** A stand-in of the given interface: [answers] by method name, else the return type's zero. */
    private inline fun <reified T> fake(crossinline answers: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ ->
            answers(method.name) ?: when (method.returnType) {
                java.lang.Boolean.TYPE -> false
                java.lang.Long.TYPE -> 0L
                java.lang.Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                else -> null
            }
        } as T

    @Test
    fun playbackMovesToTheReceiverAndBackToThePhone() {
        val item = Item()
        val configuration = PlayerConfiguration().apply {
            assetConfig = AssetConfig().apply { playableItem = item; startPositionMs = 30_000L }
        }
        var localPauses = 0
        val player = fake<ContentPlayer> {
            when (it) {
                "getPlayerConfiguration" -> configuration
                "getCurrentPosition" -> 30_000L
                "onViewPause" -> { localPauses++; null }
                else -> null
            }
        }
        val requested = mutableListOf<PlayableItem>()
        val localDispatcher = object : Dispatcher {
            override fun dispatchRequestPlay(item: PlayableItem) { requested += item }
        }
        val multi = MultiPresenter(fake<PlayerViewContract.Presenter> { if (it == "getDispatcher") localDispatcher else null })
        multi.attachPlayer(player)
        // TVMPlayer's resume with no session: local, prepared.
        assertFalse(multi.checkIfShouldPrepareRemote())
        multi.setLocal()
        multi.prepare()

        // The cast button's dialog connects to the receiver.
        manager.connect(manager.receiver.device)
        assertTrue(multi.isCasting)
        assertTrue(localPauses > 0)
        assertSame(item, manager.receiver.media)
        assertEquals(30_000L, manager.receiver.positionMs)
        assertTrue(manager.receiver.isPlaying)

        // The cast controls hold a presenter of their own, which controls what the receiver plays.
        val controls = CastPlayerViewPresenter()
        controls.initialize()
        assertEquals(app.streaming.types.PlaybackState.Playing, controls.playbackState)
        controls.dispatcher.dispatchPause()
        assertFalse(manager.receiver.isPlaying)
        controls.dispatcher.dispatchSeekTo(90_000L)
        assertEquals(90_000L, controls.position)
        controls.teardown()

        // Stopping the session brings playback back to the phone at the receiver's position.
        manager.disconnect()
        assertFalse(multi.isCasting)
        assertEquals(listOf<PlayableItem>(item), requested)
        assertEquals(90_000L, item.resumeAtMs)
        multi.release()
    }
}
