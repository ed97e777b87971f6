/*
 * Compose pieces for asset artwork and small labels, plus a mapper from a fetch response to a
 * result and a value resolver. CardImageSection fills in its defaults and forwards to AssetImage,
 * which builds a box around the caller's image content, then an optional strip and an optional
 * overlay icon. trackElementVisibility keeps one remembered visibility flag that an effect, a
 * lifecycle observer and a visibility callback all share. Each function taking `changed` packs
 * every parameter into a 3-bit slot of `dirty` and skips its body only when every slot reads as
 * unchanged and `B()` allows it.
 */
package app.ui

import Ba.A_2
import Ba.w_2
import D0.m0_2
import K0.J_2
import O.n3_2
import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.runtime.C0_2
import androidx.compose.runtime.l0_2
import androidx.compose.runtime.p1_2
import androidx.compose.runtime.s1_2
import androidx.compose.ui.platform.LocalLifecycleOwner
import j2.F_2
import j2.U_2
import l0.S_2
import se.tv4.shared.details.repository.exception.AssetNotFoundException
import se.tv4.shared.details.repository.exception.RemoteFetchException
import app.ui.components.W_2
import app.dispatch.x3_2
import wa.w0_2
import za.r0_2

@JvmField
val conditionFalse = P1.v_2("CONDITION_FALSE", 5)

@JvmField
val closed = P1.v_2("CLOSED", 5)

@JvmField
val noDecision = P1.v_2("NO_DECISION", 5)

/**
 * resolveValue returns this marker when its value is the integer 0.
 */
@JvmField
val noThreadElements = P1.v_2("NO_THREAD_ELEMENTS", 5)

@JvmField
val reusableClaimed = P1.v_2("REUSABLE_CLAIMED", 5)

/**
 * Resolves defaults for aspect ratio, shape, overlay and rounded corners, then hands all of them
 * to AssetImage with `modifier` left at its default and content built around contentDescription.
 */
fun CardImageSection(
    contentDescription: String?,
    aspectRatio: Float,
    shape: C.l_2?,
    applyOverlay: Boolean,
    isRoundedBottomCorners: Boolean,
    composer: androidx.compose.runtime.n_2,
    changed: Int,
    defaults: Int,
) {
    // Parameters are copied to vars so the default branch can overwrite them, and the restart
    // object built at the end sees the resolved values.
    var aspectRatio = aspectRatio
    var shape = shape
    var applyOverlay = applyOverlay
    var isRoundedBottomCorners = isRoundedBottomCorners
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.Y(178288471)
    var dirty: Int
    // Slot 0 holds contentDescription. A set bit 0 in `defaults` writes 6 there. If the caller
    // left slot 0 at 0, `g` chooses 4 or 2. Otherwise the caller's bits are kept.
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.g(contentDescription)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    // Each later parameter uses the next 3-bit slot, so the default value 6 becomes 0x30, 0x180,
    // 0xc00 and 0x6000 for slots 1 to 4.
    val aspectRatioDefault = defaults and 2
    if (aspectRatioDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.d(aspectRatio)) 32 else 16)
    }
    val shapeDefault = defaults and 4
    if (shapeDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.g(shape)) 256 else 128)
    }
    val applyOverlayDefault = defaults and 8
    if (applyOverlayDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (composerImpl.h(applyOverlay)) 2048 else 1024)
    }
    val roundedDefault = defaults and 0x10
    if (roundedDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0xe000 == 0) {
        dirty = dirty or (if (composerImpl.h(isRoundedBottomCorners)) 16384 else 8192)
    }
    // 0xb6db keeps the low two bits of each slot, and 9362 (0x2492) is 2 in all five slots.
    // Example: with changed 0, defaults 0x1e and `g` giving 2, dirty is 0x6db2. 0x6db2 and 0xb6db
    // is 9362, so the body can be skipped. A defaulted slot (6) counts as unchanged here.
    if (0xb6db and dirty == 9362 && composerImpl.B()) {
        composerImpl.Q()
    } else {
        // Defaults are applied only on the path that builds content, so a skipped pass leaves the
        // caller's values in place.
        if (aspectRatioDefault != 0) {
            aspectRatio = cd.a_2.a
        }
        if (shapeDefault != 0) {
            // When the slot read returns the m_2.d sentinel, the default shape comes from x3_2.e.
            // Otherwise the value read is cast and reused.
            val remembered = composerImpl.L()
            shape = (if (remembered === androidx.compose.runtime.m_2.d) x3_2.e(composerImpl) else remembered) as C.l_2
        }
        if (applyOverlayDefault != 0) {
            applyOverlay = false
        }
        if (roundedDefault != 0) {
            isRoundedBottomCorners = true
        }
        // The parameter order matches AssetImage's, so slots 1 to 4 of `dirty` pass through at the
        // same positions. 0x30000 puts 6 in slot 5 for the content lambda, and `defaults` 1 makes
        // AssetImage substitute its own modifier for the null.
        AssetImage(
            null,
            aspectRatio,
            shape,
            applyOverlay,
            isRoundedBottomCorners,
            a0.d_2.b(composerImpl, 1742809898, cd.b_2(contentDescription, aspectRatio, dirty, 0)),
            composerImpl,
            0x30000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or (dirty and 0xe000),
            1
        )
    }
    // The object stored on the scope captures the resolved values together with the original
    // changed and defaults.
    val scope: C0_2? = composerImpl.t()
    if (scope != null) {
        scope.d = cd.c_2(contentDescription, aspectRatio, shape, applyOverlay, isRoundedBottomCorners, changed, defaults)
    }
}

