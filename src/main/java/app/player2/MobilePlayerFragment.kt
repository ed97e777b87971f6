/*
 * Hosts a mobile video player screen and wires it to analytics, stored preferences and view
 * models. onCreate builds the presenter with a feature bitmask, builds the TVMPlayer around it,
 * reads the launch configuration from the arguments and starts playback. onCreateView then binds
 * the player view, the picture-in-picture manager and the view-model observers. The fragment
 * attaches itself as plugin and dispatcher in onResume and detaches in onPause. Between those
 * calls its callbacks forward playback states, ad and content starts, language choices and
 * interaction events to analytics, the preference store or the playback tracker. Two boolean
 * fields track picture-in-picture and the end-of-content dialog and change how lifecycle and
 * configuration changes are handled.
 */
package app.player2

import se.dalnodex.player.plugin.VideoSizeListener
import se.dalnodex.player.dispatch.Dispatcher
import interaction.InteractionEvent
import ads.CoreAd as VideoAd
import playback.RequestPlayOptions as PrepareStatus
import nodeadends.NoDeadEndsDialogMobile
import nodeadends.NoDeadEndsViewModel
import features.FeatureFlags2 as FeatureFlags
import app.player.AccountRepository
import app.player.CommonPlayerConfiguration
import app.channels.EpgChannelViewModel
import app.analytics.player.PlayerAnalytics
import app.pubsub.AnalyticsTracker
import app.pubsub.PubSubEventListener
import app.streamlimit.PlayerFragment
import app.review.ReviewPromptTracker
import app.config3.UserPreferencesStore
import se.dalnodex.common.PlayerMediaItem
import se.dalnodex.common.VideoOutputReposition
import se.dalnodex.neo.TVMAdEngine
import se.dalnodex.player.TVMPlayer
import se.dalnodex.player.logic.pip.PictureInPictureManager
import se.dalnodex.player.nextgen.NGPlayerViewMobile
import se.dalnodex.player.ui.presenter.MultiPresenter
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter
import se.dalnodex.statistics.TvmStatisticsProvider
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.edit
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.time.Instant
import androidx.fragment.app.setFragmentResultListener
import se.fennerel.teliaplay.mobile.R

class MobilePlayerFragment: Fragment(), VideoSizeListener, Dispatcher{

    /**
     * True from the moment the end-of-content dialog is shown until that dialog posts a result
     * under "ending_result". While it is true, onConfigurationChanged also repositions the video
     * container.
     */
    private var noDeadEndsShown: Boolean = false
    private lateinit var playerView: NGPlayerViewMobile
    private lateinit var player: TVMPlayer
    lateinit var presenter: MultiPresenter
    private lateinit var configuration: CommonPlayerConfiguration
    /**
     * Set only on API 26 and above in onCreateView, so it stays null on older devices and callers
     * must use a safe call.
     */
    @JvmField var pipManager: PictureInPictureManager? = null
    /**
     * Pixel size read from a dimension resource in onCreate. It is used as the video container
     * margin in portrait while the end-of-content dialog is open.
     */
    private var containerMargin: Int = 0

    private val contentViewModel by viewModel<NoDeadEndsViewModel>()
    private val playerComponents by inject<AccountRepository>()
    private val analyticsTracker by inject<AnalyticsTracker>()
    private val playerViewModel by viewModel<EpgChannelViewModel>()
    private val eventFlow by inject<PubSubEventListener>()
    private val settingsStore by inject<UserPreferencesStore>()
    private val analyticsEvents by inject<PlayerAnalytics>()
    private val screenLock by inject<ReviewPromptTracker>()
    private val featureFlags by inject<FeatureFlags>()

    private lateinit var vibrator: Vibrator

    /**
     * Sets the flag before showing the dialog on the child fragment manager, so a rotation while
     * the dialog is open already sees it. The result listener clears the flag and ignores the key
     * and bundle it receives.
     */
    private fun showNoDeadEndsDialog() {
        noDeadEndsShown = true
        val dialog = NoDeadEndsDialogMobile()
        dialog.show(childFragmentManager, "NoDeadEndsDialogMobile")
        dialog.setFragmentResultListener("ending_result") { _, _ ->
            noDeadEndsShown = false
        }
    }

