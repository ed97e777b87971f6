@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.runtime.structuralEqualityPolicy
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
import Ba.A_2
import Ba.w_2
import D0.m0_2
import K0.J_2
import O.n3_2
import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.SnapshotMutationPolicy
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
import com.apollographql.apollo3.api.Error
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp

/**
 * These markers are compared by identity, so each must stay a distinct object; resolveValue
 * returns noThreadElements.
 */
@JvmField
val conditionFalse = P1.v_2("CONDITION_FALSE", 5)

@JvmField
val closed = P1.v_2("CLOSED", 5)

@JvmField
val noDecision = P1.v_2("NO_DECISION", 5)

@JvmField
val noThreadElements = P1.v_2("NO_THREAD_ELEMENTS", 5)

@JvmField
val reusableClaimed = P1.v_2("REUSABLE_CLAIMED", 5)

fun CardImageSection(
    contentDescription: String?,
    aspectRatio: Float,
    shape: C.l_2?,
    applyOverlay: Boolean,
    isRoundedBottomCorners: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    var aspectRatio = aspectRatio
    var shape = shape
    var applyOverlay = applyOverlay
    var isRoundedBottomCorners = isRoundedBottomCorners
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(178288471)
    var dirty: Int
    // Bit 1 of defaults marks the first argument as defaulted. 6 in its slot marks it static, so
    // it is never compared.
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        // 4 marks the argument as changed since the last composition and 2 as the same, as
        // reported by composerImpl.g.
        dirty = (if (composerImpl.changed(contentDescription)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val aspectRatioDefault = defaults and 2
    if (aspectRatioDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.changed(aspectRatio)) 32 else 16)
    }
    val shapeDefault = defaults and 4
    if (shapeDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.changed(shape)) 256 else 128)
    }
    val applyOverlayDefault = defaults and 8
    if (applyOverlayDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (composerImpl.changed(applyOverlay)) 2048 else 1024)
    }
    val roundedDefault = defaults and 0x10
    if (roundedDefault != 0) {
        dirty = dirty or 0x6000
    } else if (changed and 0xe000 == 0) {
        dirty = dirty or (if (composerImpl.changed(isRoundedBottomCorners)) 16384 else 8192)
    }
    // Each parameter has a 3-bit slot in dirty, and 2 in a slot means "unchanged". 9362 (0x2492)
    // is 2 in all five slots. If every argument is unchanged and the composer allows skipping, the
    // body is skipped.
    if (0xb6db and dirty == 9362 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (aspectRatioDefault != 0) {
            aspectRatio = cd.a_2.a
        }
        if (shapeDefault != 0) {
            val remembered = composerImpl.rememberedValue()
            // If the slot is empty, the default shape comes from x3_2.e. Otherwise the stored slot
            // value is reused.
            shape = (if (remembered === Composer.Empty) x3_2.e(composerImpl) else remembered) as C.l_2
        }
        if (applyOverlayDefault != 0) {
            applyOverlay = false
        }
        if (roundedDefault != 0) {
            isRoundedBottomCorners = true
        }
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
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda keeps the original changed and defaults, not dirty, so a
        // recomposition repeats the same default handling.
        scope.updateScope(cd.c_2(contentDescription, aspectRatio, shape, applyOverlay, isRoundedBottomCorners, changed, defaults))
    }
}

fun com.apollographql.apollo3.api.ApolloResponse<*>.toAssetResult(magician: Zd.a_2): Ce.i_2 {
    val errors = this.errors
    if (errors != null && !errors.isEmpty()) {
        // Only the first error is reported, even when the list holds several.
        return Ce.f_2(RemoteFetchException((errors.first() as Error).message), 2)
    }

    val data = this.data
    var result: Ce.i_2?
    if (data != null) {
        val image = magician.a(data)
        // A null from magician.a falls through to the not-found result instead of returning.
        result = if (image != null) Ce.h_2(image, false) else null
        if (result != null) {
            return result
        }
    }

    // Reached when c is null or the image could not be produced.
    result = Ce.f_2(AssetNotFoundException("Asset was not found"), 2)
    return result
}

