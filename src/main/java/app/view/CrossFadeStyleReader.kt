package app.view

import android.content.res.TypedArray
import kotlin.jvm.internal.Lambda
import se.tv4.shared.androidtv.base.view.CrossFadeView

// Reads the styled attributes of a CrossFadeView; the resource id is read but not applied.
class CrossFadeStyleReader(val crossFadeView: CrossFadeView) : Lambda<Unit>(1), (TypedArray) -> Unit {
    /**
     * Reads index 0, falling back to -1 when the attribute is absent.
     */
    override fun invoke(attributes: TypedArray) {
        attributes.getResourceId(0, -1)
    }
}