/**
 * Errors take precedence over data. Any non-empty error list yields a RemoteFetchException, even
 * when data is present.
 */
fun H3.f_2.toAssetResult(magician: Zd.a_2): Ce.i_2 {
    val errors = d
    if (errors != null && !errors.isEmpty()) {
        // Only the first error's `a` is carried into the exception; the others are dropped.
        return Ce.f_2(RemoteFetchException((errors.first() as H3.t_2).a), 2)
    }

    val data = c
    var result: Ce.i_2?
    if (data != null) {
        val image = magician.a(data)
        result = if (image != null) Ce.h_2(image, false) else null
        if (result != null) {
            return result
        }
    }

    result = Ce.f_2(AssetNotFoundException("Asset was not found"), 2)
    return result
}

/**
 * Lays out a centred box whose content is `image`. An optional full-size strip follows when
 * corners are not rounded, and a nested overlay box with an icon follows when applyOverlap is set.
 */
fun AssetImage(
    modifier: e0.r_2?,
    aspectRatio: Float,
    shape: C.l_2?,
    applyOverlap: Boolean,
    isRoundedBottomCorners: Boolean,
    image: ia.e_2,
    composer: androidx.compose.runtime.n_2,
    changed: Int,
    defaults: Int,
) {
    var modifier = modifier
    var aspectRatio = aspectRatio
    var shape = shape
    var applyOverlap = applyOverlap
    var isRoundedBottomCorners = isRoundedBottomCorners
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.Y(-865759931)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val aspectRatioDefault = defaults and 2
    if (aspectRatioDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.d(aspectRatio)) 32 else 16)
    }
    val shapeDefault = defaults and 4
    if (shapeDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.g(shape)) 256 else 128)
    }
    val applyOverlapDefault = defaults and 8
    if (applyOverlapDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (composerImpl.h(applyOverlap)) 2048 else 1024)
    }
    val roundedDefault = defaults and 0x10
    if (roundedDefault != 0) {
        dirty = dirty or 0x6000
    } else if (0xe000 and changed == 0) {
        dirty = dirty or (if (composerImpl.h(isRoundedBottomCorners)) 16384 else 8192)
    }
    // The image slot uses `i` rather than `g`, and 196608 is 6 shifted into slot 5 (bits 15 to
    // 17).
    if (defaults and 0x20 != 0) {
        dirty = dirty or 196608
    } else if (0x70000 and changed == 0) {
        dirty = dirty or (if (composerImpl.i(image)) 131072 else 65536)
    }
    // Same skip rule over six slots: 0x5b6db keeps the low two bits of each slot plus bit 18, and
    // 74898 (0x12492) is 2 in every slot.
    if (0x5b6db and dirty == 74898 && composerImpl.B()) {
        composerImpl.Q()
    } else {
        val companion = e0.o_2.b
        if (modifierDefault != 0) {
            modifier = companion
        }
        if (aspectRatioDefault != 0) {
            aspectRatio = cd.a_2.a
        }
        if (shapeDefault != 0) {
            val remembered = composerImpl.L()
            shape = (if (remembered === androidx.compose.runtime.m_2.d) x3_2.e(composerImpl) else remembered) as C.l_2
        }
        if (applyOverlapDefault != 0) {
            applyOverlap = false
        }
        if (roundedDefault != 0) {
            isRoundedBottomCorners = true
        }
        // `shape` reaches only this call, with its slot moved down to slot 0 (dirty shr 6 and
        // 0xe). Clipping and the border both use I.g_2.a instead.
        val isFocused: p1_2 = ed.h_2.a(shape, composerImpl, dirty shr 6 and 0xe)
        val center = e0.b_2.h
        // The modifier chain runs in this order: sizing from aspectRatio, clip, background, then a
        // border whose width depends on isFocused.
        val sized = G0_2.j(modifier, aspectRatio)
        val cornerShape = I.g_2.a
        val clipped = androidx.compose.ui.draw.a_2.b(sized, cornerShape)
        val backgroundColor = u7.f0_2.g(composerImpl).j
        val rectangle = S_2.a
        val withBackground = androidx.compose.foundation.a_2.d(clipped, backgroundColor, rectangle)
        // The border is only drawn while the image has focus
        val bordered = androidx.compose.foundation.a_2.e(
            if (isFocused.value as Boolean) 2f else Float.NaN,
            withBackground,
            l0.Z_2(u7.f0_2.g(composerImpl).I0),
            cornerShape
        )
        // The content is aligned with e0.b_2.h, and the `false` argument is passed unchanged to
        // the policy builder.
        val measurePolicy = androidx.compose.foundation.layout.t_2.e(center, false)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = e0.a_2.d(composerImpl, bordered)
        val constructor = C0.k_2.b
        // Computed once and reused for the overlay node. If the check fails, Z5.a_2.Y() runs and a
        // NullPointerException is thrown.
        val hasApplier = composerImpl.a is androidx.compose.runtime.f_2
        if (!hasApplier) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        composerImpl.a0()
        // `m(constructor)` runs when `O` is true and `j0()` otherwise. Either way, the setters
        // that follow are applied to the current node.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.j0()
        }
        val setMeasurePolicy = C0.k_2.g
        Z5.a_2.g0(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = C0.k_2.f
        Z5.a_2.g0(composerImpl, localMap, setLocalMap)
        val setKeyHash = C0.k_2.j
        // The key hash is written only when `O` is true or the stored value differs, which avoids
        // rewriting it on every pass.
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            m8.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        val setModifier = C0.k_2.d
        Z5.a_2.g0(composerImpl, materialized, setModifier)
        // The image content's slot 5 bits are shifted down to slot 0 (dirty shr 15 and 0xe) to
        // match the lambda's single parameter.
        image.invoke(composerImpl, dirty shr 15 and 0xe)
        // This group and the one opened at 270 are each closed by `r(false)` whether or not their
        // branch runs.
        composerImpl.X(42871575)
        // The strip is sized by the same aspect ratio, uses theme colour `e` and is added after
        // the image, so it is drawn over it.
        if (!isRoundedBottomCorners) {
            androidx.compose.foundation.layout.t_2.a(
                androidx.compose.foundation.a_2.d(G0_2.j(companion, aspectRatio), u7.f0_2.g(composerImpl).e, rectangle),
                composerImpl,
                0
            )
        }
        composerImpl.r(false)
        composerImpl.X(135935940)
        // The overlay repeats the node setup above with its own policy, key hash and modifier, and
        // uses theme colour `d` as its background.
        if (applyOverlap) {
            val overlayModifier = androidx.compose.foundation.a_2.d(G0_2.j(companion, aspectRatio), u7.f0_2.g(composerImpl).d, rectangle)
            val overlayPolicy = androidx.compose.foundation.layout.t_2.e(center, false)
            val overlayKeyHash = composerImpl.P
            val overlayLocalMap = composerImpl.n()
            val overlayMaterialized = e0.a_2.d(composerImpl, overlayModifier)
            if (!hasApplier) {
                Z5.a_2.Y()
                throw NullPointerException()
            }
            composerImpl.a0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.j0()
            }
            Z5.a_2.g0(composerImpl, overlayPolicy, setMeasurePolicy)
            Z5.a_2.g0(composerImpl, overlayLocalMap, setLocalMap)
            if (composerImpl.O || composerImpl.L() != overlayKeyHash) {
                m8.c_2.t(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
            }
            Z5.a_2.g0(composerImpl, overlayMaterialized, setModifier)
            // `u7.f0_2.h` is called inside the overlay node, just before the icon call.
            u7.f0_2.h(composerImpl)
            // Drawable resource id of the overlay icon
            wa.C_2.j(2131231474, null, u7.f0_2.g(composerImpl).I0, null, composerImpl, 0, 10)
            // `r(true)` here closes the overlay node, matching the `a0()` at 281.
            composerImpl.r(true)
        }
        // The last two calls close the conditional group and then the outer box node opened at
        // 244, in that order.
        composerImpl.r(false)
        composerImpl.r(true)
    }
    val scope: C0_2? = composerImpl.t()
    if (scope != null) {
        scope.d = cd.d_2(modifier, aspectRatio, shape, applyOverlap, isRoundedBottomCorners, image, changed, defaults)
    }
}

