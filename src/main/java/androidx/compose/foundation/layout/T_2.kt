/*
 * Composable content wrapper with two kinds chosen by d. Kind 0 calls the stored content directly
 * with g0_2.a. Any other kind first emits a node with a measure policy from B0_2.b, then calls the
 * content with F0_2.a before closing the node. Both kinds return early after calling Q() when
 * changed's low two bits equal 2 and B() returns true. invoke only unwraps the composer and the
 * int and forwards them to a.
 */
package androidx.compose.foundation.layout

import kotlin.jvm.internal.l_2

class T_2(
    @JvmField val d: Int,
    @JvmField val e: ia.f_2,
) : l_2(2),
    ia.e_2 {
    fun a(composer: androidx.compose.runtime.n_2, changed: Int) {
        // The content always receives 6 as its flags, whatever changed holds.
        val flags: Int = 6
        val content = e
        when (d) {
            0 -> {
                // Only changed values whose low two bits are 2, such as 2, 6 or 10, reach the B()
                // check. Any other value always runs the content.
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                content.invoke(g0_2.a, composer, flags)
                return
            }
            else -> {
                if ((changed and 3) == 2) {
                    val composerImpl = composer as androidx.compose.runtime.r_2
                    if (composerImpl.B()) {
                        composerImpl.Q()
                        return
                    }
                }
                val arrangement = o_2.b
                val alignment = e0.b_2.n
                val modifier = e0.o_2.b
                val measurePolicy = B0_2.b(arrangement, alignment, composer, 54)
                val composerImpl = composer as androidx.compose.runtime.r_2
                val keyHash = composerImpl.P
                val locals = composerImpl.n()
                val materialized = e0.a_2.d(composer, modifier)
                val constructor = C0.k_2.b
                // The composer's a must be an androidx.compose.runtime.f_2. Otherwise Z5.a_2.Y is
                // called and a NullPointerException is thrown before any node work.
                if (composerImpl.a !is androidx.compose.runtime.f_2) {
                    Z5.a_2.Y()
                    throw NullPointerException()
                }
                composerImpl.a0()
                // When O is true the node is created through C0.k_2.b; otherwise j0 is called
                // instead.
                if (composerImpl.O) {
                    composerImpl.m(constructor)
                } else {
                    composerImpl.j0()
                }
                // The measure policy, the locals and the modifier materialized earlier are set in
                // that order through g0, using the C0.k_2 setters g, f and d.
                Z5.a_2.g0(composer, measurePolicy, C0.k_2.g)
                Z5.a_2.g0(composer, locals, C0.k_2.f)
                val setKeyHash = C0.k_2.j
                // The key hash is written only when O is set or T6.b_2.j reports L() as not
                // matching keyHash.
                if (composerImpl.O || !T6.b_2.j(composerImpl.L(), keyHash)) {
                    m8.c_2.t(keyHash, composerImpl, keyHash, setKeyHash)
                }
                Z5.a_2.g0(composer, materialized, C0.k_2.d)
                content.invoke(F0_2.a, composer, flags)
                // r(true) runs after the content call and pairs with the a0 call above.
                composerImpl.r(true)
                return
            }
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = W9.w_2.a
        when (d) {
            0 -> {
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
