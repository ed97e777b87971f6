/*
 * A tap-to-seek player button that sums repeated presses into one seek offset and sends it after a
 * short pause. A click sends a will-dispatch event to the presenter's dispatcher. Seeking starts
 * in dispatchWillDispatch, the Dispatcher callback this view registers in setPresenter. That
 * callback checks that seeking is allowed, adds or subtracts the step, floats a label with the
 * running total and restarts a delayed coroutine that sends the offset in milliseconds and spins
 * the icon. Controller, feature-flag, ad, content and position callbacks each recompute whether
 * the button should be shown.
 */
package se.dalnodex.player.ui.buttons

import dispatch.DispatchEvent
import dispatch.Dispatcher
import dispatch.InteractionEvent

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageButton
import android.widget.RelativeLayout

import androidx.appcompat.view.ContextThemeWrapper
import androidx.appcompat.widget.AppCompatTextView

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import ads.CoreAd

import se.dalnodex.common.PlaybackRestrictions
import se.dalnodex.common.VideoOutputReposition
import se.dalnodex.common.providers.Meta
import se.dalnodex.common.providers.PlayableItem
import se.dalnodex.common.providers.PlaybackSpec
import se.dalnodex.common.providers.PresentableItem
import se.dalnodex.common.tickets.Ticket
import se.dalnodex.player.ui.R
import se.dalnodex.player.ui.UiFlags
import se.dalnodex.player.ui.presenter.PlayerViewContract
import se.dalnodex.player.utils.PlayerViewUtil
import se.dalnodex.player.utils.TooltipPopupUtil

import tracks.AudioLanguageCallback
import tracks.SubtitleAccessibilityType

import model.RequestPlayOptions
import model.TooltipInfo

/**
 * Abstract base class. Subclasses choose the direction through uiDispatcherType, where ffwd counts
 * forward and any other event counts backward, and may override isButtonRestricted,
 * hideAfterAnimation and changeVisibility.
 */
abstract class NGSeekButton : RelativeLayout, PlayerViewContract.View, View.OnClickListener, View.OnKeyListener, Dispatcher {

    /**
     * Replaced only through setPresenter, which detaches the previous presenter first, and cleared
     * in onDetachedFromWindow.
     */
    internal var presenter: PlayerViewContract.Presenter? = null
    var buttonEnabled: Boolean = false
    var isAdPlaying: Boolean = false
    /**
     * VOD position ticks set this to the opposite of isAdPlaying, while live ticks copy the
     * stream's own seekable flag.
     */
    var isSeekable: Boolean = false

    /** Skips the fade animations when set */
    var disabledAnimations: Boolean = false

    /** Button hide goal */
    var visibilityGoal: Boolean = false

    /** Hides the button again once the seek animation has finished */
    open val hideAfterAnimation: Boolean = false

    /** Whether the button is enabled, visible by goal and no ad is playing */
    open val isButtonAvailable: Boolean
        get() = buttonEnabled && !isAdPlaying && visibilityGoal

    /** Dispatch event this button reacts to; rewind by default */
    open val uiDispatcherType: DispatchEvent = DispatchEvent.rewd