    override fun onClickTvGuideInMiniEpg() {

    }

    override fun dispatchRequestOrientation(landscape: Boolean) {
        activity?.requestedOrientation =
            if (landscape) {
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    /**
     * Gives a 40 ms vibration and does nothing on devices that report no vibrator. vibrator is
     * assigned at the end of onCreate, so this must not run before that.
     */
    override fun dispatchGrabFeedback() {
        if (vibrator.hasVibrator()) {
            vibrator.vibrate(40L)
        }
    }

    /**
     * Maps a clicked interaction to one analytics call, tagged with the current video id, the
     * source page and the session id. Nothing is sent when no media item is loaded, and events
     * without a branch are dropped. Start-over and jump-to-live are both reported as a time-shift
     * click.
     */
    override fun onInteractionEvent(event: InteractionEvent) {
        val mediaItem = getCurrentMediaItem() ?: return
        when (event) {

            InteractionEvent.AreYouStillWatchingKeepWatching -> {
                analyticsEvents.sendKeepWatchingClick(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId()
                )
            }

            InteractionEvent.AreYouStillWatchingStopWatching -> {
                analyticsEvents.sendStopWatchingClick(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId()
                )
            }

            InteractionEvent.MoreContent -> {
                analyticsEvents.sendMoreContentEvent(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId(),
                    "_click"
                )
            }

            InteractionEvent.NextEpisodesEndScreen -> {
                analyticsEvents.sendNextEpisodesEndScreenEvent(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId(),
                    "_click"
                )
            }

            InteractionEvent.PlayerControlEpg -> {
                analyticsEvents.sendPlayerControlEpgEvent(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId(),
                    "_click"
                )
            }

            InteractionEvent.PlayerControlCastStart -> {
                analyticsEvents.sendCastStartClick(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId()
                )
            }

            InteractionEvent.PlayerControlStartOver -> {
                analyticsEvents.sendTimeShiftClick(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId()
                )
            }

            InteractionEvent.PlayerJumpToLive -> {
                analyticsEvents.sendTimeShiftClick(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId()
                )
            }

            InteractionEvent.PlayerControlLanguage -> {
                analyticsEvents.sendLanguageClick(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId()
                )
            }
            else -> {

            }
        }
    }

    /**
     * Follows the same pattern as onInteractionEvent but reports impressions, passing
     * "_impression" where the click path passes "_click". Only four events are reported here.
     */
    override fun onInteractionPresentedEvent(event: InteractionEvent) {
        val mediaItem = getCurrentMediaItem() ?: return
        when (event) {

            InteractionEvent.MoreContent -> {
                analyticsEvents.sendMoreContentEvent(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId(),
                    "_impression"
                )
            }

            InteractionEvent.NextEpisodesEndScreen -> {
                analyticsEvents.sendNextEpisodesEndScreenEvent(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId(),
                    "_impression"
                )
            }

            InteractionEvent.PlayerControlEpg -> {
                analyticsEvents.sendPlayerControlEpgEvent(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId(),
                    "_impression"
                )
            }

            InteractionEvent.AreYouStillWatching -> {
                analyticsEvents.sendAreYouStillWatchingImpression(
                    mediaItem.videoId,
                    configuration.fromPageName,
                    getSessionId()
                )
            }
            else -> {

            }
        }
    }

    /**
     * Each call overwrites the stored audio choice under "key_player_audio_selection". The auto
     * flag is not stored.
     */
    override fun onAudioLanguageSelected(language: String, auto: Boolean) {
        settingsStore.preferences.edit { putString("key_player_audio_selection", language) }
    }

    /**
     * The video container is resized only while the end-of-content dialog is open. Portrait uses
     * scale 48 with containerMargin, and any other orientation fills the parent with no margin and
     * no rotation. The portrait or landscape layout is dispatched in every case.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        if(noDeadEndsShown){
            if(newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
               playerViewModel.resizeVideoContainer.setValue(
                    VideoOutputReposition(
                        scale = 48,
                        margin = containerMargin,
                        animate = false,
                        keepAspectRatio = false
                    )
                )
            }else{
                playerViewModel.resizeVideoContainer.setValue(
                    VideoOutputReposition(
                        scale = 17,
                        width = ViewGroup.LayoutParams.MATCH_PARENT,
                        height = ViewGroup.LayoutParams.MATCH_PARENT,
                        rotateDegrees = 0,
                        margin = 0,
                        animate = false,
                        keepAspectRatio = false
                    )
                )
            }
        }

        updateLayoutForOrientation(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Resolves the injected tracker when the fragment is created.
        analyticsTracker
        containerMargin = requireContext().resources.getDimensionPixelSize(2131166304)

        // The presenter must exist before the feature bitmask is applied and before the player
        // builder receives it.
        val newPresented = NGPlayerViewPresenter(playerViewModel, this)
        presenter = MultiPresenter(newPresented)

        // Feature bitmask for the player presenter.
        var flags = if (featureFlags.featureToggles.isEnabled("player_enable_thumbnail_scrubbing")) {
            78169
        } else {
            12633
        }
        if (featureFlags.featureToggles.isEnabled("are_you_still_watching")) {
            flags = flags or 0x20000
        }
        presenter.featureFlags(flags)

        // Blocks the calling thread until the suspend call returns the player configuration,
        // because the builder below takes it as a plain value.
        val playerConfig = runBlocking { playerComponents.createPlayerConfiguration() }

        player = TVMPlayer.Builder(requireActivity().applicationContext)
            .playerConfiguration(playerConfig)
            .adEngine(TVMAdEngine())
            .statisticsProvider(TvmStatisticsProvider(Instant.now().toEpochMilli()))
            .setPresenter(presenter)
            .build()

        // Throws IllegalStateException when the arguments hold no CommonPlayerConfiguration under
        // this key. The analytics callbacks read configuration.fromPageName, so it has to be set
        // before the fragment is attached in onResume.
        configuration = arguments
            ?.getParcelable<CommonPlayerConfiguration>("MobilePlayerFragment.Configuration")
            ?: error("No configuration found in arguments")

        // Playback is requested here in onCreate, before any view exists.
        player.playNewContent(playerComponents.createVideoConfiguration(configuration))

        // Any non-null message pauses playback. Collection runs in the fragment's own lifecycle
        // scope, so it continues while the view is destroyed and stops only when the fragment is
        // destroyed.
        eventFlow.messageFlow
            .onEach { event -> if (event != null) player.pause() }
            .launchIn(lifecycleScope)

        vibrator = requireActivity().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(
        R.layout.compose_player_mobile, container, false
    ).apply {
        // The view takes the player's presenter, so the player must already have been built in
        // onCreate.
        playerView = findViewById(R.id.ng_player_view)
        playerView.setPresenter(player.getPresenter())

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val pip = PictureInPictureManager(
                    this@MobilePlayerFragment,
                    player.getPlayer(),
                    presenter,
                    playerView
                )
                pipManager = pip
        }

        // Applies the layout for the current orientation right away, since onConfigurationChanged
        // fires only on later changes.
        updateLayoutForOrientation(this@MobilePlayerFragment.resources.configuration)

        playerViewModel.shouldClosePlayerWhenPlaybackEnds.setValue(true)
        // Reaching the end credits opens the end-of-content dialog. A finished container resize
        // re-applies the layout for the current orientation.
        playerViewModel.endCreditReached.observe(viewLifecycleOwner) {
            showNoDeadEndsDialog()
        }
        playerViewModel.resizeVideoContainerDone.observe(viewLifecycleOwner) {
            updateLayoutForOrientation(this@MobilePlayerFragment.resources.configuration)
        }

        // Both flows are tied to the view lifecycle scope. A close request ends the task through
        // onRequestClosePlayer, and a resume request restarts playback.
        contentViewModel.closePlayerRequests
            .onEach { onRequestClosePlayer() }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        contentViewModel.resumePlaybackRequests
            .onEach { player.resume() }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the player built in onCreate; the player must not be used after this.
        player.release()
    }

    override fun onResume() {
        super.onResume()

        // A stale player finishes the activity, and the fragment is then neither attached nor
        // resumed.
        if (player.isPlayerStale()) {
            activity?.finish()
            return
        }

        player.attachPlugin(this)
        presenter.attachDispatcher(this)

        // Playback resumes on its own only when the fragment is not returning from
        // picture-in-picture and the parent fragment manager holds no PlayerFragment. Once the
        // stale check passes, the flag is cleared on every path.
        if(!wasInPictureInPicture){
            val hasDialog =  parentFragmentManager.fragments.find { it is PlayerFragment } != null
            if(!hasDialog)
                player.resume()
        }
        wasInPictureInPicture = false
    }

    override fun onPause() {
        super.onPause()
        // In picture-in-picture the fragment is paused but still visible, so it returns early and
        // keeps the plugin, dispatcher and playback running.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if( activity?.isInPictureInPictureMode == true)
                return
        }

        player.detachPlugin(this)
        presenter.detachDispatcher(this)
        player.pause()

        // While casting, the tracker is not told that playback ended. The tracker is saved on
        // every full pause, in a coroutine that may finish after onPause returns.
        if (!presenter.isCasting()) {
            screenLock.endPlayback()
        }

        lifecycleScope.launch {
            screenLock.save()
        }
    }

    /**
     * Set when the activity enters picture-in-picture, and cleared at the end of the next onResume
     * that gets past the stale check.
     */
    private var wasInPictureInPicture = false;
    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean) {
        pipManager?.onPictureInPictureModeChanged(isInPictureInPictureMode)
        if (isInPictureInPictureMode) {
            wasInPictureInPicture = true

        }
    }

    /**
     * Reports stream start initialisation with the prepare status, and is skipped when no media
     * item is loaded.
     */
    override fun onPrepareMediaStart(status: PrepareStatus) {
        val mediaItem = getCurrentMediaItem() ?: return
        analyticsEvents.sendStreamStartInit(
            mediaItem.videoId,
            configuration.fromPageName,
            getSessionId(),
            status
        )
    }

    /**
     * Ends the activity and also removes its task from recents.
     */
    override fun onRequestClosePlayer() {
        activity?.finishAndRemoveTask()
    }

    /**
     * Ignored while casting. Otherwise state 3 with playWhenReady marks playback as started, and
     * every other combination, for example state 3 with playWhenReady false, marks it as ended.
     * The isAd flag is not used.
     */
    override fun onStateChanged(state: Int, playWhenReady: Boolean, isAd: Boolean) {
        if (!presenter.isCasting()) {
            if (state == 3 && playWhenReady) {
                screenLock.startPlayback()
            } else {
                screenLock.endPlayback()
            }
        }
    }

    /**
     * Each call overwrites the stored subtitle choice under "key_player_subtitles_selection". The
     * isForced flag is not stored.
     */
    override fun onTextLanguageSelected(language: String, isForced: Boolean) {
        settingsStore.preferences.edit { putString("key_player_subtitles_selection", language) }
    }

    /**
     * When status is null the event is still sent, with a null ad id.
     */
    override fun onVideoAdStart(status: VideoAd?) {
        val mediaItem = getCurrentMediaItem() ?: return
        analyticsEvents.sendStreamAdStart(
            mediaItem.videoId,
            status?.adId,
            configuration.fromPageName,
            getSessionId()
        )
    }

    override fun onVideoContentStart() {
        val mediaItem = getCurrentMediaItem() ?: return
        analyticsEvents.sendStreamPlaybackStart(
            mediaItem.videoId,
            configuration.fromPageName,
            getSessionId()
        )
    }

    /**
     * Null until content is loaded. Every analytics callback checks this value and returns early
     * when it is null.
     */
    fun getCurrentMediaItem(): PlayerMediaItem? = player.currentPlayerMediaItem

    /**
     * Reads through the built player's configuration, so it is valid only after onCreate.
     */
    fun getSessionId(): String {
        return player.getPlayer().playerConfiguration.assetConfig.sessionId
    }

    /**
     * Any orientation other than portrait, including an undefined one, gets the landscape layout.
     */
    fun updateLayoutForOrientation(newConfig: Configuration) {
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            presenter.getDispatcher().dispatchPortraitLayout()
        } else {
            presenter.getDispatcher().dispatchLandscapeLayout()
        }
    }
}
