/*
 * Hosts offline video playback. onCreate reads the CommonPlayerConfiguration from the fragment
 * arguments, builds a player configuration with the user's preferred subtitle and audio languages,
 * and creates the TVMOfflinePlayer and its presenter. onCreateView then binds the player view to
 * that presenter. The fragment attaches itself to the player and presenter in onResume and
 * detaches in onPause, which also hands the current position to WatchHistory. Picture-in-picture
 * state is tracked so that a pause while in PiP keeps everything attached, and the next resume
 * does not call playNewContent again.
 */
package app.offline.player

import android.content.Context
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
import android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.playback.AppConfig
import se.dalnodex.player.dispatch.Dispatcher
import app.history.WatchHistory
import kotlin.LazyThreadSafetyMode.SYNCHRONIZED
import kotlinx.coroutines.launch
import se.dalnodex.player.plugin.VideoSizeListener
import locale.LocaleHelper
import app.player.CommonPlayerConfiguration
import playback.PlayerSetup
import se.fennerel.teliaplay.mobile.R
import org.koin.android.ext.android.get
import app.analytics5.OfflineHandler
import se.dalnodex.player.ui.presenter.PresenterModel
import app.player.AccountRepository
import preferences.PreferencesHolder
import se.dalnodex.player.api.OAHelper
import se.dalnodex.player.logic.pip.PictureInPictureManager
import se.dalnodex.player.nextgen.NGPlayerViewMobile
import se.dalnodex.player.offline.TVMOfflinePlayer
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter

class OfflinePlayerFragment : Fragment(), VideoSizeListener, Dispatcher {

    private lateinit var playerView: NGPlayerViewMobile
    /**
     * Created in onCreate and released in onDestroy; onCreateView reads its presenter, so onCreate
     * must have run first.
     */
    private lateinit var player: TVMOfflinePlayer
    private lateinit var configuration: CommonPlayerConfiguration
    lateinit var presenter: NGPlayerViewPresenter

    private val appConfig by lazy(mode = SYNCHRONIZED) {
        get<AppConfig>()
    }

    private val userPreferences by lazy(mode = SYNCHRONIZED) {
        get<PlayerSetup>()
    }

    private val progressHandler by lazy(mode = SYNCHRONIZED) {
        get<OfflineHandler>()
    }

    private val downloadHandler by lazy(mode = SYNCHRONIZED) {
        get<WatchHistory>()
    }

