/*
 * Reads styled attributes from the theme into a TypedArray, hands it to the block, and recycles it
 * afterwards even when the block throws.
 */
@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import android.content.res.Resources
import android.content.res.TypedArray
import android.util.AttributeSet

fun Resources.Theme.withStyledAttributes(
    set: AttributeSet?,
    attrs: IntArray,
    block: (TypedArray) -> Unit,
) {
    val array: TypedArray = obtainStyledAttributes(set, attrs, 0, 0)
    try {
        block.invoke(array)
    } finally {
        array.recycle()
    }
}
