@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import android.content.Context
import android.util.TypedValue

/** The resource a theme attribute of [context] points at (the digit input's assistive text colours). */
fun resolveResourceId(context: Context, attr: Int): Int {
    val value = TypedValue()
    context.theme.resolveAttribute(attr, value, true)
    return value.resourceId
}