/**
 * Returns this modifier extended with onVisibilityChanged. The visibility flag is created once
 * from `false`; the effect and observer are rebuilt whenever the flag or trackElement changes.
 */
fun e0.r_2.trackElementVisibility(
    key: String?,
    trackElement: ia.a_2,
    composer: androidx.compose.runtime.n_2,
    defaults: Int,
): e0.r_2 {
    var key = key
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.X(-769139650)
    if (defaults and 1 != 0) {
        key = null
    }
    // On the first pass the slot holds the m_2.d sentinel, so the flag is created and stored with
    // `g0`; later passes reuse the stored flag.
    var remembered = composerImpl.L()
    val empty = androidx.compose.runtime.m_2.d
    if (remembered === empty) {
        remembered = zh.g_2.I(false, s1_2.a)
        composerImpl.g0(remembered)
    }
    val isVisible = remembered as l0_2
    val visible = isVisible.value as Boolean
    // Because both `g` results are or-ed, both checks always run, and a change to either the flag
    // or trackElement rebuilds the effect.
    val effectChanged = composerImpl.g(isVisible) or composerImpl.g(trackElement)
    var effect = composerImpl.L()
    if (effectChanged || effect === empty) {
        effect = Oe.m_2(trackElement, isVisible, null)
        composerImpl.g0(effect)
    }
    // `key` and the current `visible` value are passed with the effect, so a change to either
    // reaches t_2.d.
    androidx.compose.runtime.t_2.d(key, visible, effect as ia.e_2, composerImpl)
    val lifecycleOwner = composerImpl.l(LocalLifecycleOwner) as androidx.lifecycle.J_2
    val observerChanged = composerImpl.g(isVisible) or composerImpl.g(trackElement)
    var observer = composerImpl.L()
    if (observerChanged || observer === empty) {
        observer = m0_2(29, trackElement, isVisible)
        composerImpl.g0(observer)
    }
    // The observer is registered against the LocalLifecycleOwner read just above, with 8 as the
    // last argument.
    r0_2.N(lifecycleOwner, observer as ia.c_2, composerImpl, 8)
    val callbackChanged = composerImpl.g(isVisible)
    val callback = composerImpl.L()
    // The callback is built from the same flag, so visibility reports, the effect and the observer
    // all read and write one value.
    val result = this.onVisibilityChanged(
        (if (callbackChanged || callback === empty) A8.c_2.f(isVisible, 12, composerImpl) else callback) as ia.c_2
    )
    composerImpl.r(false)
    return result
}