fun AssetImage(
    modifier: androidx.compose.ui.Modifier?,
    aspectRatio: Float,
    shape: C.l_2?,
    applyOverlap: Boolean,
    isRoundedBottomCorners: Boolean,
    image: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    var modifier = modifier
    var aspectRatio = aspectRatio
    var shape = shape
    var applyOverlap = applyOverlap
    var isRoundedBottomCorners = isRoundedBottomCorners
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-865759931)
    val modifierDefault = defaults and 1
    var dirty: Int
    if (modifierDefault != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = (if (composerImpl.changed(modifier)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    val aspectRatioDefault = defaults and 2
    if (aspectRatioDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.changed(aspectRatio)) 32 else 16)
    }
    val shapeDefault = defaults and 4
    if (shapeDefault != 0) {
        dirty = dirty or 0x180
    } else if (changed and 0x380 == 0) {
        dirty = dirty or (if (composerImpl.changed(shape)) 256 else 128)
    }
    val applyOverlapDefault = defaults and 8
    if (applyOverlapDefault != 0) {
        dirty = dirty or 0xc00
    } else if (changed and 0x1c00 == 0) {
        dirty = dirty or (if (composerImpl.changed(applyOverlap)) 2048 else 1024)
    }
    val roundedDefault = defaults and 0x10
    if (roundedDefault != 0) {
        dirty = dirty or 0x6000
    } else if (0xe000 and changed == 0) {
        dirty = dirty or (if (composerImpl.changed(isRoundedBottomCorners)) 16384 else 8192)
    }
    if (defaults and 0x20 != 0) {
        dirty = dirty or 196608
    } else if (0x70000 and changed == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(image)) 131072 else 65536)
    }
    // 74898 (0x12492) is 2 in all six slots, so the body is skipped only when every argument is
    // unchanged.
    if (0x5b6db and dirty == 74898 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        val companion = androidx.compose.ui.Modifier
        if (modifierDefault != 0) {
            modifier = companion
        }
        if (aspectRatioDefault != 0) {
            aspectRatio = cd.a_2.a
        }
        if (shapeDefault != 0) {
            val remembered = composerImpl.rememberedValue()
            shape = (if (remembered === Composer.Empty) x3_2.e(composerImpl) else remembered) as C.l_2
        }
        if (applyOverlapDefault != 0) {
            applyOverlap = false
        }
        if (roundedDefault != 0) {
            isRoundedBottomCorners = true
        }
        // shr 6 moves shape's slot (0x380) into the first-slot position (0xe) expected by the
        // callee.
        val isFocused: State = ed.h_2.a(shape, composerImpl, dirty shr 6 and 0xe)
        val center = e0.b_2.h
        val sized = modifier.size(aspectRatio.dp)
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
        val measurePolicy = androidx.compose.foundation.layout.t_2.e(center, false)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materializeModifier(bordered)
        val constructor = ComposeUiNode.Constructor
        // The node can only be emitted into an applier of type f_2. Any other applier throws
        // before the group is opened.
        val hasApplier = composerImpl.applier is androidx.compose.runtime.Applier
        if (!hasApplier) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        // While inserting, a new layout node is created. Otherwise the existing node is reused.
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        val setMeasurePolicy = ComposeUiNode.SetMeasurePolicy
        Z5.a_2.g0(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = ComposeUiNode.SetResolvedCompositionLocals
        Z5.a_2.g0(composerImpl, localMap, setLocalMap)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        // The key hash is written on insert, or when the value stored in the slot differs from the
        // current hash.
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            m8.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        val setModifier = ComposeUiNode.SetModifier
        Z5.a_2.g0(composerImpl, materialized, setModifier)
        // shr 15 moves the image slot (0x70000) down to 0xe. For example, a static image gives
        // 0x30000 shr 15 = 6.
        image.invoke(composerImpl, dirty shr 15 and 0xe)
        composerImpl.startReplaceGroup(42871575)
        // When the bottom corners are not rounded, a full aspect-ratio box in color e is drawn
        // after the image, so it sits above it.
        if (!isRoundedBottomCorners) {
            androidx.compose.foundation.layout.t_2.a(
                androidx.compose.foundation.a_2.d(companion.size(aspectRatio.dp), u7.f0_2.g(composerImpl).e, rectangle),
                composerImpl,
                0
            )
        }
        composerImpl.endReplaceGroup()
        composerImpl.startReplaceGroup(135935940)
        // The overlay is a second box of the same aspect ratio, filled with color d, with a
        // centred icon. It is drawn last, so it covers the image.
        if (applyOverlap) {
            val overlayModifier = androidx.compose.foundation.a_2.d(companion.size(aspectRatio.dp), u7.f0_2.g(composerImpl).d, rectangle)
            val overlayPolicy = androidx.compose.foundation.layout.t_2.e(center, false)
            val overlayKeyHash = composerImpl.compoundKeyHash
            val overlayLocalMap = composerImpl.currentCompositionLocalMap
            val overlayMaterialized = composerImpl.materializeModifier(overlayModifier)
            if (!hasApplier) {
                Z5.a_2.Y()
                throw NullPointerException()
            }
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(constructor)
            } else {
                composerImpl.useNode()
            }
            Z5.a_2.g0(composerImpl, overlayPolicy, setMeasurePolicy)
            Z5.a_2.g0(composerImpl, overlayLocalMap, setLocalMap)
            if (composerImpl.inserting || composerImpl.rememberedValue() != overlayKeyHash) {
                m8.c_2.t(overlayKeyHash, composerImpl, overlayKeyHash, setKeyHash)
            }
            Z5.a_2.g0(composerImpl, overlayMaterialized, setModifier)
            u7.f0_2.h(composerImpl)
            // Drawable resource id of the overlay icon
            wa.C_2.j(2131231474, null, u7.f0_2.g(composerImpl).I0, null, composerImpl, 0, 10)
            composerImpl.endNode()
        }
        // The first close ends the overlay group. The second close ends the outer node started
        // with a0.
        composerImpl.endReplaceGroup()
        composerImpl.endNode()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(cd.d_2(modifier, aspectRatio, shape, applyOverlap, isRoundedBottomCorners, image, changed, defaults))
    }
}

