package app.menu

import android.os.Parcelable

/**
 * One option of an action sheet (the detail page's record and delete sheets): its text, its icon's drawable, whether
 * it shows as selected, and what choosing it hands back to the sheet's listener.
 */
data class ActionItem(
    val text: String,
    val drawableId: Int,
    val selected: Boolean,
    val payload: Parcelable,
)