/**
 * Builds the controller, registers a listener that forwards to onTrackPage for two route strings,
 * then passes "/profiles" and content built from showSnackBar, onLogout and the controller to
 * S0.j_2.g.
 */
fun ProfilesScreen(
    onTrackPage: ia.c_2,
    onLogout: ia.a_2,
    showSnackBar: Boolean,
    composer: androidx.compose.runtime.n_2,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.Y(-201431849)
    var dirty: Int
    if (changed and 0xe == 0) {
        dirty = (if (composerImpl.i(onTrackPage)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.i(onLogout)) 32 else 16)
    }
    // Three slots: 0x2db keeps the low two bits of slots 0 to 2, and 146 (0x92) is 2 in each slot.
    // onTrackPage and onLogout use `i`, and showSnackBar uses `h`.
    if ((if (changed and 0x380 == 0) dirty or (if (composerImpl.h(showSnackBar)) 256 else 128) else dirty) and 0x2db == 146 &&
        composerImpl.B()
    ) {
        composerImpl.Q()
    } else {
        // The controller is created with an empty array and is shared by the listener registration
        // and S0.j_2.g.
        val navController: F_2 = S0.j_2.X(arrayOf<U_2>(), composerImpl)
        val navItems = com.google.android.material.internal.j_2.z(arrayOf("/profiles", "/profiles/info"))
        val trackChanged = composerImpl.g(onTrackPage)
        var listener = composerImpl.L()
        // The listener is rebuilt only when onTrackPage changes, so the same listener object is
        // handed to r0_2.n3 across passes.
        if (trackChanged || listener === androidx.compose.runtime.m_2.d) {
            listener = W_2(10, onTrackPage)
            composerImpl.g0(listener)
        }
        r0_2.n3(navController, navItems, listener as ia.c_2, composerImpl, 8, 0)
        S0.j_2.g(
            navController, "/profiles", null, null, null, null, null, null, null,
            F.u_2(showSnackBar, onLogout, navController, 5), composerImpl, 8, 508
        )
    }
    val scope: C0_2? = composerImpl.t()
    if (scope != null) {
        scope.d = N.f_2(onTrackPage, onLogout, showSnackBar, changed, 2)
    }
}

