/*
 * Builds the action buttons for player and recording features, and holds a few helpers. Each
 * action wraps the shared Button with a string label, an icon from LocalIconsProvider, a
 * full-width modifier and a click handler. The player actions take a ListenerContract, resolved
 * from Koin by get() when none is passed, and the composition's Context. The series and recording
 * handlers are remembered and keyed on their inputs. isEnabledState derives an enabled flag from
 * an ItemListState, startActivitySafely starts an Intent with a fallback callback, and fromName
 * wraps a name in a RootQualifier.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.R
import app.ui.alert.ButtonStyle
import app.ui.alert.Button
import app.model.PlaybackState
import app.listeners.ListenerContract
import app.list.ItemListState
import app.state.ClaimState
import app.theme.LocalIconsProvider
import common.value.RootQualifier
import org.koin.androidx.compose.get
import recording.NpvrActions

val closed = ClaimState("CLOSED", 5)


@Composable
fun PlayerAction(
    playerData: PlaybackState,
    buttonStyle: ButtonStyle = ButtonStyle.SECONDARY,
    modifier: Modifier = Modifier,
    listener: ListenerContract = get(),
    trackingPageName: String,
) {
    val context = LocalContext.current
    // The handler is built again on every recomposition.
    Button(
        label = stringResource(id = R.string.seek_player_message),
        action = playerActionHandler(listener, context, playerData, trackingPageName),
        style = buttonStyle,
        modifier = modifier.fillMaxWidth(1f),
        iconPainter = LocalIconsProvider.current.seekPlayerIcon(),
    )
}

/**
 * Its handler is not remembered, so a new MediaNpvrHandler is built on every recomposition. It
 * reuses the seek-player icon that PlayerAction shows.
 */
@Composable
fun MediaNpvrAction(
    mediaId: String,
    npvrActions: NpvrActions,
    buttonStyle: ButtonStyle = ButtonStyle.SECONDARY,
    modifier: Modifier = Modifier,
    listener: ListenerContract = get(),
    trackingPageName: String,
) {
    val context = LocalContext.current
    Button(
        label = stringResource(id = R.string.npvr_view),
        action = MediaNpvrHandler(npvrActions, mediaId, listener, context, trackingPageName),
        style = buttonStyle,
        modifier = modifier.fillMaxWidth(1f),
        iconPainter = LocalIconsProvider.current.seekPlayerIcon(),
    )
}

// Keeps the current values per state instance and derives the result from them.
@Composable
fun ItemListState.isEnabledState(): Boolean {
    // Both values are read on each composition, and the held state is replaced when either value
    // changes.
    val isValid = status.isValid.current()
    val isActive = status.isActive.current()
    val isValidState = remember(this, isValid) { mutableStateOf(isValid) }
    val isActiveState = remember(this, isActive) { mutableStateOf(isActive) }
    // This value is derived again whenever either held state is replaced.
    val onAir by remember(isValidState, isActiveState) {
        derivedStateOf {
            // Enabled means valid and not active: valid true and active false gives true, and
            // valid true with active true gives false.
            isValidState.value && !isActiveState.value
        }
    }
    return onAir
}

/**
 * Only ActivityNotFoundException is caught; any other exception from startActivity reaches the
 * caller. With no onFailure, a missing activity is silently ignored.
 */
fun startActivitySafely(intent: Intent?, context: Context, onFailure: (() -> Unit)? = null) {
    try {
        // The Intent goes out with a null options bundle.
        context.startActivity(intent, null)
    } catch (e: ActivityNotFoundException) {
        onFailure?.invoke()
    }
}

/**
 * The name is passed to RootQualifier as it is, with no check.
 */
internal fun fromName(name: String): RootQualifier = RootQualifier(name)

@Composable
internal fun SeriesNpvrAction(
    seriesId: String,
    npvrActions: NpvrActions,
    buttonStyle: ButtonStyle = ButtonStyle.SECONDARY,
    modifier: Modifier = Modifier,
) {
    // The handler is kept across recompositions and rebuilt only when npvrActions or seriesId
    // changes.
    Button(
        label = stringResource(id = R.string.npvr_add_series_recording),
        action = remember(npvrActions, seriesId) { SeriesNpvrHandler(npvrActions, seriesId) },
        style = buttonStyle,
        modifier = modifier.fillMaxWidth(1f),
        iconPainter = LocalIconsProvider.current.seriesNextIcon(),
    )
}

/**
 * The label follows isRecording, but the handler is keyed only on npvrActions and mediaId, so
 * flipping isRecording changes the text and keeps the same handler instance.
 */
@Composable
internal fun NpvrRecordingAction(
    mediaId: String,
    isRecording: Boolean,
    npvrActions: NpvrActions,
    buttonStyle: ButtonStyle = ButtonStyle.SECONDARY,
    modifier: Modifier = Modifier,
) {
    Button(
        label = if (isRecording) {
            stringResource(
                id = R.string.npvr_stop_recording_live_channel,
            )
        } else {
            stringResource(
                id = R.string.npvr_start_recording_live_channel,
            )
        },
        action = remember(npvrActions, mediaId) { NpvrRecordingHandler(npvrActions, mediaId) },
        style = buttonStyle,
        modifier = modifier.fillMaxWidth(1f),
        iconPainter = LocalIconsProvider.current.npvrRecordingEndedIcon(),
    )
}

/**
 * Works like PlayerAction but with the record label, the record icon and playerRecordHandler. Its
 * handler is also rebuilt on each recomposition.
 */
@Composable
internal fun PlayerRecordAction(
    playerData: PlaybackState,
    buttonStyle: ButtonStyle = ButtonStyle.SECONDARY,
    modifier: Modifier = Modifier,
    listener: ListenerContract = get(),
    trackingPageName: String,
) {
    val context = LocalContext.current
    Button(
        label = stringResource(id = R.string.record_player_message),
        action = playerRecordHandler(listener, context, playerData, trackingPageName),
        style = buttonStyle,
        modifier = modifier.fillMaxWidth(1f),
        iconPainter = LocalIconsProvider.current.recordPlayerIcon(),
    )
}
