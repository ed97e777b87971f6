/*
 * Renders an offline-download card and a header-plus-navigation section with Compose, and provides
 * a hand-written UTF-8 encoder for strings. DownloadCard turns the download state and the offline
 * data into several parts: a thumbnail with a status icon and a progress bar, a title with a size
 * line, a status or expiry caption, and a trailing download button. The text column reads the
 * title and expiry time from the offline data, while the size and the caption branch on the
 * DownloadState subtype. Two ClaimState values are declared at top level for use from elsewhere.
 */
package app.ui

import app.download.OfflineDataAndProgress
import app.ui.alert.ButtonKind
import app.ui.components.AppTheme
import download.Completed
import download.Downloaded
import download.Downloading
import download.DownloadState
import downloads.DownloadButton
import downloads.DownloadProgressBar
import header.ListHeader
import icons.IconWithTint
import images.rememberFilePainter
import section.InfoSection
import state.ClaimState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.material3.Text
import androidx.compose.material3.ripple
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import java.io.File
import java.util.concurrent.TimeUnit

@JvmField
val claimedSlotTemplate = ClaimState("CLOSED", 5)
@JvmField
val leasedSlotTemplate  = ClaimState("REUSABLE_CLAIMED", 5)

// ── Navigation button ────────────────────────────────────────────────────────

/**
 * A header above an info section holding a navigation entry.
 */
@Composable
fun NavigationButton(navigate: Action1, modifier: Modifier = Modifier) {
    // The caller's modifier applies to the outer Column, and navigate is passed unchanged to the
    // item as its click handler.
    Column(modifier = modifier) {
        ListHeader(stringResource(R.string.actions_about))
        InfoSection {
            NavigationItem(onItemClick = navigate)
        }
    }
}

// ── UTF-8 encoding ───────────────────────────────────────────────────────────

fun String.toUtf8Bytes(): ByteArray {
    // Encodes as UTF-8; an unpaired surrogate becomes '?'.
    val bytes = ByteArray(length * 4)
    // pos is the write position in the buffer and index is the read position over UTF-16 chars;
    // four bytes per char bounds every case, because a surrogate pair spends two chars on four
    // bytes.
    var pos = 0
    var index = 0
    while (index < length) {
        val c = this[index]
        val code = c.code
        when {
            // ASCII is emitted as a single byte.
            code < 0x80 -> bytes[pos++] = code.toByte()
            // Two-byte form, e.g. 'é' (0xE9) becomes 0xC3 0xA9.
            code < 0x800 -> {
                bytes[pos++] = (0xC0 or (code shr 6)).toByte()
                bytes[pos++] = (0x80 or (code and 0x3F)).toByte()
            }
            // This must come before the lone-surrogate and three-byte branches, since surrogates
            // (0xD800–0xDFFF) are at least 0x800; the bound check keeps the lookahead inside the
            // string.
            c.isHighSurrogate() && index + 1 < length && this[index + 1].isLowSurrogate() -> {
                // Example: U+1F600 arrives as D83D DE00, giving 0x10000 + (0x3D shl 10) + 0x200 =
                // 0x1F600, which is written as F0 9F 98 80.
                val cp = 0x10000 + ((code - 0xD800) shl 10) + (this[index + 1].code - 0xDC00)
                bytes[pos++] = (0xF0 or (cp shr 18)).toByte()
                bytes[pos++] = (0x80 or ((cp shr 12) and 0x3F)).toByte()
                bytes[pos++] = (0x80 or ((cp shr 6) and 0x3F)).toByte()
                bytes[pos++] = (0x80 or (cp and 0x3F)).toByte()
                // Together with the increment at the end of the loop, this skips the low surrogate
                // just consumed.
                index++
            }
            // A high surrogate without a following low one, or a stray low surrogate, becomes one
            // '?' byte.
            c.isHighSurrogate() || c.isLowSurrogate() -> bytes[pos++] = '?'.code.toByte()
            else -> {
                // The remaining BMP chars take three bytes, e.g. '€' (U+20AC) becomes E2 82 AC.
                bytes[pos++] = (0xE0 or (code shr 12)).toByte()
                bytes[pos++] = (0x80 or ((code shr 6) and 0x3F)).toByte()
                bytes[pos++] = (0x80 or (code and 0x3F)).toByte()
            }
        }
        index++
    }
    // The result is trimmed to the bytes actually written.
    return bytes.copyOf(pos)
}

// ── Download card ────────────────────────────────────────────────────────────

