/*
 * A single restartable composable callback that picks one of several screens' content by type and
 * hands it the four captured values, cast to the types that content takes. The primary constructor
 * stores values in slot order, while the two secondary constructors reorder their arguments and
 * fix type at 10 or 2. Each branch except 7 delegates to another composable with flags derived
 * from the captured changed. Branch 7 composes a program button inline and remembers its click
 * callback in the composer.
 */
package R

import android.os.Parcelable
import androidx.compose.animation.core.Animatable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.bumptech.glide.d_2
import com.bumptech.glide.e_2
import common.CommonComposables
import controls.ButtonComposables
import holders.ContentHolder
import images.ImageSpec
import listing.ListingCallbacks
import options.OptionsState
import programactions.ProgramActionClick
import programactions.ProgramActions
import programactions.ProgramButtonContents
import programbuttons.ProgramButton
import programbuttons.ProgramButtons
import programbuttons.ProgramButtonsState
import programs.ProgramComposables
import schedule.ScheduleComposables
import app.screens.ScreenComposables
import app.playback.ScreenState
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia
import selection.SelectionComposables

/**
 * Composable content shared by several screens; [type] selects what is rendered
 * with the four captured values.
 */
class SwitchingComposableLambda(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val changed: Int,
    private val type: Int
) : (Composer, Int) -> Unit {

    /**
     * Stores the back callback first, followed by the title, items and selection callback. Type 10
     * has no branch of its own and reaches the else branch, which passes the values back in this
     * parameter order.
     */
    constructor(
        title: String?,
        items: List<*>?,
        onSelect: Function1<*, *>?,
        onBack: Function0<*>?,
        changed: Int
    ) : this(onBack, title, items, onSelect, changed, 10)

    /**
     * Stores the back callback first and the state second; branch 2 swaps them back when calling
     * StateScreen.
     */
    constructor(
        state: ScreenState?,
        onBack: Function0<*>?,
        onAction: Function1<*, *>?,
        content: Function3<*, *, *, *>?,
        changed: Int
    ) : this(onBack, state, onAction, content, changed, 2)

    fun invokeContent(composer: Composer, changedFlags: Int) {
        // A value stored in a slot must have the type its branch casts to, or the cast throws
        // ClassCastException; any type outside 0 to 9 falls to the else branch.
        when (type) {
            0 -> e_2.h(
                first as Function0<*>?,
                second as PanelSheetOptions?,
                third as Animatable<*, *>?,
                fourth as Function2<*, *, *>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Here the lowest bit is set after updateChangedFlags, not before, and first must be a
            // non-null ContentHolder; the other three values are passed without casts.
            1 -> (first as ContentHolder).Content(second, third, fourth, composer, 1 or updateChangedFlags(changed))
            2 -> ScreenComposables.StateScreen(
                second as ScreenState?,
                first as Function0<*>?,
                third as Function1<*, *>?,
                fourth as Function3<*, *, *, *>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            3 -> CommonComposables.TitledImage(
                first as String?,
                second as ImageSpec?,
                third as String?,
                fourth as Modifier?,
                composer,
                updateChangedFlags(changed or 1)
            )
            4 -> ProgramComposables.RestorableSection(
                first as String?,
                second as Int?,
                third as Parcelable?,
                fourth as Function1<*, *>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            5 -> ScheduleComposables.TitledList(
                first as String?,
                second as String?,
                third as List<*>?,
                fourth as ListingCallbacks?,
                composer,
                updateChangedFlags(changed or 1)
            )
            6 -> ProgramComposables.ProgramItem(
                first as EpgDatabaseProgram?,
                second as Function1<*, *>?,
                third as EpgMedia?,
                fourth as ProgramActions?,
                composer,
                updateChangedFlags(changed or 1)
            )
            // Renders the first button of the program's button state as a primary or secondary
            // action button, or nothing when the media is null or the button list is empty.
            7 -> {
                // Only this branch reads the caller's changedFlags: when those flags masked with
                // 0xb equal 2 and the composer is skipping, the group is skipped and nothing below
                // runs.
                if ((changedFlags and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                if ((first as EpgMedia?) != null) {
                    // Only the first available button of the program is shown
                    val button = ((second as State<*>).value as ProgramButtonsState).buttons
                        .firstOrNull() as ProgramButton?
                    if (button != null) {
                        val actions = third as ProgramActions?
                        val program = fourth as EpgDatabaseProgram?
                        if (button == ProgramButtons.PRIMARY) {
                            // Each button kind uses its own replaceable group key, so switching
                            // between primary and secondary does not reuse the other's remembered
                            // callback.
                            composer.startReplaceableGroup(-1409605566)
                            // The callback is rebuilt only when actions or program differ from the
                            // last composition or nothing was stored yet; otherwise the remembered
                            // instance is passed again.
                            val invalid = composer.changed(actions) or composer.changed(program)
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick == Composer.Empty) {
                                // The third argument is 0 here and 1 in the secondary branch.
                                onClick = ProgramActionClick(actions, program, 0)
                                composer.updateRememberedValue(onClick)
                            }
                            ButtonComposables.ActionButton(
                                onClick as Function0<*>?,
                                null,
                                false,
                                null,
                                ProgramButtonContents.PRIMARY,
                                composer,
                                24576,
                                14
                            )
                            composer.endReplaceableGroup()
                        } else {
                            // Any button other than PRIMARY or SECONDARY opens and closes an empty
                            // group, then error throws IllegalStateException with the button in
                            // its message.
                            if (button != ProgramButtons.SECONDARY) {
                                composer.startReplaceableGroup(-1409604833)
                                composer.endReplaceableGroup()
                                error("Unsupported button type in ProgramItem: $button")
                            }
                            composer.startReplaceableGroup(-1409605185)
                            val invalid = composer.changed(actions) or composer.changed(program)
                            var onClick = composer.rememberedValue()
                            if (invalid || onClick == Composer.Empty) {
                                onClick = ProgramActionClick(actions, program, 1)
                                composer.updateRememberedValue(onClick)
                            }
                            ButtonComposables.ActionButton(
                                onClick as Function0<*>?,
                                null,
                                false,
                                null,
                                ProgramButtonContents.SECONDARY,
                                composer,
                                24576,
                                14
                            )
                            composer.endReplaceableGroup()
                        }
                    }
                }
            }
            8 -> ScheduleComposables.DatePicker(
                first as DatePickerOption?,
                second as List<*>?,
                third as Function1<*, *>?,
                fourth as Modifier?,
                composer,
                updateChangedFlags(changed or 1)
            )
            9 -> d_2.u(
                first as OptionsState?,
                second as Function1<*, *>?,
                third as Function1<*, *>?,
                fourth as Function1<*, *>?,
                composer,
                updateChangedFlags(changed or 1)
            )
            else -> SelectionComposables.SelectionList(
                second as String?,
                third as List<*>?,
                fourth as Function1<*, *>?,
                first as Function0<*>?,
                composer,
                updateChangedFlags(changed or 1)
            )
        }
    }

    /**
     * Type is fixed at construction, so every invocation of one instance renders the same branch.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        invokeContent(composer, changedFlags)
    }
}
