/*
 * Builds the shared action buttons and a settings switch in Compose, each drawing its label from a
 * string resource and forwarding clicks to NpvrActions, a PlayerLauncher or a caller callback.
 * Alongside them, navigateToLink picks a branch by the runtime type of a Link, and
 * popBackStackIfAny pops the activity's fragment stack. The rest resumes coroutines:
 * resumeCancellableWith packs a Result into a state object and either dispatches it or runs it on
 * the current thread's event loop. When it runs in place, it swaps thread-local context values in
 * and restoreThreadContext puts them back.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.AppConfigImpl
import app.config.ConfigHolder
import app.coroutines.ClaimState
import app.logging.ErrorLogger
import app.media.EpisodeType
import app.media.MovieType
import app.media.SeriesType
import app.media.SportType
import app.model.ChannelEpgLink
import app.model.ChannelPlayerData
import app.model.ContentDetailsLink
import app.model.DeepLink
import app.model.EmptyLink
import app.model.EpisodeLink
import app.model.Link
import app.model.MovieLink
import app.model.PanelLink
import app.model.PlayerLink
import app.model.SeriesLink
import app.model.SportEventLink
import app.model.SportEventListLink
import app.model.StaticLink
import app.model.StoresLink
import app.player.PlayerLauncher
import app.theme.AppTheme
import app.theme.Palette
import app.theme.switchColors
import app.ui.alert.Button
import app.ui.alert.ButtonStyle
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CompletedWithCancellation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ThreadContextElement
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.updateUndispatchedCompletion
import org.koin.androidx.compose.get
import recording.NpvrActions

@JvmField
val closed = ClaimState("CLOSED", 5)
@JvmField
val reusableClaimed = ClaimState("REUSABLE_CLAIMED", 5)
@JvmField
val conditionFalse = ClaimState("CONDITION_FALSE", 5)
/**
 * Marker for "no thread-local value was changed"; restoreThreadContext and resumeCancellableWith
 * compare against it with ===, so only this exact instance counts, not another ClaimState with the
 * same name.
 */
@JvmField
val noThreadElements = ClaimState("NO_THREAD_ELEMENTS", 5)

/**
 * Chooses its handling from the concrete subtype of link; context is only used by the DeepLink
 * branch.
 */
fun navigateToLink(link: Link, context: Context) {
    // No navigator is supplied here, so navigation fails before any link is handled.
    val tvNavigator: Any? = null
    if (tvNavigator == null) throw NullPointerException("tvNavigator")
    when (link) {
        is PlayerLink -> throw NullPointerException()
        is MovieLink -> {
            if (detailsRoute(MovieType, link.target) != null) {
                throw NullPointerException()
            }
        }
        is SeriesLink -> {
            if (detailsRoute(SeriesType, link.target) != null) {
                throw NullPointerException()
            }
        }
        is StoresLink -> {
            if (link.target == "all-stores") {
                throw NullPointerException()
            }
            throw NullPointerException()
        }
        is ChannelEpgLink -> throw NullPointerException()
        is PanelLink -> throw NullPointerException()
        is EpisodeLink -> {
            if (detailsRoute(EpisodeType, link.target) != null) {
                throw NullPointerException()
            }
        }
        is SportEventLink -> {
            if (detailsRoute(SportType, link.target) != null) {
                throw NullPointerException()
            }
        }
        is SportEventListLink -> throw NullPointerException()
        is StaticLink -> {
            // A static link is looked up in the current config: if its linkId is listed but its
            // target is not "point-selection", it is logged as unmapped. If it is not listed, it
            // is logged as unsupported. Both cases only log, so the call returns normally.
            val config = ConfigHolder(1).config.value as AppConfigImpl
            if (config.staticLinks.contains(link.linkId)) {
                if (link.target == "point-selection") {
                    throw NullPointerException()
                }
                ErrorLogger.log(IllegalStateException("Unmapped static link $link"))
            } else {
                ErrorLogger.log(IllegalStateException("Unsupported static link $link"))
            }
        }
        is ContentDetailsLink -> throw NullPointerException()
        is DeepLink -> {
            val deepLinkUri = link.target
            // A VIEW intent for the target URI; setPackage pins it to packageName, and a null
            // packageName leaves any app free to handle it.
            val intent = Intent("android.intent.action.VIEW", Uri.parse(deepLinkUri))
            val packageName = link.packageName
            intent.setPackage(packageName)
            // The store fallback and the failure handler exist only when packageName is known.
            // With packageName null, startActivitySafely gets a null failure handler and no store
            // page is offered.
            val openStore: (() -> Unit)? =
                if (packageName != null) { { openAppStorePage(context, packageName) } } else null
            startActivitySafely(
                intent,
                context,
                if (packageName != null) { { onDeepLinkFailed(packageName, context, openStore) } } else null
            )
        }
        // An empty link is accepted and ignores context.
        EmptyLink -> Unit
    }
}

