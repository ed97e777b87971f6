/*
 * Draws a title with an optional subtitle in one of two layouts, and the type field picks which
 * layout. invoke casts its three arguments to B_2, n_2 and Int and passes them to render. Both
 * branches first fill empty call bits from n.g(b). They may then call only Q() instead of drawing;
 * otherwise they hand title, subtitle and the flag bits to the drawing calls.
 */
package app.config2

import app.ui.dispatch.Action3
import K0.J_2
import O.n3_2
import androidx.compose.foundation.layout.B_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.y_2
import androidx.compose.runtime.n_2
import androidx.compose.runtime.r_2
import kotlin.jvm.internal.Lambda
import u7.f0_2
import za.r0_2

class BoxContentLambda(
    val title: String,
    val flags: Int,
    val subtitle: String?
) : Lambda<Any?>(3), Action3 {

    /**
     * Stays 1 when the primary constructor is used. Only the secondary constructor sets it to 0,
     * and it does so after the primary one has run.
     */
    var type: Int = 1

    constructor(title: String, subtitle: String?, flags: Int) : this(title, flags, subtitle) {
        type = 0
    }

    fun render(b: B_2, n: n_2, i1: Int) {
        val outerFlags = flags
        var bits = i1
        when (type) {
            0 -> {
                val flagBits = 2
                // When bits 1 to 3 (mask 14) are empty, 4 or 2 is filled in from n.g(b). For
                // example, i1 = 0 gives 4 when g returns true and 2 when it returns false.
                if ((bits and 14) == 0) {
                    bits = bits or (if ((n as r_2).g(b)) 4 else flagBits)
                }
                val salt = 18
                // Only Q() runs when the masked bits equal 18 and B() is true. For example, i1 =
                // 18 keeps 18 (18 and 14 is 2), and 18 and 91 is 18. A filled-in 4 or 2 never
                // matches, so those values go on to draw.
                if ((bits and 91) == salt && (n as r_2).B()) {
                    n.Q()
                } else {
                    val bounds = b.b()
                    val mod = b.b
                    val isBounded = X0.a_2.c(mod)
                    val infinity = Float.POSITIVE_INFINITY
                    // Positive infinity remains the width limit unless X0.a_2.c(mod) returns true.
                    var maxW = infinity
                    if (isBounded) {
                        maxW = b.a.O(X0.a_2.g(mod))
                    }
                    // The last argument keeps bits 1 to 3 of the call bits, moves flags into bits
                    // 10 to 12 and 13 to 15, and ORs the three together. For example, flags = 6
                    // gives 3072 and 0, so bits = 4 yields 3076.
                    Z5.a_2.p(
                        b, bounds, maxW, title, subtitle, n,
                        bits and 14 or (outerFlags shl 9 and 7168) or (outerFlags shl 6 and 57344)
                    )
                }
            }
            else -> {
                val flagBits = 2
                var toMask = bits
                val x = outerFlags
                if ((bits and 14) == 0) {
                    toMask = bits or (if ((n as r_2).g(b)) 4 else flagBits)
                }
                val salt = 18
                if ((toMask and 91) == salt && (n as r_2).B()) {
                    n.Q()
                } else {
                    val bounds = b.b()
                    val bottomStart = e0.o_2.b
                    val semantics = androidx.compose.ui.draw.a_2.a(G0_2.c, 0.5f)
                    val cornerModifier = X0.e_2(bounds)
                    // Bits 1 to 3 of flags are ORed with 12582912, so flags = 6 gives 12582918.
                    r0_2.e0(
                        title,
                        cornerModifier,
                        null,
                        null, null, null, null,
                        semantics,
                        null,
                        n,
                        x and 14 or 12582912,
                        380
                    )
                    val secondary = subtitle
                    // The second text call runs only for a non-null subtitle, so a null subtitle
                    // draws the title alone.
                    if (secondary != null) {
                        val fontFamily = f0_2.g(n).I0
                        val style: J_2 = f0_2.j(n).e
                        val shape = e0.b_2.h
                        val breakMode = y_2.a.a(bottomStart, shape)
                        n3_2.b(
                            secondary, breakMode, fontFamily,
                            0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, n, 0, 0, 65528
                        )
                    }
                }
            }
        }
    }

    override operator fun invoke(a: Any?, b: Any?, c: Any?) {
        render(a as B_2, b as n_2, (c as Int).toInt())
        Unit
    }
}
