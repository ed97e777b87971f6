/*
 * Handles three kinds chosen by d. Kinds 0 and 1 record a placeable and its packed width and
 * height in an a0_2 holder: kind 0 fills h and e, and kind 1 fills i and g. Any other kind
 * registers the owner's listener v on the view the first time, counts the call in owner.u, and
 * returns an app.ui2.U_2 built with owner and view.
 */
package androidx.compose.foundation.layout

import android.view.View
import kotlin.jvm.internal.l_2

class Z_2(
    @JvmField val d: Int,
    @JvmField val e: Any?,
    @JvmField val f: Any?,
) : l_2(1),
    ia.c_2 {
    fun a(placeable: A0.f0_2?) {
        // A null placeable records a size of 0 by 0 and is still stored, replacing any earlier
        // placeable.
        var width = 0
        when (d) {
            0 -> {
                val height: Int
                if (placeable != null) {
                    width = placeable.g0()
                    height = placeable.U()
                } else {
                    height = 0
                }
                val holder = e as a0_2
                // Width and height are combined by l_2.a into one value, for example 120 and 40
                // stored together.
                val packed = androidx.collection.l_2.a(width, height)
                holder.h = androidx.collection.l_2(packed)
                holder.e = placeable
                return
            }
            else -> {
                val height: Int
                if (placeable != null) {
                    width = placeable.g0()
                    height = placeable.U()
                } else {
                    height = 0
                }
                val holder = e as a0_2
                val packed = androidx.collection.l_2.a(width, height)
                holder.i = androidx.collection.l_2(packed)
                holder.g = placeable
                return
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val unit = W9.w_2.a
        when (d) {
            0 -> {
                a(p1 as A0.f0_2?)
                return unit
            }
            1 -> {
                a(p1 as A0.f0_2?)
                return unit
            }
            else -> {
                val owner = e as O0_2
                val view = f as View
                // The listeners are registered only for the first user of this view.
                if (owner.u == 0) {
                    val listener = owner.v
                    w1.S_2.u(view, listener)
                    // requestApplyInsets is called at once only when the view is already attached
                    // to a window.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    w1.e0_2.p(view, listener)
                }
                // u is incremented on every call, so later calls find it above 0 and skip
                // registration.
                owner.u++
                return app.ui2.U_2(4, owner, view)
            }
        }
    }
}