@Composable
fun ButtonAction(
    onClick: () -> Unit,
    style: ButtonStyle = ButtonStyle.SECONDARY,
    modifier: Modifier = Modifier
) {
    // Always full width, whatever modifier is passed, because fillMaxWidth is chained onto the
    // caller's modifier.
    Button(
        onClick = onClick,
        modifier = modifier.fillMaxWidth(),
        label = stringResource(2132082814),
        icon = AppTheme.icons.add,
        style = style
    )
}

/**
 * Returns true only when at least one back-stack entry existed and a pop was requested. With zero
 * entries nothing is called and false is returned. FragmentManager.popBackStack is asynchronous,
 * so the entry may still be counted right after this returns true.
 */
fun AppCompatActivity.popBackStackIfAny(): Boolean {
    val entryCount = supportFragmentManager.backStackEntryCount
    var popped = false
    if (entryCount >= 1) {
        supportFragmentManager.popBackStack()
        popped = true
    }
    return popped
}

@Composable
fun RecordButton(
    seriesId: String,
    npvrActions: NpvrActions,
    style: ButtonStyle = ButtonStyle.SECONDARY,
    modifier: Modifier = Modifier
) {
    val label = stringResource(2132083567)
    // The click unschedules the whole series recording for seriesId; nothing else in this
    // composable tracks its state.
    Button(
        onClick = { npvrActions.onUnscheduleSeriesRecording(seriesId) },
        modifier = modifier.fillMaxWidth(),
        label = label,
        icon = AppTheme.icons.delete,
        style = style
    )
}

// Restores the thread-local values that were replaced when the context was entered.
fun restoreThreadContext(context: CoroutineContext, oldState: Any?) {
    if (oldState === noThreadElements) return
    // Several saved elements are restored from last to first, the reverse of the order they were
    // applied, so for elements [A, B] B is restored before A.
    if (oldState is SavedThreadState) {
        val elements = oldState.elements
        for (i in elements.size - 1 downTo 0) {
            val element = elements[i]!!
            (element as ThreadLocalContextElement).restore(oldState.values[i])
        }
    } else {
        // With a single saved value, the one context element is located by folding the context
        // with ContextElementFinder.findOne, and oldState itself is its saved value.
        val element = context.fold(null, ContextElementFinder.findOne) as ThreadContextElement<Any?>
        (element as ThreadLocalContextElement).restore(oldState)
    }
}

@Composable
fun NpvrButton(
    mediaId: String,
    isRecorded: Boolean,
    npvrActions: NpvrActions,
    style: ButtonStyle = ButtonStyle.SECONDARY,
    modifier: Modifier = Modifier
) {
    // Only the label depends on isRecorded; the click handler and the icon are the same in both
    // cases.
    val label = if (isRecorded) {
        stringResource(2132083564)
    } else {
        stringResource(2132083162)
    }
    Button(
        onClick = { npvrActions.onDeleteRecording(mediaId) },
        modifier = modifier.fillMaxWidth(),
        label = label,
        icon = AppTheme.icons.delete,
        style = style
    )
}

