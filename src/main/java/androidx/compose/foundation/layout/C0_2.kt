/*
 * Bundles four unrelated one-argument actions chosen by d, each fixed by one constructor. Kind 0
 * places a sequence of placeables at precomputed positions with cross-axis alignment. Kind 1
 * places one placeable using the alignment from an R0_2, kind 2 fills semantics for a b1_2 item,
 * and kind 3 emits a counted set of items into an E.E_2 scope. Fields g, h and i are untyped and
 * cast back by the branch that reads them, so each constructor's assignments must match its
 * branch. invoke sends kinds 0 and 1 to a and handles kinds 2 and 3 itself.
 */
package androidx.compose.foundation.layout

import Dd.Z0_2
import Dd.b1_2
import Dd.g1_2
import kotlin.jvm.internal.l_2

class C0_2 : l_2, ia.c_2 {
    @JvmField val d: Int
    @JvmField val e: Int
    @JvmField val f: Int
    @JvmField val g: Any?
    @JvmField val h: Any?
    @JvmField val i: Any?

    constructor(
        rowCount: Int,
        columnCount: Int,
        item: b1_2,
        label: String,
        onClick: ia.a_2,
    ) : super(1) {
        d = 2
        e = rowCount
        f = columnCount
        g = item
        h = label
        i = onClick
    }

    constructor(
        node: R0_2,
        width: Int,
        placeable: A0.f0_2,
        height: Int,
        measureScope: A0.Q_2,
    ) : super(1) {
        d = 1
        g = node
        e = width
        h = placeable
        f = height
        i = measureScope
    }

    constructor(
        items: n2.d_2,
        columns: Int,
        itemContent: ia.e_2,
        onItemClick: ia.c_2,
        flags: Int,
    ) : super(1) {
        d = 3
        g = items
        e = columns
        h = itemContent
        i = onItemClick
        f = flags
    }

    constructor(
        placeables: Array<A0.f0_2?>,
        measurePolicy: D0_2,
        crossAxisSize: Int,
        positions: IntArray,
    ) : super(1) {
        d = 0
        g = placeables
        h = measurePolicy
        e = crossAxisSize
        f = 0
        i = positions
    }

    /**
     * Kind 0 has its own branch; every other kind, in practice 1 from invoke, uses the
     * single-placeable branch.
     */
    fun a(scope: A0.e0_2) {
        when (d) {
            0 -> {
                val placeables = g as Array<A0.f0_2?>
                val measurePolicy = h as D0_2
                val positions = i as IntArray
                var index = 0
                // index advances with the loop so that positions[index] pairs with each placeable.
                // positions must be at least as long as placeables, and a null entry makes !!
                // throw.
                for (item in placeables) {
                    val next = index + 1
                    val placeable = item!!
                    val parentData = placeable.a()
                    val rowColumnData = if (parentData is A0_2) parentData else null
                    val crossAxisAlignment: b_2? = rowColumnData?.c
                    val crossPosition =
                        if (crossAxisAlignment != null) {
                            // The free cross space is e minus the placeable's e, for example 50 -
                            // 20 = 30. When the child's A0_2 parent data carries an alignment,
                            // that alignment positions the child, with Ltr fixed as the direction.
                            crossAxisAlignment.f(e - placeable.e, X0.k_2.Ltr)
                        } else {
                            (measurePolicy.b as e0.h_2).a(0, e - placeable.e)
                        }
                    A0.e0_2.d(scope, placeable, positions[index], crossPosition)
                    index = next
                }
                return
            }
            else -> {
                // This branch reads e as the available width, f as the available height and i as
                // the measure scope that supplies the layout direction.
                val alignment = (g as R0_2).s
                val placeable = h as A0.f0_2
                val remainingWidth = e - placeable.d
                val placeableHeight = placeable.e
                // The leftover space is passed to the alignment; for example, width 100 and height
                // 60 around a 40 by 20 placeable leave 60 by 40.
                val size = S0.j_2.e(remainingWidth, f - placeableHeight)
                A0.e0_2.e(
                    scope,
                    placeable,
                    (alignment.invoke(X0.j_2(size), (i as A0.Q_2).layoutDirection) as X0.h_2).a,
                )
                return
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        val unit = W9.w_2.a
        when (d) {
            0 -> {
                a(p1 as A0.e0_2)
                return unit
            }
            1 -> {
                a(p1 as A0.e0_2)
                return unit
            }
            2 -> {
                // Kind 2 first applies I0.c_2 built from the stored e and f to the semantics.
                val semantics = p1 as I0.x_2
                I0.v_2.f(semantics, I0.c_2(e, f))
                val item = g as b1_2
                val q: Z0_2? = item.q
                val title: String? = q?.d
                // A name from item.g, or an empty string when that is null, is set only when both
                // the q title and the j subtitle are null or empty.
                if (title == null || title.length == 0) {
                    val j: g1_2? = item.j
                    val subtitle: String? = j?.d
                    if (subtitle == null || subtitle.length == 0) {
                        val name: String? = item.g
                        I0.v_2.g(semantics, name ?: "")
                    }
                }
                val entries = item.o
                // The action labeled h, wrapping i through R.e0_2, is added under key I0.k_2.v
                // only when item.o is non-null and non-empty.
                if (entries != null && !entries.isEmpty()) {
                    val label = h as String
                    val action = i as ia.a_2
                    val handler = R.e0_2(action, 10)
                    val actions = com.google.android.material.internal.j_2.y(I0.e_2(label, handler))
                    val key = I0.k_2.v
                    key.a(semantics, actions)
                }
                return unit
            }
            else -> {
                // Kind 3 reports items.b() as the count, builds keys from items through D0.m0_2,
                // and gives Jf.g_2 the items, e, content, click handler and f to draw each item.
                val scope = p1 as E.E_2
                val items = g as n2.d_2
                val count = items.b()
                val keyFactory = D0.m0_2(12, Jf.f_2.d, items)
                val itemContent = h as ia.e_2
                val onItemClick = i as ia.c_2
                val content = Jf.g_2(items, e, itemContent, onItemClick, f)
                E.E_2.a(scope, count, keyFactory, a0.c_2(-271093451, content, true), 12)
                return unit
            }
        }
    }
}
