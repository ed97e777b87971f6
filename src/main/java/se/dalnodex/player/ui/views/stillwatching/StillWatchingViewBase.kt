/*
 * Runs the "are you still watching" prompt for the player: an inactivity coroutine is started for
 * the current content type, and the view is shown when it expires or when the dispatcher asks for
 * it. onMediaMetadata classifies each item as LINEAR, VOD or UNKNOWN from its PlaybackSpec and
 * restarts the timer when that class changes. Lifecycle resume, user interaction and the two
 * buttons restart the timer, while pause and detach cancel it. The presenter's
 * still-watching-limit flag is set when a timer expires and cleared on every reset. For VOD, a
 * blurred background image is loaded once the view becomes visible.
 */
package se.dalnodex.player.ui.views.stillwatching

import se.dalnodex.player.dispatch.DispatchEvent
import se.dalnodex.player.dispatch.Dispatcher
import interaction.InteractionEvent

import concurrency.CoroutineLaunchers

import androidx.lifecycle.findViewTreeLifecycleOwner

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

import kotlinx.coroutines.delay

import se.dalnodex.common.VideoOutputReposition
import se.dalnodex.common.providers.ImageScale
import se.dalnodex.common.providers.Meta
import se.dalnodex.common.providers.OneSectionPresentableItem
import se.dalnodex.common.providers.PlayableItem
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.common.providers.PresentableItem
import se.dalnodex.player.logic.ViewPresentedEventHandler
import se.dalnodex.player.nextgen.CoreConstraintLayout
import se.dalnodex.player.ui.UiFlags
import se.dalnodex.player.ui.components.ImageLoader
import se.dalnodex.player.ui.presenter.PlayerViewContract
import se.dalnodex.player.utils.BlurBuilder

import se.dalnodex.player.tracks.AudioLanguageCallback
import se.dalnodex.player.tracks.SubtitleAccessibilityType

import playback.RequestPlayOptions
import playback.TooltipInfo

import kotlinx.coroutines.Job as CancellableTask

/**
 * Base class for "Are you still watching" related views.
 * The view stays hidden and is shown when the inactivity threshold has been reached.
 */
