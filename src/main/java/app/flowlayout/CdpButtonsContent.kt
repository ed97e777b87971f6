/*
 * Draws the action buttons of a details screen inside a CdpButtonsFlowRowScope, one composable for
 * each entry of data.visibleButtons, in list order. CdpButtonsContent is the row's content
 * function. It captures the button state, the SeasonState details, a Route and a set of callbacks.
 * Its invoke walks the list, picks a ButtonStyle from each entry's position and value, and hands
 * the entry to its ViewUtils, screen or countdown composable. Each branch opens and closes its own
 * replaceable group with its own key, so the composer's slots for different button kinds never
 * mix. A click handler that wraps a callback is kept in the group's remembered slot and is rebuilt
 * only when that callback changes.
 */
package app.flowlayout

import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.callbacks.DispatchFunction
import app.details.ProgramDetailsScreen
import app.navigation.route.Route
import app.recording.CdpButtonData
import app.recording.SeasonState
import app.recording.buttons.ButtonsState
import app.recording.buttons.StandardButton
import app.task.TaskCallback
import app.ui.alert.ButtonStyle
import app.ui.components.showCountdownButton
import app.ui.controls.FavoriteButton
import app.ui.controls.FlowButton
import app.ui.controls.MuteButton
import app.ui.controls.PinButton
import app.ui.controls.PlayButton
import app.ui.controls.ReplayButton
import app.ui.controls.ResumeButton
import app.ui.resources.ResourceStrings
import app.util.ContextLambda
import app.util.ViewUtils

/**
 * The flags and mask fields are packed bit fields. Different branches shift and mask different bit
 * ranges of them to build the changed argument they pass to the child composable.
 */
