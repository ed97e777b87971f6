/*
 * Three side-effect lambdas that DetailSideEffectHandler picks by kind. Entry 0 turns a
 * CapabilityEntry into an option-sheet ActionItem, or null when its client action has no alert.
 * Entry 1 navigates to a destination. Entry 2 shows a short toast, using the general error text
 * when the message is null. Each entry casts the untyped value to the type it expects.
 */
package app.details.ui

import app.model.CapabilityEntry
import app.menu.ActionItem
import android.util.TypedValue
import app.ui.alert.MobileAlertAction
import app.ui.alert.MobileAlertConfirmationInfo
import android.widget.Toast
import se.tv4.shared.mobile.constant.NavigationDestination
import se.tv4.shared.mobile.details.ContentDetailPageActivity
import se.fennerel.teliaplay.mobile.R
import kotlin.text.toIntOrNull

val ContentDetailPageActivity.DETAIL_SIDE_EFFECT_HANDLERS: List<(Any?) -> Any?>
    get() = listOf({ v ->
        val warningDialog = v as CapabilityEntry
        // Get action based on warning dialog type
        val mobileAlertAction = when (warningDialog.clientAction.ordinal) {
            // Only client-action ordinals 3 to 7 map to an alert action, and any other ordinal
            // yields null, so no item is made.
            3 -> MobileAlertAction.DELETE_SEASON
            4 -> MobileAlertAction.DELETE_SERIES
            5 -> MobileAlertAction.UNSCHEDULE_SINGLE
            6 -> MobileAlertAction.SERIES_RECORDING
            7 -> MobileAlertAction.SINGLE_RECORDING
            else -> null
        }

        mobileAlertAction?.let {
            // The confirmation info carries the chosen action and the payload id.
            val mobileAlertConfirmationInfo = MobileAlertConfirmationInfo(
                it,
                warningDialog.payload.id
            )
            // An icon name that parses as an integer is resolved as a theme attribute to its
            // resource id. A name like "abc" gives null here and uses the fixed drawable id
            // instead.
            val iconAttribute = warningDialog.icon.name.toIntOrNull()
            val drawableId = if (iconAttribute != null) TypedValue().also { theme.resolveAttribute(iconAttribute, it, true) }.resourceId else 2131231619
            ActionItem(
                warningDialog.label,
                drawableId,
                false,
                mobileAlertConfirmationInfo
            )
        }
    }, { v ->
        val btn = v as NavigationDestination
        navigationViewModel.navigate(
            btn
        )
    }, { message ->
        val m = message as String?
        Toast.makeText(
            this,
            m ?: this.getString(R.string.GENERAL_ERROR),
            Toast.LENGTH_SHORT
        ).show()
    })

/**
 * The detail page's side-effect lambdas as one class (R8 merged them; [kind] picks the entry of
 * DETAIL_SIDE_EFFECT_HANDLERS): 0 maps a capability entry to its option-sheet item, 1 navigates, 2 shows a message.
 */
class DetailSideEffectHandler(private val activity: ContentDetailPageActivity, private val kind: Int) : (Any?) -> Any? {
    // The list is rebuilt on each call, and a kind outside 0..2 throws.
    override fun invoke(value: Any?): Any? = activity.DETAIL_SIDE_EFFECT_HANDLERS[kind](value)
}