/**
 * A card showing download progress or an expiry countdown for offline content.
 * Tapping the card invokes [onPrimaryClick]; the download button invokes
 * [onSecondaryClick].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DownloadCard(
    modifier: Modifier = Modifier,
    offlineDataAndProgress: OfflineDataAndProgress,
    file: File?,
    downloadState: DownloadState,
    onPrimaryClick:   Action = {},
    onSecondaryClick: Action = {},
) {
    // The context is captured at composition so the expiry branch can resolve plural resources.
    val ctx = LocalContext.current

    // Integer division by 1,048,576 truncates, so 5,000,000 bytes shows "4 MB" and anything under
    // that size shows "0 MB"; states other than Downloading or Downloaded get an empty line.
    val subtitle = when (downloadState) {
        is Downloading  -> "${downloadState.size / 1_048_576} MB"
        is Downloaded   -> "${downloadState.size / 1_048_576} MB"
        else            -> ""
    }

    // Clip comes before background and clickable so the fill and the bounded ripple follow the
    // rounded corners; padding comes last so the tappable area includes it.
    Box(
        modifier = modifier
            .clip(RoundedCornerShape(4.dp))
            .background(AppTheme.colors.cardBackground)
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = ripple(bounded = true, color = Color.White),
                onClick = { onPrimaryClick() },
            )
            .padding(8.dp),
    ) {
        Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // The row holds the thumbnail, the text column and the download button, from left to
            // right.
            Row(modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                // Thumbnail
                Box(
                    modifier = Modifier
                        .width(100.dp)
                        .aspectRatio(16f / 9f)
                        .clip(RoundedCornerShape(4.dp)),
                    contentAlignment = Alignment.BottomCenter,
                ) {
                    Image(
                        painter = rememberFilePainter(file),
                        contentDescription = null,
                        modifier = Modifier.fillMaxSize(),
                    )

                    // State icon
                    if (downloadState is Completed) {
                        // Only the Completed state gets the checkmark; every other state shows the
                        // person icon.
                        IconWithTint(
                            res = R.drawable.ic_adobe_pass_checkmark_blue,
                            tintColor = AppTheme.colors.accent,
                            modifier = Modifier.size(24.dp).align(Alignment.Center),
                        )
                    } else {
                        IconWithTint(
                            res = R.drawable.ic_person_front,
                            tintColor = AppTheme.colors.textPrimary,
                            modifier = Modifier.size(24.dp).align(Alignment.Center),
                        )
                    }
                    // Progress bar shown while progress is above zero
                    val progress = offlineDataAndProgress.progress
                    // Progress is treated as a percentage, so 45 draws 0.45 of the bar, and zero
                    // or negative values hide the bar.
                    if (progress > 0f) {
                        DownloadProgressBar(
                            progress = progress / 100f,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(4.dp)
                                .align(Alignment.BottomCenter),
                        )
                    }
                }

                Spacer(modifier = Modifier.width(8.dp))

                // weight(1f) gives the text column all the width left over, which keeps the button
                // at the row's end.
                Column(modifier = Modifier.padding(start = 10.dp).weight(1f)) {
                    // Title line
                    val offlineData = offlineDataAndProgress.offlineData
                    // A blank title falls back to the readable series episode text, or to an empty
                    // string when there is no series data.
                    val title = offlineData.getTitle().ifBlank {
                        offlineData.getOfflineSeriesData()?.getSeriesEpisodeReadable() ?: ""
                    }
                    Text(
                        text  = title,
                        color = AppTheme.colors.textPrimary,
                        style = AppTheme.typography.titleSmall,
                        modifier = Modifier.padding(top = 5.dp),
                    )

                    FlowRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(text = subtitle)
                    }

                    // Status / expiry countdown
                    if (downloadState is Downloading) {
                        Text(
                            text  = stringResource(R.string.list_item_downloading),
                            color = AppTheme.colors.textSecondary,
                            style = AppTheme.typography.caption,
                            modifier = Modifier.padding(top = 8.dp),
                        )
                    } else if (downloadState is Downloaded) {
                        // This is the time remaining until absolute expiration; if it is already
                        // past (zero or negative), no caption is shown.
                        val expireMs = offlineData.getAbsoluteExpiration() - System.currentTimeMillis()
                        if (expireMs > 0L) {
                            // Each unit is the truncated total, not a remainder, so 90 minutes
                            // gives days 0, hours 1, mins 90.
                            val days  = TimeUnit.MILLISECONDS.toDays(expireMs).toInt()
                            val hours = TimeUnit.MILLISECONDS.toHours(expireMs).toInt()
                            val mins  = TimeUnit.MILLISECONDS.toMinutes(expireMs).toInt()
                            // The first matching branch picks the unit: 60 minutes or less shows
                            // minutes, 90 minutes shows "1" hour, 74 hours falls to days and shows
                            // 3, and more than 5 days yields null.
                            val timeLabel: String? = when {
                                mins  <= 60 -> ctx.resources.getQuantityString(R.plurals.offline_explore_expires_in_minutes, mins, mins)
                                hours <= 48 -> ctx.resources.getQuantityString(R.plurals.offline_explore_expires_in_hours,   hours, hours)
                                days  <= 5  -> ctx.resources.getQuantityString(R.plurals.offline_explore_expires_in_days,    days, days)
                                else        -> null
                            }
                            // The caption is drawn only when a unit was chosen.
                            timeLabel?.let {
                                Text(
                                    text = it,
                                    color = AppTheme.colors.textSecondary,
                                    style = AppTheme.typography.caption,
                                    modifier = Modifier.padding(top = 8.dp),
                                )
                            }
                        }
                    }
                }

                // After this spacer, the button is centered vertically, is given the current
                // state, and forwards taps to onSecondaryClick.
                Spacer(modifier = Modifier.width(8.dp))

                // Download action button
                DownloadButton(
                    Modifier.align(Alignment.CenterVertically),
                    downloadState,
                    ButtonKind.ICON,
                    { onSecondaryClick() },
                )
            }
        }
    }
}
