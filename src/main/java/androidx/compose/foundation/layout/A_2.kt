/*
 * Holds the arguments of one of several composable calls and replays that call when invoked with a
 * composer and an int. Each constructor fixes the kind d: 0 for the first, 2 for the third and the
 * caller's kind for the second. Each also stores two untyped payloads in i and j, which a casts
 * back by kind. Each constructor's payload types must therefore match the casts in its branch of
 * a. invoke unwraps its two arguments, always delegates to a, and returns W9.w_2.a.
 */
package androidx.compose.foundation.layout

import com.google.android.gms.internal.measurement.h1_2
import kotlin.jvm.internal.l_2

class A_2 : l_2, ia.e_2 {
    /**
     * Selects which call a makes. The second constructor accepts any kind: 1 takes its own branch
     * and every value other than 0, 1 or 2 takes the last branch.
     */
    @JvmField val d: Int
    @JvmField val f: e0.r_2
    @JvmField val i: Any?
    @JvmField val e: Boolean
    @JvmField val j: Any?
    @JvmField val g: Int
    @JvmField val h: Int

    constructor(
        modifier: e0.r_2,
        alignment: e0.e_2,
        enabled: Boolean,
        content: ia.f_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        d = 0
        f = modifier
        i = alignment
        e = enabled
        j = content
        g = changedFlags
        h = defaultFlags
    }

    /**
     * With kind 1, a casts source to ia.a_2 and action to ia.e_2. With any kind other than 0, 1 or
     * 2 it casts source to String and action to ia.a_2, so a mismatched payload throws
     * ClassCastException there.
     */
    constructor(
        source: Any?,
        enabled: Boolean,
        modifier: e0.r_2,
        action: W9.c_2,
        changedFlags: Int,
        defaultFlags: Int,
        kind: Int,
    ) : super(2) {
        d = kind
        i = source
        e = enabled
        f = modifier
        j = action
        g = changedFlags
        h = defaultFlags
    }

    constructor(
        enabled: Boolean,
        action: ia.a_2,
        value: Cf.v_2,
        modifier: e0.r_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        d = 2
        e = enabled
        i = action
        j = value
        f = modifier
        g = changedFlags
        h = defaultFlags
    }

    /**
     * Reads the stored g as the flags rather than the changed argument.
     */
    fun a(composer: androidx.compose.runtime.n_2, changed: Int) {
        val kind = d
        val flags = g
        val second = j
        val first = i
        when (kind) {
            0 -> {
                val alignment = first as e0.e_2
                val content = second as ia.f_2
                // Every branch sets bit 0 of the stored flags before t_2.o, so 4 becomes 5 and 5
                // stays 5. The stored h passes through unchanged.
                val updatedFlags = androidx.compose.runtime.t_2.o(flags or 1)
                b_2.a(f, alignment, e, content, composer, updatedFlags, h)
                return
            }
            1 -> {
                val action = first as ia.a_2
                val content = second as ia.e_2
                val updatedFlags = androidx.compose.runtime.t_2.o(flags or 1)
                h1_2.m(action, e, f, content, composer, updatedFlags, h)
                return
            }
            2 -> {
                val action = first as ia.a_2
                val value = second as Cf.v_2
                val updatedFlags = androidx.compose.runtime.t_2.o(flags or 1)
                S6.b_2.h(e, action, value, f, composer, updatedFlags, h)
                return
            }
            else -> {
                val text = first as String
                val action = second as ia.a_2
                val updatedFlags = androidx.compose.runtime.t_2.o(flags or 1)
                com.bumptech.glide.c_2.n(text, e, f, action, composer, updatedFlags, h)
                return
            }
        }
    }

    /**
     * All four branches are identical. p1 must be a composer and p2 a Number, or the casts throw
     * before a runs.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = W9.w_2.a
        when (d) {
            0 -> {
                a(p1 as androidx.compose.runtime.n_2, (p2 as Number).toInt())
                return unit
            }
            1 -> {
                a(p1 as androidx.compose.runtime.n_2, (p2 as Number).toInt())
                return unit
            }
            2 -> {
                a(p1 as androidx.compose.runtime.n_2, (p2 as Number).toInt())
                return unit
            }
            else -> {
                a(p1 as androidx.compose.runtime.n_2, (p2 as Number).toInt())
                return unit
            }
        }
    }
}
