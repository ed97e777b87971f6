/*
 * Collects unrelated UI and coroutine helpers. There are named marker constants and a suspending
 * retry wrapper that backs off only on ApolloException. There is a Compose label badge styled by
 * label type, card section and poster orientation, and a back-press delegate to the cast
 * mini-controller fragment. It also has a conditional list add and a disabled button that counts
 * hours and minutes down before calling a completion callback. The helpers share no state, and the
 * composables take their theme and clock defaults from Koin through get().
 */
package app.ui

import android.app.PendingIntent
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.theme.Theme
import app.concurrent.NamedMarker
import app.logging.Logger
import app.model.CardSection
import app.model.Label
import app.network.RetryPolicy
import app.panel.poster.PosterOrientation
import app.recording.RecordingDetails
import app.theme.AppTheme
import app.theme.OneAppTheme
import app.time.Clock
import app.ui.alert.Button
import app.ui.alert.ButtonStyle
import app.ui.components.DrawableIcon
import com.apollographql.apollo3.exception.ApolloException
import java.util.ArrayList
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.compose.get
import se.dalnodex.player.cast.UnifiedSenderMiniControllerFragment

// Shared sentinel markers
@JvmField
val NO_DECISION = NamedMarker("NO_DECISION", 5)

@JvmField
val CLOSED = NamedMarker("CLOSED", 5)

@JvmField
val REUSABLE_CLAIMED = NamedMarker("REUSABLE_CLAIMED", 5)

/**
 * Runs the block up to maxAttempts - 1 times inside the loop with backoff, then once more outside
 * it so the last failure propagates to the caller. Any exception other than ApolloException,
 * including coroutine cancellation, is rethrown at once with no retry. If maxAttempts is 1 or
 * less, repeat does nothing and only the final call runs.
 */
internal suspend fun <T> safeQueryWithRetry(policy: RetryPolicy, block: suspend () -> T): T {
    var currentDelay = policy.initialDelay
    repeat(policy.maxAttempts - 1) { attempt ->
        try {
            return block()
        } catch (e: Exception) {
            if (e is ApolloException) {
                Logger.error(e, "safeQueryWithRetry")
                delay(currentDelay)
                // The delay doubles and is capped, so with initialDelay 500, maxDelay 2000 and
                // maxAttempts 4 the waits are 500, 1000 and 2000 ms before the final attempt.
                currentDelay = (currentDelay * 2.0).toLong().coerceAtMost(policy.maxDelay)
            } else {
                throw e // Re-throw unexpected exceptions
            }
        }
    }

    // Final attempt
    return block()
}


@Composable
fun drawLabel(
    label: Label?,
    labelShape: CardSection,
    theme: Theme = get(),
    clock: Clock = get(),
    modifier: Modifier = Modifier,
    orientation: PosterOrientation = PosterOrientation.LANDSCAPE
) {
    // If the label is null or resolves to null at the current time, the composable emits nothing.
    val resolved = label?.resolve(clock.now()) ?: return
    // These when expressions have no else branch, so adding a Label.Type value requires a case in
    // both color mappings.
    val backgroundColor = when (resolved.type) {
        Label.Type.WARNING -> OneAppTheme.colors.labelWarningBackground
        Label.Type.DRM -> OneAppTheme.colors.labelDrmBackground
        Label.Type.GEOG -> OneAppTheme.colors.labelGeoBackground
        Label.Type.UNPLAYABLE -> OneAppTheme.colors.labelUnplayableBackground
        Label.Type.UNAVAILABLE -> OneAppTheme.colors.labelUnplayableBackground
        Label.Type.NEW -> OneAppTheme.colors.labelNewBackground
        Label.Type.PREMIERE -> OneAppTheme.colors.labelPremiereBackground
        Label.Type.FREE2PLAY -> OneAppTheme.colors.labelFree2PlayBackground
        Label.Type.EXPIRING -> OneAppTheme.colors.labelExpiringBackground
        Label.Type.HIGHLIGHTS -> OneAppTheme.colors.labelHighlightsBackground
        Label.Type.FREE -> OneAppTheme.colors.labelFreeBackground
    }
    val foregroundColor = when (resolved.type) {
        Label.Type.WARNING -> OneAppTheme.colors.labelContent
        Label.Type.DRM -> OneAppTheme.colors.labelContentInverse
        Label.Type.GEOG -> OneAppTheme.colors.labelContentInverse
        Label.Type.UNPLAYABLE -> OneAppTheme.colors.labelContentInverse
        Label.Type.UNAVAILABLE -> OneAppTheme.colors.labelContentInverse
        Label.Type.NEW -> OneAppTheme.colors.labelContent
        Label.Type.PREMIERE -> OneAppTheme.colors.labelContent
        Label.Type.FREE2PLAY -> OneAppTheme.colors.labelContent
        Label.Type.EXPIRING -> OneAppTheme.colors.labelContentInverse
        Label.Type.HIGHLIGHTS -> OneAppTheme.colors.labelContent
        Label.Type.FREE -> OneAppTheme.colors.labelContent
    }

    // This when is also exhaustive over CardSection, so a new section needs its own label shape
    // here.
    val clipShape = when (labelShape) {
        CardSection.BOTTOM_LEFT -> AppTheme.shapes().labelBottomLeft
        CardSection.TOP_RIGHT -> AppTheme.shapes().labelTopRight
        CardSection.CENTER -> AppTheme.shapes().labelCenter
    }

    // Determine padding based on orientation
    val rowModifier = if (orientation == PosterOrientation.LANDSCAPE) {
        // Clipping comes before the background so the color fills only the clipped shape, and
        // padding comes after so the inset is colored. Landscape uses 4/3 dp, while every other
        // orientation uses 8/6 dp.
        modifier
            .clip(clipShape)
            .background(backgroundColor, RectangleShape)
            .padding(horizontal = 4.dp, vertical = 3.dp)
    } else {
        modifier
            .clip(clipShape)
            .background(backgroundColor, RectangleShape)
            .padding(horizontal = 8.dp, vertical = 6.dp)
    }

    Row(
        modifier = rowModifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Only FREE labels get a leading 16 dp icon.
        when (resolved.type) {
            // Type-specific content
            Label.Type.FREE -> {
                DrawableIcon(
                    modifier = Modifier.size(16.dp),
                    drawable = AppTheme.icons().labelBadge,
                    tint = AppTheme.colors().labelContent
                )
                // On SQUARE posters the text is hidden, so no gap is added after the icon.
                if (orientation != PosterOrientation.SQUARE) {
                    heightSpacer(4f)
                }
            }

            else -> { /* No icon */
            }
        }
        // Hide the text label only for SQUARE orientation
        if (orientation != PosterOrientation.SQUARE) {
            // A null text leaves only the icon, if there is one. uppercase() uses the default
            // locale.
            resolved.text?.let { labelText ->
                Text(
                    labelText.uppercase(), color = foregroundColor,
                    style = OneAppTheme.typography.contentLabel
                )
            }
        }
    }
}

