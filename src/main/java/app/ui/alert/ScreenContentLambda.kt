/*
 * Replays one of five composables from one set of captured fields, with kind picking which: 0
 * status text, 1 a date picker option, 2 an offline banner, 3 a panel's content, and any other
 * value a labeled switch. first and second are cast per kind, so a kind that does not match the
 * stored values throws ClassCastException when invoked.
 */
package app.ui.alert

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.screens.DatePickerOptionItem
import app.ui.components.SwitchWithLabel
import browse.fragment.PanelRenderer
import kotlin.jvm.internal.Lambda
import se.tv4.shared.androidtv.timeline.epg.repository.model.DatePickerOption
import se.tv4.shared.mobile.offline.OfflineAssetsActivity
import ui.UiHelpers

class ScreenContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val flag: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Stores modifier in second and isError in flag, and fixes kind to 0, the status text.
     */
    constructor(message: String, isError: Boolean, modifier: Modifier, changed: Int, defaults: Int) :
        this(message, modifier, isError, changed, defaults, 0)

    /**
     * Reorders the arguments into the primary constructor, storing modifier in second and keeping
     * the caller's kind.
     */
    constructor(flag: Boolean, first: Any?, modifier: Modifier, changed: Int, defaults: Int, kind: Int) :
        this(first, modifier, flag, changed, defaults, kind)

    /**
     * Every branch but kind 3 sets bit 0 of changed before updateChangedFlags and forwards
     * defaults unchanged. Kind 3 applies that to defaults instead.
     */
    override fun invoke(composer: Composer, flags: Int) {
        when (kind) {
            0 -> UiHelpers.StatusText(
                message = first as String,
                isError = flag,
                modifier = second as Modifier,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
                flags = defaults,
            )
            1 -> DatePickerOptionItem(
                isSelected = flag,
                option = first as DatePickerOption,
                modifier = second as Modifier,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
                changed1 = defaults,
            )
            2 -> OfflineAssetsActivity.renderOfflineBanner(
                activity = first as OfflineAssetsActivity,
                modifier = second as Modifier,
                showSyncButton = flag,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
                changed1 = defaults,
            )
            // Here the first int is an index and the second one carries the changed flags.
            3 -> (first as PanelRenderer).renderContent(
                content = second as List<*>,
                showHint = flag,
                index = changed,
                composer = composer,
                changed = updateChangedFlags(defaults or 1),
            )
            else -> SwitchWithLabel(
                checked = flag,
                onCheckedChange = first as (Boolean) -> Unit,
                modifier = second as Modifier,
                composer = composer,
                changed = updateChangedFlags(changed or 1),
                changed1 = defaults,
            )
        }
    }
}