/**
 * A null value is replaced by threadContextElements(this). Then 0 maps to noThreadElements, any
 * other Int goes through `f` with A_2 and w_2.g, and anything else must be a w0_2.
 */
fun aa.j_2.resolveValue(value: Any?): Any? {
    var currentValue = value ?: threadContextElements(this)
    // `===` compares identity with the boxed 0 rather than numeric equality.
    return if (currentValue === 0) {
        noThreadElements
    } else if (currentValue is Int) {
        this.f(A_2(this, currentValue), w_2.g)
    } else {
        (currentValue as w0_2).C(this)
    }
}

/**
 * Draws ageRating as text over a clipped, coloured background. The fixed sizes 24f and 6f are
 * passed into the modifier chain.
 */
fun AgeRatingBadge(
    ageRating: String,
    modifier: e0.r_2?,
    composer: androidx.compose.runtime.n_2,
    changed: Int,
    defaults: Int,
) {
    var modifier = modifier
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.Y(612762845)
    var dirty: Int
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = changed or (if (composerImpl.g(ageRating)) 4 else 2)
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.g(modifier)) 32 else 16)
    }
    // Two slots: 0x5b keeps the low two bits of slots 0 and 1, and 18 is 2 in both slots.
    if (dirty and 0x5b == 18 && composerImpl.B()) {
        composerImpl.Q()
    } else {
        if (modifierDefault != 0) {
            modifier = e0.o_2.b
        }
        val style: J_2 = u7.f0_2.j(composerImpl).c
        val color = u7.f0_2.g(composerImpl).K0
        // The innermost modifier call runs first: clip, background colour N, then the G0_2 calls
        // with 24f and e0.b_2.n, and finally padding-like b_2.v with 6f. Only slot 0 is forwarded
        // (dirty and 0xe).
        n3_2.b(
            ageRating,
            androidx.compose.foundation.layout.b_2.v(
                G0_2.p(
                    G0_2.a(
                        androidx.compose.foundation.a_2.d(
                            androidx.compose.ui.draw.a_2.b(modifier, u7.f0_2.i(composerImpl).b),
                            u7.f0_2.g(composerImpl).N,
                            S_2.a
                        ),
                        Float.NaN,
                        24f
                    ),
                    e0.b_2.n,
                    2
                ),
                6f,
                0.0f,
                2
            ),
            color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composerImpl, dirty and 0xe, 0, 65528
        )
    }
    val scope: C0_2? = composerImpl.t()
    if (scope != null) {
        // The restart object takes changed and defaults first, then 0, the resolved modifier and
        // ageRating.
        scope.d = Cf.l_2(changed, defaults, 0, modifier, ageRating)
    }
}