fun e0.r_2.trackElementVisibility(
    key: String?,
    trackElement: kotlin.jvm.functions.Function0<Any?>,
    composer: androidx.compose.runtime.Composer,
    defaults: Int,
): androidx.compose.ui.Modifier {
    var key = key
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startReplaceGroup(-769139650)
    if (defaults and 1 != 0) {
        key = null
    }
    var remembered = composerImpl.rememberedValue()
    val empty = Composer.Empty
    // The visibility state is created once with false and kept in the slot table across
    // recompositions.
    if (remembered === empty) {
        remembered = zh.g_2.I(false, structuralEqualityPolicy())
        composerImpl.updateRememberedValue(remembered)
    }
    val isVisible = remembered as MutableState
    val visible = isVisible.value as Boolean
    val effectChanged = composerImpl.changed(isVisible) or composerImpl.changed(trackElement)
    var effect = composerImpl.rememberedValue()
    // The effect lambda is rebuilt when either the state or trackElement changes, so it never
    // calls a stale callback.
    if (effectChanged || effect === empty) {
        effect = Oe.m_2(trackElement, isVisible, null)
        composerImpl.updateRememberedValue(effect)
    }
    // The effect is keyed on key and visible, so it restarts whenever either changes.
    androidx.compose.runtime.t_2.d(key, visible, effect as kotlin.jvm.functions.Function2<Any?, Any?, Any?>, composerImpl)
    val lifecycleOwner = composerImpl.consume(LocalLifecycleOwner) as androidx.lifecycle.J_2
    val observerChanged = composerImpl.changed(isVisible) or composerImpl.changed(trackElement)
    var observer = composerImpl.rememberedValue()
    if (observerChanged || observer === empty) {
        observer = m0_2(29, trackElement, isVisible)
        composerImpl.updateRememberedValue(observer)
    }
    // Lifecycle events of the current owner also feed trackElement and the visibility state.
    r0_2.N(lifecycleOwner, observer as kotlin.jvm.functions.Function1<Any?, Any?>, composerImpl, 8)
    val callbackChanged = composerImpl.changed(isVisible)
    val callback = composerImpl.rememberedValue()
    // The returned modifier writes visibility changes into isVisible, which drives the effect
    // above.
    val result = this.onVisibilityChanged(
        (if (callbackChanged || callback === empty) A8.c_2.f(isVisible, 12, composerImpl) else callback) as kotlin.jvm.functions.Function1<Any?, Any?>
    )
    composerImpl.endReplaceGroup()
    return result
}

