/*
 * Plays a trailer inside a fragment. A TrailerPlayer is created in onCreate, attached to the
 * player view in onViewCreated, and reports back through the listener callbacks this class
 * implements. When playback becomes ready, a delayed runnable unmutes the player, resumes it and
 * shows the view. The view is hidden when playback ends or the fragment stops. The player lives as
 * long as the fragment and is released in onDestroy, while the view-level attachment is undone in
 * onDestroyView.
 */
package se.tv4.shared.trailer

import Dd.Vignette
import Eb.VideoSizeListener
import Hb.InteractionEvent
import ob.CoreAd
import ub.RequestPlayOptions
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.annotation.Keep
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import app.playback.AppConfiguration
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.common.timeline.TimelineItem
import se.dalnodex.player.trailer.TrailerPlayer
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter
import ui.VignetteFragmentBinding
import za.beGone
import za.beVisible
import ze.BaseFragment

@Keep
class TvVignetteFragment : BaseFragment<VignetteFragmentBinding>(VignetteFragmentBinding::bind),
    VideoSizeListener {

    /**
     * Main-looper handler, so the delayed reveal runs on the UI thread where views can be changed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Only the first bindView call has any effect, because this flag is never reset.
     */
    private var alreadyBound = false
    private lateinit var trailerPlayer: TrailerPlayer
    private val appConfiguration: AppConfiguration by lazy {
        getAppConfiguration(activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        trailerPlayer = TrailerPlayer.Builder(requireContext()).build()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after onDestroyView has already detached the plugin.
        trailerPlayer.release()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detached here because it was attached in onViewCreated. A recreated view attaches it
        // again.
        trailerPlayer.detachPlugin(this)
        (trailerPlayer.presenter as NGPlayerViewPresenter).stopUpdateProgress()
    }

    fun bindView(vignette: Vignette) {
        if (alreadyBound) {
            return
        }
        alreadyBound = true
        if (vignette.autoPlay) {
            appConfiguration
        } else {
            // The view is null before onCreateView and after onDestroyView, and then nothing is
            // hidden.
            view?.beGone()
        }
    }

    override fun onStop() {
        super.onStop()
        // Drops a pending reveal, so a stopped fragment is not unmuted and shown two seconds
        // later.
        handler.removeCallbacks(showVignetteRunnable)
        trailerPlayer.stop()
        view?.beGone()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trailerPlayer.attachPlugin(this)
        // Starts paused. showVignetteRunnable calls onViewResume later.
        trailerPlayer.pause()
        binding.playerView.setPresenter(trailerPlayer.presenter)
    }

    private val showVignetteRunnable = Runnable {
        with(trailerPlayer){
            unmute()
            onViewResume()
        }
        view?.beVisible()
    }


    override fun onStateChanged(playbackState: Int, playWhenReady: Boolean, isPlaying: Boolean) {
        when (playbackState) {
            // Each READY state posts a reveal 2000 ms later (VIGNETTE_START_DELAY).
            Player.STATE_READY -> handler.postDelayed(showVignetteRunnable, VIGNETTE_START_DELAY)
            Player.STATE_ENDED -> view?.beGone()
        }
    }

    /**
     * The remaining callbacks have empty bodies, so only state changes affect this fragment.
     */
    override fun onError(error: ExoPlaybackException) {}

    override fun onProgressChanged(progressMillis: Long, durationMillis: Long, isLive: Boolean) {}

    override fun onVideoSizeChange(width: Float) {}

    override fun onControllerVisibilityChanged(visibility: Boolean) {}

    override fun onPlayerSwitch(toNGPlayer: Boolean) {}

    override fun onAudioLanguageSelected(audioLanguage: String, autoSet: Boolean) {}

    override fun onTextLanguageSelected(subtitleLanguage: String?, autoSet: Boolean) {}

    override fun onClickTvGuideInMiniEpg() {}

    override fun onPlayClicked() {}

    override fun onPauseClicked() {}

    override fun onInteractionPresentedEvent(interactionEvent: InteractionEvent) {}

    override fun onInteractionEvent(interactionEvent: InteractionEvent) {}

    override fun onTimelineEvent(timelineItem: TimelineItem) {}

    override fun onTicketLoading() {}

    override fun onTicketInit(ticket: Ticket) {}

    override fun onTicketUpdated(ticket: Ticket) {}

    override fun onRestartDevice() {}

    override fun onPrepareStart() {}

    override fun onPrepareMediaStart(playOptions: RequestPlayOptions) {}

    override fun onVideoContentStart() {}

    override fun onVideoAdStart(vastAd: CoreAd) {}

    override fun onRequestClosePlayer() {}

    override fun onDvbSubtitleViewVisibilityChanged(show: Boolean) {}

    override fun onReleased() {}

    companion object {
        private const val VIGNETTE_START_DELAY = 2000L
    }
}
