/*
 * Records values into the holder e by writing e.d, with d selecting what is recorded. Kinds 0 and
 * 1 store a placeable, and kind 2 appends a lazy-layout state to a list. Kinds 3 to 5 pick an
 * x0.k_2 node by its r and s flags and return a traversal decision, and other kinds store an
 * Na.l_2. Whatever was written to e.d last is what remains after a series of calls.
 */
package androidx.compose.foundation.layout

import kotlin.jvm.internal.l_2

class U_2(
    @JvmField val d: Int,
    @JvmField val e: kotlin.jvm.internal.y_2,
) : l_2(1),
    ia.c_2 {
    /**
     * For kind 3, while e.d is null the first node with s set is taken. After that a node replaces
     * it only if it has both r and s. Kind 5 takes any node with both flags, so the last such node
     * wins. Both kinds always return true.
     */
    fun a(node: x0.k_2): Boolean {
        when (d) {
            3 -> {
                val current = e.d
                if (current == null && node.s) {
                    e.d = node
                } else if (current != null && node.r && node.s) {
                    e.d = node
                }
                return true
            }
            else -> {
                if (node.r && node.s) {
                    e.d = node
                }
                return true
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        // Kind 2 returns SkipSubtreeAndContinueTraversal. Kind 4 returns it only for a node with
        // both s and r, and ContinueTraversal otherwise.
        var result = C0.E0_2.SkipSubtreeAndContinueTraversal
        val unit = W9.w_2.a
        when (d) {
            0 -> {
                val placeable = p1 as A0.f0_2
                when (d) {
                    0 -> e.d = placeable
                    else -> e.d = placeable
                }
                return unit
            }
            1 -> {
                val placeable = p1 as A0.f0_2
                when (d) {
                    0 -> e.d = placeable
                    else -> e.d = placeable
                }
                return unit
            }
            2 -> {
                val state = (p1 as androidx.compose.foundation.lazy.layout.t0_2).q
                // The list is created with the first state and then grown in place, so e.d holds
                // every visited state in visiting order.
                val states = e.d as MutableList<Any?>?
                if (states != null) {
                    states.add(state)
                    e.d = states
                } else {
                    e.d = com.google.android.material.internal.j_2.C(arrayOf(state))
                }
                return result
            }
            3 -> return a(p1 as x0.k_2)
            4 -> {
                val node = p1 as x0.k_2
                val continueTraversal = C0.E0_2.ContinueTraversal
                // Kind 4 stores every node with s set, so the last one visited stays. It stops
                // descending below a node that also has r.
                if (node.s) {
                    e.d = node
                    if (node.r) {
                        return result
                    }
                }
                result = continueTraversal
                return result
            }
            5 -> return a(p1 as x0.k_2)
            else -> {
                e.d = p1 as Na.l_2
                return unit
            }
        }
    }
}