fun ProfilesScreen(
    onTrackPage: kotlin.jvm.functions.Function1<Any?, Any?>,
    onLogout: kotlin.jvm.functions.Function0<Any?>,
    showSnackBar: Boolean,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-201431849)
    var dirty: Int
    if (changed and 0xe == 0) {
        dirty = (if (composerImpl.changedInstance(onTrackPage)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.changedInstance(onLogout)) 32 else 16)
    }
    // 146 (0x92) is 2 in each of the three slots. The snack-bar slot is folded in only for this
    // check.
    if ((if (changed and 0x380 == 0) dirty or (if (composerImpl.changed(showSnackBar)) 256 else 128) else dirty) and 0x2db == 146 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        val navController: F_2 = S0.j_2.X(arrayOf<U_2>(), composerImpl)
        // Page tracking listens for these two routes.
        val navItems = listOf(*arrayOf("/profiles", "/profiles/info"))
        val trackChanged = composerImpl.changed(onTrackPage)
        var listener = composerImpl.rememberedValue()
        if (trackChanged || listener === Composer.Empty) {
            // The listener is recreated only when onTrackPage changes.
            listener = W_2(10, onTrackPage)
            composerImpl.updateRememberedValue(listener)
        }
        r0_2.n3(navController, navItems, listener as kotlin.jvm.functions.Function1<Any?, Any?>, composerImpl, 8, 0)
        S0.j_2.g(
            navController, "/profiles", null, null, null, null, null, null, null,
            F.u_2(showSnackBar, onLogout, navController, 5), composerImpl, 8, 508
        )
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        // The restart lambda passes the original changed value.
        scope.updateScope(N.f_2(onTrackPage, onLogout, showSnackBar, changed, 2))
    }
}

fun kotlin.coroutines.CoroutineContext.resolveValue(value: Any?): Any? {
    // A null value is replaced by the result of threadContextElements.
    var currentValue = value ?: threadContextElements(this)
    // 0 means there are no elements, so the shared marker is returned instead of doing any work.
    return if (currentValue === 0) {
        noThreadElements
    } else if (currentValue is Int) {
        // Any other Int is folded over this context with A_2.
        this.f(A_2(this, currentValue), w_2.g)
    } else {
        (currentValue as w0_2).C(this)
    }
}