/**
 * Returns true only when the mini-controller fragment is present and reports that it consumed the
 * back press. Otherwise the caller handles it.
 */
internal fun AppCompatActivity.handleMiniControllerBack(): Boolean {
    // Find the mini-controller fragment
    val fragment = supportFragmentManager.findFragmentById(R.id.mini_controller_fragment)

    // Let the mini-controller fragment decide whether it consumes the back press
    return if (fragment is UnifiedSenderMiniControllerFragment) {
        val consumed = fragment.handleOnBackPressed()
        consumed
    } else {
        false
    }
}


/**
 * The predicate is evaluated exactly once, and the item is appended only when it returns true.
 * Null items are allowed.
 */
inline fun addIf(list: ArrayList<Any?>, predicate: () -> Boolean, item: Any?) {
    if (predicate.invoke()) {
        list.add(item)
    }
}

/**
 * LaunchedEffect(Unit) starts the countdown once on entering composition and does not restart if
 * buttonData changes. startTime is read as the remaining milliseconds.
 */
@Composable
fun showCountdownButton(
    buttonData: RecordingDetails,
    onCountdownComplete: () -> Unit
) {
    // remember keeps the countdown text across recompositions. It stays empty until the first loop
    // pass.
    val countdownText = remember { mutableStateOf("") }
    val context = LocalContext.current

    LaunchedEffect(Unit) {
        launch {
            val intent = Intent(context, RecordingReceiverAlarms::class.java)
            val pendingIntent = PendingIntent.getBroadcast(
                context, buttonData.recordingId, intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val trigger = buttonData.startTime
            var remainingTime = trigger
            val interval = 1000L

            // For example, a startTime of 5,400,000 ms shows "Restart in 01:30". The text then
            // changes once per minute as one second is subtracted per tick. A startTime of zero or
            // less skips the loop and completes at once.
            while (remainingTime > 0) {
                val hours = TimeUnit.MILLISECONDS.toHours(remainingTime)
                val minutes = TimeUnit.MILLISECONDS.toMinutes(remainingTime) % 60
                val displayHours = String.format(Locale.getDefault(), "%02d", hours)
                val displayMinutes = String.format(Locale.getDefault(), "%02d", minutes)

                val newText = "Restart in $displayHours:$displayMinutes"
                // The state is written only when the string differs, which avoids a write on most
                // one-second ticks.
                if (countdownText.value != newText) {
                    countdownText.value = newText
                }

                delay(interval)
                remainingTime -= interval
            }
            if (remainingTime <= 0) {
                // If the composable leaves composition during delay, the coroutine is cancelled,
                // and neither the callback nor the intent cancel runs.
                onCountdownComplete()
                pendingIntent.cancel()
            }
        }
    }

    // The button is disabled with an empty click handler, so it serves only to display the
    // countdown.
    Button(
        icon = OneAppTheme.icons.cancelRecording,
        text = countdownText.value,
        style = ButtonStyle.SECONDARY,
        onClick = {},
        enabled = false,
    )
}