// Resumes directly when no dispatch is needed, otherwise hands the state to the dispatcher or the unconfined event loop.
fun <T> resumeCancellableWith(
    continuation: Continuation<T>,
    result: Result<T>,
    onCancellation: ((Throwable) -> Unit)?
) {
    // Only ResumableContinuation gets dispatch and cancellation handling; any other continuation
    // is resumed directly.
    if (continuation is ResumableContinuation) {
        val exception = result.exceptionOrNull()
        // Encodes the result as the resume state: a success without a handler is the raw value,
        // and a success with one is wrapped. For example, success(5) with a handler becomes
        // CompletedWithCancellation(5, handler). A failure becomes
        // CompletedExceptionally(exception, false).
        val state: Any? = if (exception == null) {
            if (onCancellation != null) {
                CompletedWithCancellation(result = result.getOrNull(), onCancellation = onCancellation)
            } else {
                result.getOrNull()
            }
        } else {
            CompletedExceptionally(exception, false)
        }
        val delegate = continuation.continuation
        val context = delegate.context
        val dispatcher = continuation.dispatcher
        if (dispatcher.isDispatchNeeded(context)) {
            // State and resumeMode are stored on the continuation before dispatch because the
            // dispatched continuation reads them when it later runs.
            continuation.state = state
            continuation.resumeMode = 1
            dispatcher.dispatch(delegate.context, continuation)
        } else {
            val eventLoop = ThreadLocalEventLoop.eventLoop
            // If an unconfined loop is already running on this thread, the resume is queued on it
            // rather than run nested inside the current call stack.
            if (eventLoop.isUnconfinedLoopActive) {
                continuation.state = state
                continuation.resumeMode = 1
                eventLoop.dispatchUnconfined(continuation)
            } else {
                // Marks the loop as in use for this run; every exit path below decrements it once,
                // including the rethrow of a fatal error.
                eventLoop.incrementUseCount(true)
                try {
                    val job = delegate.context[Job]
                    // A job that is no longer active discards the result through
                    // cancelCompletedResult, which receives the state and its handler. The
                    // continuation then resumes with the job's cancellation exception instead of
                    // the value.
                    if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        continuation.cancelCompletedResult(state, cause)
                        continuation.resumeWithException(cause)
                    } else {
                        val countOrElement = continuation.countOrElement
                        val undispatchedContext = delegate.context
                        // Installs the continuation's thread-local values for the duration of
                        // resumeWith. The finally block restores them unless an undispatched
                        // completion exists and clearThreadContext reports false.
                        val oldValue = updateThreadContext(undispatchedContext, countOrElement)
                        val undispatched = if (oldValue !== noThreadElements) {
                            delegate.updateUndispatchedCompletion(undispatchedContext, oldValue)
                        } else {
                            null
                        }
                        try {
                            delegate.resumeWith(result)
                        } finally {
                            if (undispatched == null || undispatched.clearThreadContext()) {
                                restoreThreadContext(undispatchedContext, oldValue)
                            }
                        }
                    }
                    // Drains any events queued while resuming, so they run before the use count is
                    // released.
                    while (eventLoop.processUnconfinedEvent()) {
                    }
                } catch (e: Throwable) {
                    try {
                        continuation.handleFatalException(e, null)
                    } catch (fatal: Throwable) {
                        eventLoop.decrementUseCount(true)
                        throw fatal
                    }
                }
                eventLoop.decrementUseCount(true)
            }
        }
    } else {
        continuation.resumeWith(result)
    }
}

@Composable
fun PlayChannelButton(
    channelPlayerData: ChannelPlayerData,
    style: ButtonStyle = ButtonStyle.SECONDARY,
    modifier: Modifier = Modifier,
    playerLauncher: PlayerLauncher = get(),
    trackingPageName: String
) {
    // The context is read during composition and captured by the click lambda. playerLauncher
    // defaults to a Koin-provided instance.
    val context = LocalContext.current
    val label = stringResource(2132083678)
    Button(
        onClick = { playerLauncher.launch(context, channelPlayerData, trackingPageName) },
        modifier = modifier.fillMaxWidth(),
        label = label,
        icon = AppTheme.icons.play,
        style = style
    )
}

/**
 * Resumes with no cancellation handler, so a success is stored as the raw value rather than
 * wrapped.
 */
fun <T> resumeCancellableWith(continuation: Continuation<T>, result: Result<T>) {
    resumeCancellableWith(continuation, result, null)
}

@Composable
fun SwitchSetting(
    checked: Boolean,
    onCheckedChange: ((Boolean) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // Places the text and the switch 8dp apart and centres them vertically. With onCheckedChange
    // null, the Material Switch is not toggleable by the user.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val title = stringResource(2132083041)
        val textStyle = AppTheme.typography.body
        Text(
            text = title,
            color = AppTheme.colors.textSecondary,
            style = textStyle
        )
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = switchColors(Palette.switchThumb, AppTheme.colors.accent)
        )
    }
}