fun AgeRatingBadge(
    ageRating: String,
    modifier: androidx.compose.ui.Modifier?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    var modifier = modifier
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(612762845)
    var dirty: Int
    if (defaults and 1 != 0) {
        dirty = changed or 6
    } else if (changed and 0xe == 0) {
        dirty = changed or (if (composerImpl.changed(ageRating)) 4 else 2)
    } else {
        dirty = changed
    }
    val modifierDefault = defaults and 2
    if (modifierDefault != 0) {
        dirty = dirty or 0x30
    } else if (changed and 0x70 == 0) {
        dirty = dirty or (if (composerImpl.changed(modifier)) 32 else 16)
    }
    // 18 (0x12) is 2 in both slots: both the rating and the modifier are unchanged.
    if (dirty and 0x5b == 18 && composerImpl.skipping) {
        composerImpl.skipToGroupEnd()
    } else {
        if (modifierDefault != 0) {
            modifier = androidx.compose.ui.Modifier
        }
        val style: J_2 = u7.f0_2.j(composerImpl).c
        val color = u7.f0_2.g(composerImpl).K0
        n3_2.b(
            ageRating,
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
                    androidx.compose.ui.Alignment.CenterVertically,
                    2
                ).padding(horizontal = 6f.dp),
            color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composerImpl, dirty and 0xe, 0, 65528
        )
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(Cf.l_2(changed, defaults, 0, modifier, ageRating))
    }
}

fun IconLabel(label: Mc.p_2, composer: androidx.compose.runtime.Composer, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.Composer
    composerImpl.startRestartGroup(-167089162)
    // 2 in the only slot means the label is unchanged.
    if ((if (changed and 0xe == 0) (if (composerImpl.changed(label)) 4 else 2) or changed else changed) and 0xb == 2 &&
        composerImpl.skipping
    ) {
        composerImpl.skipToGroupEnd()
    } else {
        val centerVertically = androidx.compose.ui.Alignment.CenterVertically
        // The same 12 is used as the gap between icon and text and as the second padding value.
        val spacing = 12f
        val arrangement = Arrangement.spacedBy(spacing.dp)
        val companion = androidx.compose.ui.Modifier
        val labelChanged = composerImpl.changed(label)
        var onClick = composerImpl.rememberedValue()
        // The click lambda captures label, so it is rebuilt when the label changes.
        if (labelChanged || onClick === Composer.Empty) {
            onClick = Nb.a_2(4, label)
            composerImpl.updateRememberedValue(onClick)
        }
        val rowModifier = androidx.compose.foundation.a_2.d(
                androidx.compose.foundation.a_2.i(companion, false, null, onClick as kotlin.jvm.functions.Function0<Any?>, 7).j(G0_2.c),
                u7.f0_2.g(composerImpl).i,
                S_2.a
            ).padding(horizontal = 16f.dp, vertical = spacing.dp)
        val rowPolicy = B0_2.b(arrangement, centerVertically, composerImpl, 54)
        val compositeKeyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap
        val materialized = composerImpl.materializeModifier(rowModifier)
        val constructor = ComposeUiNode.Constructor
        if (composerImpl.applier !is androidx.compose.runtime.Applier) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        composerImpl.startReusableNode()
        if (composerImpl.inserting) {
            composerImpl.createNode(constructor)
        } else {
            composerImpl.useNode()
        }
        Z5.a_2.g0(composerImpl, rowPolicy, ComposeUiNode.SetMeasurePolicy)
        Z5.a_2.g0(composerImpl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        val setKeyHash = ComposeUiNode.SetCompositeKeyHash
        if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
            m8.c_2.t(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        Z5.a_2.g0(composerImpl, materialized, ComposeUiNode.SetModifier)
        // The icon comes from label.a and is tinted with the same color I0 as the text.
        wa.C_2.j(label.a, null, u7.f0_2.g(composerImpl).I0, null, composerImpl, 0, 10)
        val text = label.b.a()
        val style: J_2 = u7.f0_2.j(composerImpl).E
        n3_2.b(
            text, null, u7.f0_2.g(composerImpl).I0, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
            composerImpl, 0, 0, 65530
        )
        composerImpl.endNode()
    }
    val scope: ScopeUpdateScope? = composerImpl.endRestartGroup()
    if (scope != null) {
        scope.updateScope(u.Q_2(label, changed, 12))
    }
}