class CdpButtonsContent(
    val data: ButtonsState,
    val details: SeasonState,
    val navigator: Route,
    val label: String,
    val primaryAction: () -> Unit,
    val onAction: (String) -> Unit,
    val secondaryAction: () -> Unit,
    val trailing: () -> Unit,
    val onPrimary: (String) -> Unit,
    val onSecondary: (String) -> Unit,
    val onTertiary: (String) -> Unit,
    val payContent: () -> Unit,
    val extra: () -> Unit,
    val footer: () -> Unit,
    val onDismiss: () -> Unit,
    val flags: Int,
    val mask: Int,
) : Function3<CdpButtonsFlowRowScope, Composer, Int, Unit> {
    /**
     * The flow row calls this with its scope. The changed argument carries the caller's change
     * bits for that scope and decides whether the whole body can be skipped.
     */
    @OptIn(InternalComposeApi::class)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        scope: CdpButtonsFlowRowScope,
        composer: Composer,
        changed: Int
    ) {
        // Starts from the caller's bits, and adds bits of its own only when the caller gave none
        // for scope.
        var dirty = changed
        // When the bits under 0xe are all zero, the composer is asked whether scope changed. It
        // records 4 if scope differs from the last composition and 2 if it is the same. Example:
        // changed = 0 with an unchanged scope gives dirty = 2.
        if ((changed and 0xe) == 0) {
            dirty = changed or if (composer.changed(scope)) 4 else 2
        }
        // Nothing changed since the last composition
        if ((dirty and 0x5B) == 18 && composer.skipping) {
            // The body is skipped only when dirty masked by 0x5B equals exactly 18 and the
            // composer is in skipping mode. Example: changed = 16 with an unchanged scope gives
            // dirty = 18, so the previous output is kept. With dirty = 2 the test gives 2, so the
            // body runs.
            composer.skipToGroupEnd()
        } else {
            // LocalContext is read once per pass. The resolveTitle calls and the ContextLambda
            // handlers below all reuse it.
            val context = composer.consume(LocalContext)
            // The index affects only the style. Each element must match one branch of the when, or
            // the last branch throws.
            data.visibleButtons.forEachIndexed { index, button ->
                // Only the first button is emphasized
                val buttonStyle = if (index == 0) {
                    // In the first position, PlayButton and FavoriteButton get PAY and every other
                    // button gets PRIMARY. Example: [RECORD_ONE, PlayButton] gives PRIMARY then
                    // SECONDARY, while [PlayButton, RECORD_ONE] gives PAY then SECONDARY.
                    if (button == PlayButton || button == FavoriteButton) ButtonStyle.PAY else ButtonStyle.PRIMARY
                } else {
                    ButtonStyle.SECONDARY
                }
                when {
                    // The when branches are tested from the top, so the equality checks against
                    // StandardButton constants run before the FlowButton type test near the end.
                    button == StandardButton.LOGIN -> {
                        // Because each branch has its own group key, a position that switches from
                        // one button kind to another replaces the old slots instead of reading
                        // them.
                        composer.startReplaceableGroup(276929785)
                        // The click handler is remembered until the callback changes
                        val invalid = composer.changed(onAction)
                        // rememberedValue reads the next slot of this group, and Composer.Empty
                        // means nothing is stored there yet. On the first pass, or after onAction
                        // changes, a new LoginClickLambda is built and written back. Without
                        // updateRememberedValue, the handler would be rebuilt on every pass.
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = LoginClickLambda(onAction)
                            composer.updateRememberedValue(onClick)
                        }
                        // This branch passes the plain Modifier companion where most other
                        // branches pass null. The remembered slot value is cast back to a function
                        // type before use.
                        ViewUtils.showLoggedOutButton(48, 0, composer, Modifier, onClick as () -> Unit, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.SERIES_PLAYBACK -> {
                        composer.startReplaceableGroup(276930045)
                        // Built fresh on every pass from 16, data and onDismiss, not remembered.
                        val resume = DispatchFunction(
                            16,
                            data,
                            onDismiss
                        )
                        // data.buttonData is passed as it is, with no null check.
                        ViewUtils.showSeriesPlaybackButton(
                            buttonStyle,
                            null,
                            data.buttonData,
                            resume,
                            composer,
                            512,
                            2
                        )
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.CHANNEL_PLAYBACK -> {
                        composer.startReplaceableGroup(276930525)
                        // Channel playback gets a new ChannelPlaybackClickLambda on each pass,
                        // built from data, onAction and navigator.
                        ViewUtils.showChannelPlaybackButton(
                            0,
                            2,
                            composer,
                            null,
                            ChannelPlaybackClickLambda(data, onAction, navigator),
                            buttonStyle
                        )
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.RESUME_PLAYBACK -> {
                        composer.startReplaceableGroup(276931463)
                        // Searches the whole visible list, so the result does not depend on
                        // whether CHANNEL_PLAYBACK comes before or after this button.
                        val localActivation = data.visibleButtons.contains(
                            StandardButton.CHANNEL_PLAYBACK
                        )
                        // The title is resolved from details with the context read at the start of
                        // invoke.
                        ViewUtils.showResumeButton(
                            buttonStyle,
                            localActivation,
                            null,
                            details.resolveTitle(context),
                            ResumePlaybackClickLambda(data, onAction, navigator, details),
                            composer,
                            0,
                            4
                        )
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.CATCH_UP -> {
                        composer.startReplaceableGroup(276932883)
                        // Catch-up takes two handlers, and both are created anew on each pass. The
                        // first one is also given details; the second one is not.
                        ViewUtils.showCatchUpButton(
                            buttonStyle,
                            null,
                            details,
                            details.resolveTitle(context),
                            CatchUpClickLambda(data, onAction, navigator, details),
                            CatchUpSecondaryClickLambda(data, onAction, navigator),
                            composer,
                            512,
                            2
                        )
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.REMIND -> {
                        composer.startReplaceableGroup(276934243)
                        // A missing buttonData or startTime falls back to 0L.
                        val startTime = data.buttonData?.startTime ?: 0L
                        val serviceName = details.serviceName
                        val provider = details.provider
                        // The reminder entry draws ProgramDetailsScreen rather than a ViewUtils
                        // button, and a null provider gives empty name and logo strings. Its
                        // changed argument is flags shr 6 and 0xe, plus 0xc00. Example: flags =
                        // 0x80 gives 2, so the screen receives 0xc02.
                        ProgramDetailsScreen(
                            label,
                            startTime,
                            serviceName,
                            null,
                            provider?.name ?: "",
                            provider?.logoImageUrl ?: "",
                            null,
                            null,
                            composer,
                            flags shr 6 and 0xe or 0xc00,
                            192
                        )
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.IN_RECORDING -> {
                        composer.startReplaceableGroup(276934789)
                        // Uses the same pattern as channel playback, with an
                        // InRecordingClickLambda built on each pass.
                        ViewUtils.showInProgressButton(
                            0,
                            2,
                            composer,
                            null,
                            InRecordingClickLambda(data, onAction, navigator),
                            buttonStyle
                        )
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.RECORD_SERIES -> {
                        composer.startReplaceableGroup(276935353)
                        // The recording branches share one pattern: a TaskCallback wraps the
                        // callback, is remembered, and is keyed on that callback only.
                        // RECORD_SERIES, RECORD_ONE and RECORD_ONE_AND_SERIES all wrap onPrimary,
                        // with 11, 12 and 8 as the first argument.
                        val invalid = composer.changed(onPrimary)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TaskCallback(11, onPrimary)
                            composer.updateRememberedValue(onClick)
                        }
                        ViewUtils.showRecordSeriesButton(64, 8, composer, null, onClick as () -> Unit, details, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.RECORD_ONE -> {
                        composer.startReplaceableGroup(276935706)
                        val invalid = composer.changed(onPrimary)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TaskCallback(12, onPrimary)
                            composer.updateRememberedValue(onClick)
                        }
                        ViewUtils.showRecordSingleButton(64, 4, composer, null, onClick as () -> Unit, details, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.STOP_RECORD_SERIES -> {
                        composer.startReplaceableGroup(276936060)
                        // A new ForceExpandedModifier(true) is created on each pass. Only
                        // STOP_RECORD_SERIES, DELETE_SERIES and DELETE_RECORDING pass a modifier
                        // of this kind.
                        val modifier = ForceExpandedModifier(true)
                        val invalid = composer.changed(onSecondary)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            // onSecondary backs all three stop branches, with 4, 5 and 9 as the
                            // TaskCallback first argument.
                            onClick = TaskCallback(4, onSecondary)
                            composer.updateRememberedValue(onClick)
                        }
                        ViewUtils.showStopRecordSeriesButton(64, 0, composer, modifier, onClick as () -> Unit, details, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.STOP_RECORD_ONE -> {
                        composer.startReplaceableGroup(276936489)
                        val invalid = composer.changed(onSecondary)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TaskCallback(5, onSecondary)
                            composer.updateRememberedValue(onClick)
                        }
                        ViewUtils.showStopRecordSingleButton(512, 2, composer, null, onClick as () -> Unit, details, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.ADD_FAVORITE -> {
                        composer.startReplaceableGroup(276936842)
                        // The favorite branches call primaryAction and secondaryAction directly,
                        // with no remembered wrapper. Example of the changed argument: flags =
                        // 0x20000000 shifted right by 27 gives 4, masking with 0xe keeps 4, and or
                        // 0x40 gives 0x44.
                        ViewUtils.showAddFavoriteButton(primaryAction, details, null, composer, flags shr 27 and 0xe or 0x40, 4)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.REMOVE_FAVORITE -> {
                        composer.startReplaceableGroup(276937046)
                        // These bits come from mask rather than flags, with no shift. Example:
                        // mask = 6 gives 6 or 0x40 = 0x46.
                        ViewUtils.showRemoveFavoriteButton(secondaryAction, details, null, composer, mask and 0xe or 0x40, 4)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.DELETE_SERIES -> {
                        composer.startReplaceableGroup(276937270)
                        val modifier = ForceExpandedModifier(true)
                        val invalid = composer.changed(onTertiary)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            // onTertiary backs all three delete branches, with 6, 7 and 10 as the
                            // TaskCallback first argument.
                            onClick = TaskCallback(6, onTertiary)
                            composer.updateRememberedValue(onClick)
                        }
                        ViewUtils.showDeleteSeriesButton(64, 0, composer, modifier, onClick as () -> Unit, details, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.DELETE_RECORDING -> {
                        composer.startReplaceableGroup(276937636)
                        val modifier = ForceExpandedModifier(true)
                        val invalid = composer.changed(onTertiary)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TaskCallback(7, onTertiary)
                            composer.updateRememberedValue(onClick)
                        }
                        ViewUtils.showDeleteRecordingButton(64, 0, composer, modifier, onClick as () -> Unit, details, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.RECORD_ONE_AND_SERIES -> {
                        composer.startReplaceableGroup(276938008)
                        val invalid = composer.changed(onPrimary)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TaskCallback(8, onPrimary)
                            composer.updateRememberedValue(onClick)
                        }
                        ViewUtils.showRecordSingleAndSeriesButton(64, 4, composer, null, onClick as () -> Unit, details, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.STOP_RECORDING -> {
                        composer.startReplaceableGroup(276938432)
                        val invalid = composer.changed(onSecondary)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TaskCallback(9, onSecondary)
                            composer.updateRememberedValue(onClick)
                        }
                        ViewUtils.showStopRecordingButton(64, 4, composer, null, onClick as () -> Unit, details, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    button == StandardButton.DELETE_SERIES_OR_SEASON -> {
                        composer.startReplaceableGroup(276938864)
                        val invalid = composer.changed(onTertiary)
                        var onClick = composer.rememberedValue()
                        if (invalid || onClick === Composer.Empty) {
                            onClick = TaskCallback(10, onTertiary)
                            composer.updateRememberedValue(onClick)
                        }
                        ViewUtils.showDeleteSeriesOrSeasonButton(512, 2, composer, null, onClick as () -> Unit, details, buttonStyle)
                        composer.endReplaceableGroup()
                    }
                    // FlowButton entries are compared by equality against the known buttons inside
                    // a nested group, so each text-style entry sits two groups deep.
                    button is FlowButton -> {
                        composer.startReplaceableGroup(276939216)
                        when {
                            button == FavoriteButton -> {
                                composer.startReplaceableGroup(276939286)
                                // The label joins the resource string and favoriteLabel with a
                                // space between them. A null favoriteLabel leaves the text
                                // followed by a single space.
                                val text = ResourceStrings.getString(2132083375, composer)
                                val suffix = details.favoriteLabel ?: ""
                                // mask shl 3 and 0x380 moves bits 4 to 6 of mask into bits 7 to 9.
                                // Example: mask = 0x10 gives 0x80.
                                ViewUtils.showLabeledText(
                                    buttonStyle,
                                    "$text $suffix",
                                    trailing,
                                    composer,
                                    mask shl 3 and 0x380
                                )
                                composer.endReplaceableGroup()
                            }
                            button == PlayButton -> {
                                composer.startReplaceableGroup(276939621)
                                // playLabel, or an empty string when it is null, is formatted into
                                // the resource string. mask and 0x380 keeps bits 7 to 9 where they
                                // are.
                                ViewUtils.showDetailText(
                                    buttonStyle,
                                    ResourceStrings.getFormattedString(
                                        2132083471,
                                        arrayOf<Any?>(details.playLabel ?: ""),
                                        composer
                                    ),
                                    payContent,
                                    composer,
                                    mask and 0x380
                                )
                                composer.endReplaceableGroup()
                            }
                            button == ReplayButton -> {
                                composer.startReplaceableGroup(276939942)
                                // Uses the first activation's name, or an empty string when there
                                // are none. mask shr 3 and 0x380 takes bits 10 to 12 of mask.
                                // Example: mask = 0x400 gives 0x80.
                                ViewUtils.showAccessoryText(
                                    buttonStyle,
                                    ResourceStrings.getFormattedString(
                                        2132082713,
                                        arrayOf<Any?>(details.activations.firstOrNull()?.name ?: ""),
                                        composer
                                    ),
                                    extra,
                                    composer,
                                    mask shr 3 and 0x380
                                )
                                composer.endReplaceableGroup()
                            }
                            button == MuteButton -> {
                                composer.startReplaceableGroup(276940386)
                                // The click handler is a ContextLambda built from the current
                                // context and 5, and the changed value is fixed at 0.
                                ViewUtils.showAccessoryText(
                                    buttonStyle,
                                    ResourceStrings.getFormattedString(
                                        2132083278,
                                        arrayOf<Any?>(details.mutedItem?.name ?: ""),
                                        composer
                                    ),
                                    ContextLambda(context, 5),
                                    composer,
                                    0
                                )
                                composer.endReplaceableGroup()
                            }
                            button == PinButton -> {
                                composer.startReplaceableGroup(276941169)
                                // Same approach as the mute entry, with 6 as the ContextLambda
                                // argument.
                                ViewUtils.showClickText(
                                    buttonStyle,
                                    ResourceStrings.getString(2132082736, composer),
                                    ContextLambda(context, 6),
                                    composer,
                                    0
                                )
                                composer.endReplaceableGroup()
                            }
                            button == ResumeButton -> {
                                composer.startReplaceableGroup(276941672)
                                // data.buttonData must be a CdpButtonData here, or the cast
                                // throws. The changed argument is flags shr 9 and 0x70, plus 8.
                                // Example: flags = 0x2000 gives 0x10, and or 8 gives 0x18.
                                showCountdownButton(
                                    data.buttonData as CdpButtonData,
                                    footer,
                                    composer,
                                    flags shr 9 and 0x70 or 8
                                )
                                composer.endReplaceableGroup()
                            }
                            else -> {
                                // A FlowButton that matches none of the above still opens and
                                // closes a group and draws nothing.
                                composer.startReplaceableGroup(276941961)
                                composer.endReplaceableGroup()
                            }
                        }
                        composer.endReplaceableGroup()
                    }
                    else -> {
                        // The group is closed before error throws an IllegalStateException that
                        // names the button, so the start and end calls stay paired.
                        composer.startReplaceableGroup(276942005)
                        composer.endReplaceableGroup()
                        error("Unsupported button in CDP: $button")
                    }
                }
            }
        }
    }
}