    /**
     * Non-null only on API 26 and above, where onCreateView creates it; PiP mode changes are
     * forwarded to it.
     */
    @JvmField var pipManager: PictureInPictureManager? = null
    /**
     * Set when the fragment enters PiP and cleared at the end of every onResume, so only the first
     * resume after entering PiP skips restarting playback.
     */
    private var wasInPictureInPicture: Boolean = false
    private val preferencesHolder by lazy(mode = SYNCHRONIZED) {
        get<PreferencesHolder>()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.offline_player_fragment, container, false)
        playerView =
            view.findViewById<NGPlayerViewMobile>(
                R.id.ng_player_view,
            )
        // Uses the player built in onCreate, which the fragment lifecycle runs before
        // onCreateView.
        playerView.setPresenter(player.presenter)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            pipManager = PictureInPictureManager(this, player, presenter, playerView)
        }

        // Any orientation other than portrait, including undefined, gets the landscape layout;
        // onConfigurationChanged applies the same rule on later changes.
        when (resources.configuration.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> presenter.dispatcher.dispatchPortraitLayout()

            else -> presenter.dispatcher.dispatchLandscapeLayout()
        }

        return view
    }

    override fun dispatchGrabFeedback() {
        // Gives a 40 ms pulse, and does nothing on devices without a vibrator.
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(40L)
        }
    }

    /**
     * Goes through activity?, so a request made while the fragment is detached is dropped.
     */
    override fun dispatchRequestOrientation(isLandscape: Boolean) {
        if (isLandscape) {
            activity?.requestedOrientation = SCREEN_ORIENTATION_LANDSCAPE
        } else {
            activity?.requestedOrientation = SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onAudioLanguageSelected(it: String, isOnline: Boolean) {
        // Persists the chosen audio language under KEY_PLAYER_AUDIO_SELECTION; isOnline plays no
        // part.
        preferencesHolder.preferences.edit {
            putString(KEY_PLAYER_AUDIO_SELECTION, it)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            presenter.dispatcher.dispatchPortraitLayout()
        } else {
            presenter.dispatcher.dispatchLandscapeLayout()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resolves the injected app config
        appConfig

        // Callers must put the configuration under ARG_CONFIGURATION, otherwise onCreate throws
        // IllegalStateException.
        configuration =
            this.arguments?.getParcelable(
                ARG_CONFIGURATION,
            ) ?: throw IllegalStateException("No configuration found in arguments")

        presenter = NGPlayerViewPresenter(PresenterModel(), this@OfflinePlayerFragment)

        presenter.featureFlags(89)

        // The injected PlayerSetup must also implement AccountRepository, or this cast throws
        // ClassCastException.
        val component = userPreferences as AccountRepository

        with(component) {
            val defaultLocale = LocaleHelper.getDefaultLocale()
            val targetUrl =
                (configuration).toPlaybackSpec()

            val userPreferences = this.user

            // When there is no user, both preferred languages fall back to empty strings.
            val preferredSubtitleLanguage =
                userPreferences?.getPreferredSubtitlesLanguage(defaultLocale)
                    ?: ""

            val preferredAudioLanguage =
                userPreferences?.getPreferredAudioLanguage(defaultLocale) ?: ""

            // Combines the playback spec, both language preferences and the configuration's stored
            // position into the offline player configuration.
            val playerConfig =
                OAHelper.buildOfflinePlayerConfiguration(
                    context,
                    targetUrl,
                    preferredSubtitleLanguage,
                    preferredAudioLanguage,
                    configuration.position,
                )

            player =
                TVMOfflinePlayer.Builder(requireActivity().applicationContext)
                    .playerConfiguration(playerConfig)
                    .presenter(presenter)
                    .build()

            // Assigned here so dispatchGrabFeedback has a vibrator once the fragment is created.
            vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        // On API 26 and above, a pause while in picture-in-picture returns early, leaving plugin,
        // dispatcher and playback active in the small window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val isInPip =
                activity?.isInPictureInPictureMode == true
            if (isInPip) return
        }

        player.detachPlugin(this@OfflinePlayerFragment)
        presenter.detachDispatcher(this@OfflinePlayerFragment)
        player.onViewPause()

        // The position is converted to Int and handed to WatchHistory with the video id on the
        // fragment's lifecycle scope, since the update is a suspending call.
        lifecycleScope.launch {
            downloadHandler.updateDownloadProgress(
                player.currentPosition.toInt(),
                configuration.videoId,
            )
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        pipManager?.onPictureInPictureModeChanged(
            isInPictureInPictureMode,
        )
        // Only entry into PiP sets the flag; leaving PiP leaves it for onResume to read and clear.
        if (isInPictureInPictureMode) {
            wasInPictureInPicture = true
        }
    }

    override fun onProgressChanged(position: Long, duration: Long, hasSeeked: Boolean) {
        // Each progress tick forwards the position with the video id; duration and hasSeeked are
        // ignored.
        progressHandler.updateDownloadState(position, configuration.videoId)
    }

    override fun onRequestClosePlayer() {
        // Finishes the activity and also removes its task from the recents list.
        activity?.finishAndRemoveTask()
    }

    override fun onResume() {
        super.onResume()
        // Reattaches exactly what onPause detached.
        player.attachPlugin(this@OfflinePlayerFragment)
        presenter.attachDispatcher(this@OfflinePlayerFragment)

        // After returning from PiP, playNewContent and onViewResume are skipped; on every other
        // resume they run.
        if (!wasInPictureInPicture) {
            player.playNewContent(true)
            player.onViewResume()
        }

        wasInPictureInPicture = false
    }

    override fun onTextLanguageSelected(it: String, isOnline: Boolean) {
        // Persists the chosen subtitle language under KEY_PLAYER_SUBTITLES_SELECTION; isOnline
        // plays no part.
        preferencesHolder.preferences.edit {
            putString(KEY_PLAYER_SUBTITLES_SELECTION, it)
        }
    }

    companion object {
        /**
         * Public so callers can build the arguments bundle that onCreate reads.
         */
        const val ARG_CONFIGURATION = "MobileOfflinePlayerFragment.Configuration"
        private const val KEY_PLAYER_AUDIO_SELECTION = "key_player_audio_selection"
        private const val KEY_PLAYER_SUBTITLES_SELECTION = "key_player_subtitles_selection"
    }

    private lateinit var vibrator: Vibrator
}