    val animatedTextTextSizeSP = 10f
    /**
     * Negative, so the floating total label moves upward by 60 dp converted to pixels.
     */
    private val animatedTextYOffsetPX: Float
    private val animatedTextYDurationMs = 500L
    private val animatedTextFadeOutMs = 250L
    /**
     * Window in which further presses add to the same seek, because each press restarts it.
     */
    private val clickDelayMs = 500L
    private val rotateDurationMs = 500L
    /**
     * The default of 20 is overwritten in the constructor by the seek_button_step resource.
     */
    var seekSeconds = 20
    /**
     * Signed running total, positive for forward and negative for rewind. For example, three
     * rewind presses with a step of 20 give -60, which is sent as -60000 ms. It is reset to 0
     * after sending, when seeking became impossible, or on detach.
     */
    var seekOffsetSeconds = 0L
    /**
     * Animates this view's own alpha. The start listener below makes the view visible so the fade
     * can be seen.
     */
    private val fadeIn = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)
    private val fadeOut = ObjectAnimator.ofFloat(this, "alpha", 1f, 0f)
    var seekImageButton: ImageButton
    var seekSecondsTextView: AppCompatTextView
    /**
     * The pending delayed send. Each press cancels it and replaces it, so only the coroutine from
     * the last press in a burst sends the offset.
     */
    private var currentJob: Job? = null
    /**
     * MainScope runs on the main dispatcher, so the delayed coroutine can change views directly.
     */
    private val coroutineScope = MainScope()

    /**
     * Replaced from the ticket in onVideoContentInit and used to build the text of the
     * scrub-forbidden tooltip.
     */
    var playbackRestrictions: PlaybackRestrictions = PlaybackRestrictions()
    /**
     * False while the controller is hidden, so dispatchWillDispatch ignores seek events during
     * that time.
     */
    var enabledForDispatchAndFeedback: Boolean = true

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val metrics = getContext().resources.displayMetrics
        // dpToPx turns 60 dp into pixels for the current display, and the sign makes the movement
        // upward.
        animatedTextYOffsetPX = -PlayerViewUtil.dpToPx(metrics, 60f)

        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_seek_button, this)

        seekImageButton = findViewById(R.id.seekImageButton)
        // The label below shows this resource step, not the field's default of 20.
        seekSeconds = resources.getInteger(R.integer.seek_button_step)
        seekSecondsTextView = findViewById(R.id.seekSecondsTextView)
        seekSecondsTextView.text = "$seekSeconds"

        // With auto-cancel, starting fadeIn cancels a running animator on the same target and
        // property, such as fadeOut, so a quick show after a hide does not end invisible.
        fadeIn.setAutoCancel(true)
        fadeIn.duration = 200
        fadeIn.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                visibility = View.VISIBLE
            }
        })

        fadeOut.setAutoCancel(true)
        fadeOut.duration = 200
        fadeOut.addListener(object : AnimatorListenerAdapter() {
            // A faded hide leaves the view INVISIBLE and keeping its space, while an immediate
            // hide in changeVisibility uses GONE.
            override fun onAnimationEnd(animation: Animator) {
                visibility = View.INVISIBLE
            }
        })

        // The button starts hidden until a show or position callback finds seeking allowed.
        visibility = View.INVISIBLE
        seekImageButton.setOnClickListener(this)
        // Key events on the layout are forwarded to the presenter in onKey.
        setOnKeyListener(this)
    }

    /**
     * Detaches the old presenter both as a view and as a dispatcher before attaching the new one.
     * Passing null only detaches.
     */
    override fun setPresenter(presenter: PlayerViewContract.Presenter?) {
        this.presenter?.detach(this)
        this.presenter?.detachDispatcher(this)
        this.presenter = presenter
        this.presenter?.attach(this)
        this.presenter?.attachDispatcher(this)
    }

    override fun hideController(immediate: Boolean) {
        // Blocks seek handling as well as hiding, so presses arriving while the controller is
        // hidden do nothing.
        enabledForDispatchAndFeedback = false

        visibilityGoal = false
        changeVisibility(false, immediate)
    }

    override fun showController() {
        enabledForDispatchAndFeedback = true

        visibilityGoal = true
        // Shows the button only if seeking is allowed right now, and always with the fade unless
        // animations are disabled.
        changeVisibility(isButtonAvailableAndSeekableWithRestrictions, false)
    }

    /** Flag 16384 disables animations, flag 8 enables the button */
    override fun onFeatureFlags(flags: Int) {
        disabledAnimations = UiFlags.checkFlag(flags, 16384)
        buttonEnabled = UiFlags.checkFlag(flags, 8)
        // Only hides here. Setting flag 8 does not show the button until a later show, content or
        // position callback.
        if (!buttonEnabled) {
            changeVisibility(false, false)
        }
    }

    override fun onVideoAdStart(coreAd: CoreAd) {
        // While the ad plays, isButtonAvailable is false, so later position ticks keep the button
        // hidden.
        isAdPlaying = true
        changeVisibility(false, false)
    }

    override fun onVideoContentInit(ticket: Ticket) {
        // Runs the interface's default handling before storing the ticket's restrictions.
        super<PlayerViewContract.View>.onVideoContentInit(ticket)
        playbackRestrictions = ticket.playbackRestrictions
    }

    override fun onVideoContentStart() {
        isAdPlaying = false
        changeVisibility(isButtonAvailableAndSeekableWithRestrictions, false)
    }

    override fun onVodPositionUpdate(positionMs: Long, durationMs: Long, isPlaying: Boolean) {
        // Called on every VOD tick, so the button reappears on the first tick after an ad ends.
        isSeekable = !isAdPlaying
        changeVisibility(isButtonAvailableAndSeekableWithRestrictions, false)
    }

    override fun onLivePositionUpdate(windowStartMs: Long, windowEndMs: Long, positionMs: Long, isSeekable: Boolean, isLive: Boolean, bufferedMs: Long, liveEdgeMs: Long, timeShiftMs: Long) {
        this.isSeekable = isSeekable
        changeVisibility(isButtonAvailableAndSeekableWithRestrictions, false)
    }

    override fun dispatchWillDispatch(event: DispatchEvent?) {
        // Ignores events for the other direction and events arriving while the controller is
        // hidden.
        if (event == uiDispatcherType && enabledForDispatchAndFeedback) {
            if (isButtonAvailableAndSeekableWithRestrictions) {
                if (!isCurrentlyVisible) {
                    // Shown at once without the fade, so the floating total is seen even if the
                    // button was hidden.
                    visibility = View.VISIBLE
                }
                startSeeking()
            } else if (isButtonAvailable && isButtonRestricted) {
                presenter?.dispatcher?.dispatchShowTooltipPopup(
                    TooltipInfo.SCRUB_FORBIDDEN,
                    2000,
                    TooltipPopupUtil.getScrubForbiddenTooltipPopupText(playbackRestrictions, context)
                )
            }
        }
    }

    /** Collects the seek step, then dispatches the offset after the click delay. */
    private fun startSeeking() {
        // Compared by identity with ffwd, so any other event type rewinds.
        val fastForward = uiDispatcherType === DispatchEvent.ffwd
        if (fastForward) seekOffsetSeconds += seekSeconds else seekOffsetSeconds -= seekSeconds
        // The label shows the magnitude only, so a total of -60 is shown as 60.
        animateText("${kotlin.math.abs(seekOffsetSeconds)}")

        // Hides the step label while the floating total is shown. The coroutine restores it after
        // the spin.
        seekSecondsTextView.visibility = View.GONE
        // Cancelling restarts the 500 ms window, so presses less than 500 ms apart sum into a
        // single seek.
        currentJob?.cancel()
        currentJob = coroutineScope.launch {
            delay(clickDelayMs)

            // Checked again after the delay, because an ad, a restriction or a hide may have
            // arrived meanwhile.
            if (isButtonAvailableAndSeekableWithRestrictions) {
                dispatchAndReset(fastForward)
                // Sent after the offset, telling the dispatcher that the seek for this button's
                // event has been sent.
                presenter?.dispatcher?.dispatchDidDispatch(uiDispatcherType)
            } else {
                // drop the collected offset when seeking is no longer possible
                seekOffsetSeconds = 0L
            }
            // wait for the rotation before restoring the step label
            delay(rotateDurationMs)
            seekSecondsTextView.visibility = View.VISIBLE
            // Subclasses that set hideAfterAnimation hide the button again once the label is
            // restored.
            if (hideAfterAnimation) visibility = View.INVISIBLE
        }
    }

    /**
     * All three must hold: the stream is seekable, the button is enabled and shown with no ad
     * playing, and it is not restricted.
     */
    private val isButtonAvailableAndSeekableWithRestrictions: Boolean
        get() = isSeekable && isButtonAvailable && !isButtonRestricted

    /** Whether seeking with this button is restricted */
    open val isButtonRestricted: Boolean
        get() = false

    private val isCurrentlyVisible: Boolean
        get() = visibility == View.VISIBLE

    private fun dispatchAndReset(fastForward: Boolean) {
        if (seekOffsetSeconds != 0L) { // skip seeking when no offset was collected
            // Converts seconds to milliseconds, so -60 becomes -60000.
            presenter?.dispatcher?.dispatchSeekMsOffset(seekOffsetSeconds * 1000)
        }
        // Reset even when nothing was sent, so the next burst starts from zero.
        seekOffsetSeconds = 0L
        // full turn, clockwise for fast forward and counter-clockwise for rewind
        ObjectAnimator.ofFloat(
            seekImageButton,
            "rotation",
            if (fastForward) 0f else 360f,
            if (fastForward) 360f else 0f
        ).apply {
            // Same length as the coroutine's second delay, so the step label comes back when the
            // spin ends.
            duration = rotateDurationMs
        }.start()
    }

    private fun animateText(text: String) {
        // A new view is made for each press, so the labels of quick presses float up side by side
        // without sharing state.
        var animatedText: AppCompatTextView? = AppCompatTextView(ContextThemeWrapper(context, R.style.SeekButtonText), null)

        addView(animatedText)
        animatedText?.apply {
            setTextColor(Color.WHITE)
            setText(text)
            // addView gave it RelativeLayout params, and CENTER_IN_PARENT with -1 (true) centres
            // the label over the button.
            layoutParams = (layoutParams as LayoutParams).apply {
                addRule(CENTER_IN_PARENT, -1)
            }
        }

        AnimatorSet().apply {
            // The label moves up over 500 ms and then fades over 250 ms, so it lasts 750 ms in
            // total.
            this.play(ObjectAnimator.ofFloat(animatedText, "translationY", animatedTextYOffsetPX).apply {
                duration = animatedTextYDurationMs
            }).before(ObjectAnimator.ofFloat(animatedText, "alpha", 1f, 0f).apply {
                duration = animatedTextFadeOutMs
            })
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animator: Animator) {
                    // Removes the finished label, so repeated presses do not leave views behind.
                    removeView(animatedText)
                    animatedText = null
                }
            })
            start()
        }
    }

    override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
        presenter?.onKeyEvent(v, event)
        // Returning false leaves the key unconsumed, so normal key handling still runs after the
        // presenter sees it.
        return false
    }

    override fun onClick(v: View) {
        // A click does not seek here. It sends a will-dispatch event through the presenter's
        // dispatcher for the uiDispatcherType.
        presenter?.dispatcher?.dispatchWillDispatch(uiDispatcherType)
    }

    public override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending send, so no seek fires after detach. The collected offset is dropped
        // and the step label is restored.
        currentJob?.cancel()
        currentJob = null
        seekOffsetSeconds = 0L
        seekSecondsTextView.visibility = View.VISIBLE
        presenter?.detach(this)
        presenter?.detachDispatcher(this)
        presenter = null
    }

    /** Shows or hides the button, fading unless animations are disabled or skipped */
    open fun changeVisibility(visibility: Boolean, overrideAnimations: Boolean) {
        // Does nothing when the view is already in the requested state. GONE and INVISIBLE both
        // count as hidden.
        if (isCurrentlyVisible != visibility) {
            if (visibility) {
                // Both disabled animations and an immediate request change visibility without the
                // 200 ms fade.
                if (disabledAnimations || overrideAnimations) {
                    this.visibility = View.VISIBLE
                } else {
                    fadeIn.start()
                }
            } else {
                if (disabledAnimations || overrideAnimations) {
                    this.visibility = View.GONE
                } else {
                    fadeOut.start()
                }
            }
        }
    }

    /**
     * This view reacts only to dispatchWillDispatch among the dispatcher callbacks. These and the
     * following overrides do nothing.
     */
    override fun showNpvrIndicator(override: Boolean) {}
    override fun dismissNpvrIndicator() {}
    open fun setNpvrButtonState(state: Int) {}

    override fun dispatchAdClickthrough(adUrl: String?) {}
    override fun dispatchHideTooltipPopup(info: TooltipInfo?) {}
    override fun dispatchInteractionEvent(event: InteractionEvent?) {}
    override fun dispatchInteractionTypePresentedEvent(event: InteractionEvent?) {}
    override fun dispatchControllerVisibilityChanged(shouldShow: Boolean) {}
    override fun dispatchDidDispatch(event: DispatchEvent?) {}
    override fun dispatchEnterScrubbingMode() {}
    override fun dispatchVideoContainerFocusChanged(hasFocus: Boolean) {}
    override fun dispatchVideoContainerResize(videoOutputReposition: VideoOutputReposition?, callback: Runnable?) {}
    override fun dispatchCast() {}
    override fun dispatchLanguage() {}
    open fun dispatchPlayerSwitch(isChecked: Boolean) {}
    override fun dispatchEpgButtonClick() {}
    override fun dispatchFastForward() {}
    override fun dispatchRewind() {}
    override fun dispatchNext() {}
    override fun dispatchPrevious() {}
    override fun dispatchSeekTo(positionMs: Long) {}
    override fun dispatchSeekMsOffset(ms: Long) {}
    override fun dispatchPause() {}
    override fun dispatchRequestVideoResize(horizontal: Float, vertical: Float, zoom: Float, debugValue: Long) {}
    override fun dispatchResetControllerTimeout() {}
    override fun dispatchTouch() {}
    override fun dispatchUserInteraction() {}
    override fun dispatchRequestOrientation(landscape: Boolean) {}
    override fun dispatchGrabFeedback() {}
    override fun dispatchClose() {}
    override fun dispatchEndCreditReached() {}
    override fun dispatchRestartDevice() {}
    override fun dispatchPlay() {}
    override fun dispatchPictureInPictureClick() {}
    override fun dispatchRequestPlay(item: PlayableItem?) {}
    override fun dispatchRequestPlay(item: PlayableItem?, options: RequestPlayOptions?) {}
    override fun dispatchShowZapConfirmationView(presentableItem: PresentableItem?) {}
    override fun dispatchToggleDebugView() {}
    @Deprecated("Deprecated")
    override fun dispatchRetry(awaitResolutionTimeoutMs: Long) {}
    override fun dispatchSetAudioLanguage(lang: String?, isAudioTranscodedStream: Boolean, resultCallback: AudioLanguageCallback?) {}
    override fun dispatchSetSubtitleLanguage(lang: String?, isVideoTranscodedStream: Boolean, accessibilityType: SubtitleAccessibilityType?) {}
    override fun dispatchLanguageTracksClosed() {}
    override fun dispatchShowStillWatchingView() {}
    override fun dispatchStop() {}
    override fun dispatchStillWatchingViewIsVisible() {}
    override fun dispatchOnClickTvGuideInMiniEPG() {}
    override fun dispatchZapConfirmationViewClosed(goToStream: Boolean) {}
    override fun dispatchRecordAndWatchZappingView(show: Boolean?) {}
    override fun dispatchRecordAndWatchBackClick() {}
    override fun dispatchRecordAndWatchViewVisibility(isVisible: Boolean?) {}
    override fun dispatchRecordAndWatchView(meta: Meta?, playbackSpec: PlaybackSpec?) {}
    override fun dispatchRecordAndWatchClick() {}
    override fun dispatchRetryPlayback() {}
    override fun dispatchPictureInPicturePlaybackControlsUpdated(playTracked: Boolean, pauseTracked: Boolean, seekForwardTracked: Boolean, seekBackTracked: Boolean) {}
    override fun dispatchRelatedAssetsAvailable(available: Boolean) {}
    override fun dispatchRelatedAssetsVisibility(visible: Boolean) {}
    override fun dispatchLandscapeLayout() {}
    override fun dispatchPortraitLayout() {}
    override fun dispatchScrubEnd(startChapter: Long, seekPos: Long, isStart: Boolean) {}
    override fun dispatchScrubMove(seekPos: Long) {}
    override fun dispatchScrubStart(isVod: Long) {}
    override fun dispatchPlayNextEpisode() {}
    override fun dispatchTimeTouched() {}
    override fun dispatchShowTooltipPopup(info: TooltipInfo?, delayMs: Long, verticalOffsetDp: String?) {}
    override fun dispatchSkipIntroClick() {}
    override fun dispatchSkipIntroFocusChanged(hasFocus: Boolean) {}
    override fun dispatchSkipIntroLongPress(event: KeyEvent?) {}
    override fun playerKeyEvent(event: KeyEvent?) {}
}