abstract class StillWatchingViewBase(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    CoreConstraintLayout(context, attrs, defStyleAttr), ImageLoader.OnImageLoadedListener, LifecycleObserver, ViewPresentedEventHandler {

    /**
     * Target for the blurred background that onImageLoadedSuccess produces; subclasses supply the
     * actual view.
     */
    abstract val backgroundImageView: ImageView
    /**
     * Logo URL of the latest non-section item, kept until the view becomes visible because only
     * then is the image requested.
     */
    private var backgroundImageUrl: String? = null
    abstract val linearWarningTooltipPopupMessage: String
    private val coroutineScope = CoroutineLaunchers.createScope()
    /**
     * Only the most recently started timer is held here, so any older job must be cancelled before
     * a new one replaces it.
     */
    private var inactivityJob: CancellableTask? = null
    /**
     * Chooses both the timer length and what Keep watching resumes; UNKNOWN starts no timer and
     * resumes nothing.
     */
    private var currentContentType = ContentType.UNKNOWN
    /**
     * Size requested from the image loader for the background.
     */
    private var imageScale = ImageScale(1280f, 720f)
    override var isViewPresentedEventSent: Boolean = false

    /**
     * Set from the feature flags; while false, resetInactivityTimer still cancels and clears the
     * limit but starts nothing.
     */
    private var featureEnabled: Boolean = false

    /**
     * Linear flow: the tooltip appears after this delay and the prompt 5 minutes later, at 4h05m
     * in total.
     */
    private val linearViewDelayMs: Long
        get() {
            basePresenter?.playerConfig
            return 14400000L // 4hr
        }
    /**
     * Used both as the tooltip's timeout and as the wait before the prompt, so the tooltip covers
     * the whole final stretch.
     */
    private val linearWarningPopupDelayMs: Long
        get() {
            basePresenter?.playerConfig
            return 300000L // 5min
        }
    private val vodViewDelayMs: Long
        get() {
            basePresenter?.playerConfig
            return 5400000L // 1.5hr
        }

    enum class ContentType {
        VOD, LINEAR, UNKNOWN
    }
    /**
     * Overwrites the enabled state on every call; a later call without the bit turns the feature
     * off at the next reset.
     */
    override fun onFeatureFlags(flags: Int) {
        // Flag that enables the still-watching timer
        featureEnabled = UiFlags.checkFlag(flags, 131072)
    }

    /**
     * Open so subclasses can add their own conditions on whether the timer runs.
     */
    open fun isStillWatchingTimerEnabled(): Boolean {
        return featureEnabled
    }

    /**
     * With no lifecycle owner in the tree, no observer is added and onResume/onPause never run.
     */
    override fun onAttachedToWindow() {
        findViewTreeLifecycleOwner()?.lifecycle?.addObserver(this)
        super.onAttachedToWindow()
    }

    /**
     * Cancelling here keeps a pending job from showing the prompt or setting the limit after the
     * view has left the window.
     */
    override fun onDetachedFromWindow() {
        findViewTreeLifecycleOwner()?.lifecycle?.removeObserver(this)
        stopInactivityTimer()
        super.onDetachedFromWindow()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // The timer restarts only while the prompt is hidden, so a visible prompt stays until a
        // button dismisses it.
        if (this.visibility != View.VISIBLE) resetInactivityTimer()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        stopInactivityTimer()
    }

    override fun dispatchUserInteraction() {
        // Same rule as onResume: interaction counts as activity only while the prompt is not on
        // screen.
        if (this.visibility != View.VISIBLE) resetInactivityTimer()
    }

    override fun dispatchRequestPlay(item: PlayableItem?, options: RequestPlayOptions?) {
    }

    override fun dispatchShowStillWatchingView() {
        showStillWatchingView()
    }

    /**
     * Playback is stopped before the view is shown, so content does not keep playing behind the
     * prompt. The presented-event state is reset before the event is dispatched, so each showing
     * goes through the handler from a cleared state.
     */
    private fun showStillWatchingView() {
        basePresenter?.dispatcher?.dispatchStillWatchingViewIsVisible()
        basePresenter?.dispatcher?.dispatchStop()
        updateVisibility(true)
        resetViewPresentedEventState()
        dispatchViewPresentedEvent()
    }

    /**
     * Items of the one-section kind are ignored completely and keep the previous URL and content
     * type.
     */
    override fun onMediaMetadata(item: PresentableItem?) {
        if (item is OneSectionPresentableItem) return

        backgroundImageUrl = item?.browsableUnformattedLogoUrl()
        // Clears the old image so an earlier item's background is not shown for the new one.
        backgroundImageView.setImageBitmap(null)

        val previousContentType = currentContentType
        // Example: a spec with videoIdType "CHANNEL" and watchMode "LIVE" becomes LINEAR. "MEDIA"
        // with "ONDEMAND" becomes VOD. Any other pair, a null item or a non-PlaybackSpec playable
        // becomes UNKNOWN.
        currentContentType = when (val spec = item?.playableItem() as? PlaybackSpec) {
            null -> ContentType.UNKNOWN
            else -> {
                when {
                    spec.videoIdType == "CHANNEL" && spec.watchMode == "LIVE" ->
                        ContentType.LINEAR
                    spec.videoIdType == "MEDIA" && spec.watchMode == "ONDEMAND" ->
                        ContentType.VOD
                    else -> ContentType.UNKNOWN
                }
            }
        }
        // Zapping between two live channels keeps the running timer. Going from LINEAR to VOD
        // restarts it with the 1.5h delay, and a switch to UNKNOWN cancels it and clears the
        // limit.
        if (previousContentType != currentContentType) resetInactivityTimer()
    }

    /**
     * For VOD content the background image is loaded only once the layout becomes visible.
     */
    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        // Linear content never loads a background, and a null or empty URL skips the request.
        if (isVisible && currentContentType == ContentType.VOD) {
            backgroundImageUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                basePresenter?.imageLoader?.loadImage(url, imageScale, this)
            }
        }
    }

    override fun onImageLoadedSuccess(bitmap: Bitmap?) {
        // A null bitmap leaves the image cleared by onMediaMetadata.
        bitmap?.let { updateImageViewWithBlur(it) }
    }

    override fun onImageLoadedFailed() {}

    /**
     * Hides the prompt and starts a fresh timer before resuming: linear content resumes with play,
     * VOD moves on to the next episode, and UNKNOWN only hides.
     */
    fun onKeepWatchingButtonClick() {
        basePresenter?.dispatcher?.dispatchInteractionEvent(InteractionEvent.AreYouStillWatchingKeepWatching)
        updateVisibility(false)
        resetInactivityTimer()
        when (currentContentType) {
            ContentType.LINEAR -> basePresenter?.dispatcher?.dispatchPlay()
            ContentType.VOD -> basePresenter?.dispatcher?.dispatchPlayNextEpisode()
            ContentType.UNKNOWN -> {}
        }
    }

    /**
     * Hides the prompt and restarts the timer before the dispatcher closes the player.
     */
    fun onCloseButtonClick() {
        updateVisibility(false)
        resetInactivityTimer()
        basePresenter?.dispatcher?.dispatchClose()
    }

    /**
     * Hides a still-watching tooltip left from an earlier cycle, because a reset would otherwise
     * leave it on screen.
     */
    private fun startInactivityTimerForLinear() {
        basePresenter?.dispatcher?.dispatchHideTooltipPopup(TooltipInfo.STILL_WATCHING)

        inactivityJob = CoroutineLaunchers.launch(coroutineScope) {
            delay(linearViewDelayMs)
            basePresenter?.dispatcher?.dispatchShowTooltipPopup(
                TooltipInfo.STILL_WATCHING,
                linearWarningPopupDelayMs,
                linearWarningTooltipPopupMessage
            )
            delay(linearWarningPopupDelayMs)
            // The limit flag is raised just before the view shows itself, so the presenter sees it
            // when the stop is dispatched.
            basePresenter?.setIsStillWatchingLimitReached(true)
            showStillWatchingView()
        }
    }

    /**
     * The VOD job only raises the limit flag; the VOD prompt appears only when
     * dispatchShowStillWatchingView is called.
     */
    private fun startInactivityTimerForVod() {
        inactivityJob = CoroutineLaunchers.launch(coroutineScope) {
            delay(vodViewDelayMs)
            basePresenter?.setIsStillWatchingLimitReached(true)
        }
    }

    private fun stopInactivityTimer() {
        // Cancellation stops the pending delay, so neither the tooltip nor the prompt fires; the
        // finished or cancelled job stays referenced until the next start replaces it.
        inactivityJob?.cancel(null)
    }

    /**
     * Order matters: the old job is cancelled first, because starting a second one would leave the
     * first unreachable and still running. The limit is cleared for every content type, including
     * UNKNOWN.
     */
    fun resetInactivityTimer() {
        stopInactivityTimer()
        basePresenter?.setIsStillWatchingLimitReached(false)
        if (isStillWatchingTimerEnabled()) {
            when (currentContentType) {
                ContentType.LINEAR -> startInactivityTimerForLinear()
                ContentType.VOD -> startInactivityTimerForVod()
                ContentType.UNKNOWN -> {} // do nothing
            }
        }
    }

    /**
     * GONE rather than INVISIBLE, so the hidden prompt takes no layout space;
     * isViewPresentedOnScreen and the visibility checks above depend on this value.
     */
    open fun updateVisibility(isVisible: Boolean) {
        visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    private fun updateImageViewWithBlur(bitmap: Bitmap) {
        // The blurred copy replaces the image; the source bitmap is not shown.
        val blurredBitmap = BlurBuilder().blur(context, bitmap, 0.5f, 20f)
        backgroundImageView.setImageBitmap(blurredBitmap)
    }

    /**
     * Dispatcher callbacks from here down have empty bodies in this view. Only the view-presented
     * members further down do work.
     */
    override fun dispatchTimeTouched() {}
    override fun dispatchTouch() {}
    override fun dispatchEnterScrubbingMode() {}
    override fun dispatchSeekMsOffset(offset: Long) {}
    override fun dispatchRewind() {}
    override fun dispatchFastForward() {}
    override fun dispatchEpgButtonClick() {}
    override fun dispatchPlayNextEpisode() {}
    override fun dispatchSetAudioLanguage(lang: String?, isAuto: Boolean, audioLanguageCallback: AudioLanguageCallback?) {}
    override fun dispatchSetSubtitleLanguage(lang: String?, isAuto: Boolean, subtitleAccessibilityType: SubtitleAccessibilityType?) {}
    override fun dispatchToggleDebugView() {}
    override fun dispatchShowTooltipPopup(tooltipInfo: TooltipInfo?, timeout: Long, message: String?) {}
    override fun dispatchHideTooltipPopup(tooltipInfo: TooltipInfo?) {}
    override fun dispatchRetry(retryDelay: Long) {} // Deprecated
    override fun dispatchRetryPlayback() {}
    override fun playerKeyEvent(keyEvent: KeyEvent?) {}
    override fun showNpvrIndicator(bShow: Boolean) {}
    override fun dismissNpvrIndicator() {}
    override fun setNpvrButtonState(state: Int) {}
    override fun dispatchClose() {}
    override fun dispatchControllerVisibilityChanged(isVisible: Boolean) {}
    override fun dispatchPlayerSwitch(isNextgen: Boolean) {}
    override fun dispatchScrubStart(positionMs: Long) {}
    override fun dispatchScrubMove(positionMs: Long) {}
    override fun dispatchScrubEnd(positionMs: Long, durationMs: Long, forcePlayIfPaused: Boolean) {}
    override fun dispatchRecordAndWatchView(meta: Meta?, playbackSpec: PlaybackSpec?) {}
    override fun dispatchRecordAndWatchViewVisibility(isVisible: Boolean?) {}
    override fun dispatchRecordAndWatchZappingView(isVisible: Boolean?) {}
    override fun dispatchRecordAndWatchClick() {}
    override fun dispatchRecordAndWatchBackClick() {}
    override fun dispatchPlay() {}
    override fun dispatchPause() {}
    override fun dispatchStop() {}
    override fun dispatchEndCreditReached() {}
    override fun dispatchWillDispatch(event: DispatchEvent?) {}
    override fun dispatchDidDispatch(event: DispatchEvent?) {}
    override fun dispatchLanguage() {}
    override fun dispatchCast() {}
    override fun dispatchLandscapeLayout() {}
    override fun dispatchRequestOrientation(isLandscape: Boolean) {}
    override fun dispatchPortraitLayout() {}
    /**
     * These three members feed ViewPresentedEventHandler: the event type reported, the dispatcher
     * it goes through and whether the prompt counts as on screen.
     */
    override val viewPresentedInteractionType: InteractionEvent get() = InteractionEvent.AreYouStillWatching
    override val viewPresentedUiDispatcher: Dispatcher? get() = basePresenter?.dispatcher
    override val isViewPresentedOnScreen: Boolean get() = visibility == View.VISIBLE
    override fun dispatchPictureInPictureClick() {}
    override fun dispatchPictureInPicturePlaybackControlsUpdated( isPlaybackIsPlaying: Boolean, isSkipPrevious: Boolean, isSkipNext: Boolean, isSkipPreviousChannel: Boolean,) {}
    override fun dispatchInteractionEvent(interactionEvent: InteractionEvent?) {}
    override fun dispatchInteractionTypePresentedEvent(interactionEvent: InteractionEvent?) {}
    override fun dispatchRequestPlay(item: PlayableItem?) {}
    override fun dispatchSeekTo(positionMs: Long) {}
    override fun dispatchRequestVideoResize(desiredSizePx: Float, requestedTargetWidthDp:Float, requestedTargetHeightDp:Float, linearResizeAnimTimeMs: Long) {}
    override fun dispatchResetControllerTimeout() {}
    override fun dispatchNext() {}
    override fun dispatchPrevious() {}
    override fun dispatchOnClickTvGuideInMiniEPG() {}
    override fun dispatchSkipIntroLongPress(keyEvent: KeyEvent?) {}
    override fun dispatchGrabFeedback() {}
    override fun dispatchAdClickthrough(landingPageUrl: String?) {}
    override fun dispatchShowZapConfirmationView(presentableItem: PresentableItem?) {}
    override fun dispatchZapConfirmationViewClosed(closedManually: Boolean) {}
    override fun dispatchSkipIntroClick() {}
    override fun dispatchSkipIntroFocusChanged(hasFocus: Boolean) {}
    override fun dispatchStillWatchingViewIsVisible() {}
    /**
     * The qualified super calls forward to ViewPresentedEventHandler's own implementations, which
     * showStillWatchingView calls in reset-then-dispatch order.
     */
    override fun resetViewPresentedEventState() { super<ViewPresentedEventHandler>.resetViewPresentedEventState() }
    override fun dispatchViewPresentedEvent() { super<ViewPresentedEventHandler>.dispatchViewPresentedEvent() }
    override fun dispatchVideoContainerFocusChanged(hasFocus: Boolean) {}
    override fun dispatchRelatedAssetsAvailable(isAvailable: Boolean) {}
    override fun dispatchRelatedAssetsVisibility(areVisible: Boolean) {}
    override fun dispatchVideoContainerResize(videoOutputReposition: VideoOutputReposition?, callback: Runnable?) {}
    override fun dispatchRestartDevice() {}
    override fun dispatchLanguageTracksClosed() {}
}