/**
 * Shows a clickable row holding label's icon (`label.a`) and text (`label.b.a()`). Both use theme
 * colour I0.
 */
fun IconLabel(label: Mc.p_2, composer: androidx.compose.runtime.n_2, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.r_2
    composerImpl.Y(-167089162)
    // A single slot: 0xb keeps its low two bits, and 2 means label is unchanged.
    if ((if (changed and 0xe == 0) (if (composerImpl.g(label)) 4 else 2) or changed else changed) and 0xb == 2 &&
        composerImpl.B()
    ) {
        composerImpl.Q()
    } else {
        val centerVertically = e0.b_2.n
        // One value serves as both the arrangement gap and the second padding argument, so
        // changing it moves both.
        val spacing = 12f
        val arrangement = androidx.compose.foundation.layout.o_2.g(spacing)
        val companion = e0.o_2.b
        val labelChanged = composerImpl.g(label)
        var onClick = composerImpl.L()
        // The click handler is rebuilt only when label changes, so the same handler object is
        // reused across passes.
        if (labelChanged || onClick === androidx.compose.runtime.m_2.d) {
            onClick = Nb.a_2(4, label)
            composerImpl.g0(onClick)
        }
        // `a_2.i` wraps the handler, then `.j(G0_2.c)`, then background colour `i`, and finally
        // padding 16f and 12f.
        val rowModifier = androidx.compose.foundation.layout.b_2.u(
            androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.a_2.i(companion, false, null, onClick as ia.a_2, 7).j(G0_2.c),
                u7.f0_2.g(composerImpl).i,
                S_2.a
            ),
            16f,
            spacing
        )
        val rowPolicy = B0_2.b(arrangement, centerVertically, composerImpl, 54)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = e0.a_2.d(composerImpl, rowModifier)
        val constructor = C0.k_2.b
        if (composerImpl.a !is androidx.compose.runtime.f_2) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        composerImpl.a0()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.j0()
        }
        Z5.a_2.g0(composerImpl, rowPolicy, C0.k_2.g)
        Z5.a_2.g0(composerImpl, localMap, C0.k_2.f)
        val setKeyHash = C0.k_2.j
        if (composerImpl.O || composerImpl.L() != compositeKeyHash) {
            m8.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        Z5.a_2.g0(composerImpl, materialized, C0.k_2.d)
        // The icon goes in before the text, so it comes first in the row.
        wa.C_2.j(label.a, null, u7.f0_2.g(composerImpl).I0, null, composerImpl, 0, 10)
        val text = label.b.a()
        val style: J_2 = u7.f0_2.j(composerImpl).E
        n3_2.b(
            text, null, u7.f0_2.g(composerImpl).I0, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composerImpl, 0, 0, 65530
        )
        composerImpl.r(true)
    }
    val scope: C0_2? = composerImpl.t()
    if (scope != null) {
        // Only label and changed are captured for the restart, with 12 as the last argument.
        scope.d = u.Q_2(label, changed, 12)
    }
}
