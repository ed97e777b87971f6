/*
 * Builds six Compose elements by calling the runtime composer directly: a tappable text row, a
 * channel row with a leading icon, weighted text and an optional trailing icon, a title above two
 * buttons, a filter list laid out by a column count, and a button call styled from the theme. Each
 * function casts the composer to androidx.compose.runtime.r_2 and opens a group under its own
 * integer key. It folds per-parameter checks into a changed mask and skips the body when the mask
 * matches its pattern and realized.B() is true. Remembered values are read with L() and rebuilt
 * only when their inputs changed or the slot holds androidx.compose.runtime.m_2.d. Each function
 * ends by storing, in the scope returned by t(), a lambda built from its arguments so the call can
 * be replayed.
 */
package app.ui

import O.X1_2
import androidx.compose.foundation.layout.B0_2
import androidx.compose.foundation.layout.C_2
import androidx.compose.foundation.layout.G0_2
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.x0_2
import buttons.ViewUtils
import app.countdown.UiActionHandler
import channels.ChannelFilterState
import channels.ChannelFiltersRecompose
import channels.ChannelGridContent
import channels.ChannelRowRecompose
import channels.ChannelScrollEffect
import app.typography.ColorScheme
import app.theme.ThemeKt
import dialogs.DismissAction
import kotlinx.coroutines.CoroutineScope
import l0.S_2
import app.ui.screens.TitledContent
import previews.DarkPalette
import app.profile.ProfileContentLambda
import prompts.RequestFocusEffect
import app.profile.ThemedContentLambda
import ui.theme.ThemeStyles
import theme.AppTheme
import app.dispatch.O1_2
import app.dispatch.x3_2

val NO_DECISION = P1.v_2("NO_DECISION", 5)
val REUSABLE_CLAIMED = P1.v_2("REUSABLE_CLAIMED", 5)
val CONDITION_FALSE = P1.v_2("CONDITION_FALSE", 5)
val NO_THREAD_ELEMENTS = P1.v_2("NO_THREAD_ELEMENTS", 5)

/**
 * Emits one row that shows text after wa.C_2.E, with a click action built from onClick. The mask
 * uses bits 1-3 (14) for text and bits 4-6 (112) for onClick. A slot the caller left at zero is
 * filled here: 4 or 2 for text from realized.g, and 32 or 16 for onClick from realized.i.
 */
fun showLinkText(
    text: String?,
    onClick: (() -> Unit)?,
    composer: androidx.compose.runtime.n_2,
    changed: Int,
) {
    val realized = composer as androidx.compose.runtime.r_2
    realized.Y(-1197959405)
    // Worked case: with changed = 0 and both lookups false, changed1 = 2 and changed2 = 2 or 16 =
    // 18, which passes the skip test below. If the text lookup is true, the result is 4 or 16 =
    // 20, and 20 and 91 = 16, so the body runs.
    val changed1 =
        if ((changed and 14) == 0) {
            (if (realized.g(text)) 4 else 2) or changed
        } else {
            changed
        }
    val changed2 =
        if ((changed and 112) == 0) {
            changed1 or (if (realized.i(onClick)) 32 else 16)
        } else {
            changed1
        }
    // Skip when nothing changed and the composer allows skipping.
    if ((changed2 and 91) == 18 && realized.B()) {
        realized.Q()
    } else {
        val div = e0.b_2.n
        val dC = androidx.compose.foundation.layout.o_2.g(12f)
        val length4 = e0.o_2.b
        val changed3 = realized.g(onClick)
        // The click action is rebuilt through x3_2.f only when realized.g(onClick) is true or L()
        // returned androidx.compose.runtime.m_2.d. Otherwise the stored value is reused, so the
        // modifier gets the same lambda instance on later passes.
        val rememberedValue = realized.L()
        val actionState =
            if (changed3 || rememberedValue === androidx.compose.runtime.m_2.d)
                x3_2.f(onClick, 4, realized)
            else
                rememberedValue
        // The modifier chain is built inside out: the click modifier from a_2.i, then G0_2.f with
        // 48, G0_2.c with 1, a_2.d with the theme surface color and S_2.a, and finally b_2.u with
        // 16 and 12.
        val modifier =
            androidx.compose.foundation.a_2.i(length4, false, null, actionState as () -> Unit, 7)
        val component1 =
            androidx.compose.foundation.layout.b_2.u(
                androidx.compose.foundation.a_2.d(
                    G0_2.c(G0_2.f(modifier, 48f, 0f, 2), 1f),
                    AppTheme.colors(realized).surface,
                    S_2.a,
                ),
                16f,
                12f,
            )
        // B0_2.b combines the 12-unit value from o_2.g with e0.b_2.n and flag 54; the result is
        // written under C0.k_2.g below.
        val contents =
            B0_2.b(dC, div, realized, 54)
        val keyHash = realized.P
        val composeGroup = realized.n()
        val addExtraDataToGroup =
            e0.a_2.d(realized, component1)
        val cs =
            C0.k_2.b
        val valid =
            realized.a is androidx.compose.runtime.f_2
        // If realized.a is not an androidx.compose.runtime.f_2, Z5.a_2.Y() runs and a
        // NullPointerException is thrown before anything below is written.
        if (!valid) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        // From a0() to the closing r(true), the writes keep a fixed order: the branch on
        // realized.O between m(cs) and j0(), then contents, composeGroup, the key check and
        // addExtraDataToGroup. Every other layout in these functions repeats this order.
        realized.a0()
        if (realized.O) {
            realized.m(cs)
        } else {
            realized.j0()
        }
        Z5.a_2.g0(realized, contents, C0.k_2.g)
        Z5.a_2.g0(realized, composeGroup, C0.k_2.f)
        // The key is passed to m8.c_2.t only when realized.O is true or the value read back by L()
        // differs from keyHash; otherwise only the comparison runs.
        if (realized.O || realized.L() != keyHash) {
            m8.c_2.t(
                keyHash,
                realized,
                keyHash,
                C0.k_2.j,
            )
        }
        Z5.a_2.g0(realized, addExtraDataToGroup, C0.k_2.d)
        // The shown string is wa.C_2.E(text), drawn in the theme body style and textPrimary color.
        // The last argument, 65530, is a bit mask for R.E0_2.a that goes along with the zero and
        // null arguments.
        val capitalized = wa.C_2.E(text)
        val bodyStyle = AppTheme.typography(realized).body
        val colorPrimary = AppTheme.colors(realized).textPrimary
        R.E0_2.a(
            capitalized,
            null,
            colorPrimary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyStyle,
            realized,
            0,
            0,
            65530,
        )
        realized.r(true)
    }
    // Re-run this function when the scope is invalidated.
    val scopeUpdate = realized.t()
    // TitledContent receives the caller's original changed, not changed2, so a replay runs the
    // slot checks again from that mask.
    scopeUpdate?.d =
        TitledContent(text, onClick, changed)
}

/**
 * Lays out, in order, a leading icon from iconRes, weighted text, a 4-unit element, and a 24-unit
 * box that holds a second icon when showIcon is true. dirtyIn has 3-bit slots at 14, 112, 896,
 * 7168 and 57344 for the five parameters. In defaults, bit 1 marks an omitted text and bit 16 an
 * omitted onClick, with the bits between covering the rest in order.
 */
fun showChannelRow(
    text: String?,
    modifier: e0.r_2?,
    iconRes: Int,
    showIcon: Boolean,
    onClick: (() -> Unit)?,
    composer: androidx.compose.runtime.n_2,
    dirtyIn: Int,
    defaults: Int,
) {
    val realized = composer as androidx.compose.runtime.r_2
    realized.Y(-1855464062)
    // An omitted argument forces its slot to both low bits, for example 6 for text or 48 for
    // modifier. A slot the caller left at zero is filled from the composer lookup.
    var changed1: Int =
        if ((defaults and 1) != 0) {
            dirtyIn or 6
        } else if ((dirtyIn and 14) == 0) {
            (if (realized.g(text)) 4 else 2) or dirtyIn
        } else {
            dirtyIn
        }
    val modifierDefault = defaults and 2
    var rowModifier = modifier
    if (modifierDefault != 0) {
        changed1 = changed1 or 48
    } else if ((dirtyIn and 112) == 0) {
        changed1 = changed1 or if (realized.g(modifier)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        changed1 = changed1 or 384
    } else if ((dirtyIn and 896) == 0) {
        changed1 = changed1 or if (realized.e(iconRes)) 256 else 128
    }
    val showIconDefault = defaults and 8
    var iconShown = showIcon
    if (showIconDefault != 0) {
        changed1 = changed1 or 3072
    } else if ((dirtyIn and 7168) == 0) {
        changed1 = changed1 or if (realized.h(showIcon)) 2048 else 1024
    }
    val onClickDefault = defaults and 16
    var clickAction = onClick
    if (onClickDefault != 0) {
        changed1 = changed1 or 24576
    } else if ((dirtyIn and 57344) == 0) {
        changed1 = changed1 or if (realized.i(onClick)) 16384 else 8192
    }
    // The test holds only when bit 0 is clear and every slot has its lowest bit set and its
    // highest bit clear; 9362 = 2 + 16 + 128 + 1024 + 8192. A defaulted slot (6, binary 110)
    // passes, while a lookup that returned true (4, binary 100) fails and the body runs.
    if ((changed1 and 46811) == 9362 && realized.B()) {
        realized.Q()
    } else {
        // Omitted arguments get their values only in this branch: modifier becomes e0.o_2.b,
        // showIcon becomes false and onClick becomes null. When the body is skipped, the variables
        // keep the passed values, and the replay lambda captures those.
        val empty = e0.o_2.b
        if (modifierDefault != 0) {
            rowModifier = empty
        }
        if (showIconDefault != 0) {
            iconShown = false
        }
        if (onClickDefault != 0) {
            clickAction = null
        }
        val div = e0.b_2.n
        val length6 = G0_2.f(rowModifier, 42f, 0f, 2)
        // This slot holds the value from x3_2.e. It is created only while L() returns
        // androidx.compose.runtime.m_2.d, then cast to C.l_2 and passed to a_2.h with the
        // indication.
        val maxSize = realized.L()
        val interactionSource =
            (if (maxSize === androidx.compose.runtime.m_2.d)
                x3_2.e(realized)
            else
                maxSize) as C.l_2
        // Ripple only for clickable rows.
        val indication = if (clickAction != null) X1_2.b(false, 0L, 7) else null
        // The click lambda is rebuilt when realized.g(clickAction) is true or the slot holds
        // m_2.d. x3_2.f is called even when clickAction is null, and its result is cast to () ->
        // Unit.
        val changed2 = realized.g(clickAction)
        val rememberedClick = realized.L()
        val add4 = androidx.compose.foundation.a_2.h(
            length6,
            interactionSource,
            indication,
            false,
            null,
            null,
            (if (changed2 || rememberedClick === androidx.compose.runtime.m_2.d)
                x3_2.f(clickAction, 24, realized)
            else
                rememberedClick) as () -> Unit,
            28,
        )
        // G0_2.f with 42 sits before the click modifier. After it come the surface color with
        // shape I.g_2.a(4f), then b_2.w with 16, 12, 16, 12.
        val modifier10 =
            androidx.compose.foundation.a_2.d(add4, AppTheme.colors(realized).surface, I.g_2.a(4f))
        val component14 = androidx.compose.foundation.layout.b_2.w(modifier10, 16f, 12f, 16f, 12f)
        val identityMetadata =
            B0_2.b(androidx.compose.foundation.layout.o_2.a, div, realized, 48)
        val keyHash =
            realized.P
        val localMap =
            realized.n()
        val start =
            e0.a_2.d(realized, component14)
        val prefixPath =
            C0.k_2.b
        val validApplier =
            realized.a is androidx.compose.runtime.f_2
        if (!validApplier) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        realized.a0()
        if (realized.O) {
            realized.m(prefixPath)
        } else {
            realized.j0()
        }
        Z5.a_2.g0(realized, identityMetadata, C0.k_2.g)
        Z5.a_2.g0(realized, localMap, C0.k_2.f)
        if (realized.O || realized.L() != keyHash) {
            m8.c_2.t(
                keyHash,
                realized,
                keyHash,
                C0.k_2.j,
            )
        }
        Z5.a_2.g0(realized, start, C0.k_2.d)
        // The leading icon gets b_2.x with 12 in its third position and flag 11, then G0_2.j with
        // 24.
        val component23 =
            androidx.compose.foundation.layout.b_2.x(empty, 0f, 0f, 12f, 0f, 11)
        val size = G0_2.j(component23, 24f)
        // iconRes sits in bits 7-9 of changed1. Shifting right by 6 and masking with 14 moves it
        // to bits 1-3, the first slot of wa.C_2.j, so 256 becomes 4 and 128 becomes 2. 3072 sets
        // both low bits of the fourth slot, the size modifier.
        val iconChanged = (changed1 shr 6) and 14
        wa.C_2.j(iconRes, null, 0L, size, realized, iconChanged or 3072, 6)
        val bodyStyle = AppTheme.typography(realized).body
        val colorPrimary = AppTheme.colors(realized).textPrimary
        // A weight of 1.0 always passes this check. The LayoutWeightElement gets b6.f_2.F(1.0f,
        // Float.MAX_VALUE) and true, and becomes the text's modifier.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
        }
        val layoutRequest =
            LayoutWeightElement(b6.f_2.F(1.0f, Float.MAX_VALUE), true)
        // changed1 and 14 forwards text's slot unchanged, because text is also the first argument
        // of O.n3_2.b.
        O.n3_2.b(
            text,
            layoutRequest,
            colorPrimary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            bodyStyle,
            realized,
            changed1 and 14,
            0,
            65528,
        )
        // After the text come a 4-unit element from b_2.e and a 24-unit box using e0.b_2.d. The
        // box is emitted in the same order as the row and reuses validApplier and prefixPath.
        val size2 = G0_2.j(empty, 4f)
        androidx.compose.foundation.layout.b_2.e(size2, realized)
        val size3 = G0_2.j(empty, 24f)
        val boxPolicy = androidx.compose.foundation.layout.t_2.e(e0.b_2.d, false)
        val group = realized.P
        val type2 = realized.n()
        val start2 =
            e0.a_2.d(realized, size3)
        if (!validApplier) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        realized.a0()
        if (realized.O) {
            realized.m(prefixPath)
        } else {
            realized.j0()
        }
        Z5.a_2.g0(realized, boxPolicy, C0.k_2.g)
        Z5.a_2.g0(realized, type2, C0.k_2.f)
        if (realized.O || realized.L() != group) {
            m8.c_2.t(
                group,
                realized,
                group,
                C0.k_2.j,
            )
        }
        Z5.a_2.g0(realized, start2, C0.k_2.d)
        // X(515650586) pairs with the r(false) below. The two r(true) calls that follow pair with
        // the two a0() sequences, innermost first.
        realized.X(515650586)
        if (iconShown) {
            // The trailing icon uses the fixed resource id 2131231446 with G0_2.c, not iconRes.
            AppTheme.icons(realized)
            wa.C_2.j(
                2131231446,
                null,
                0L,
                G0_2.c,
                realized,
                3072,
                6,
            )
        }
        realized.r(false)
        realized.r(true)
        realized.r(true)
    }
    val scopeUpdate = realized.t()
    // The replay lambda gets the resolved rowModifier, iconShown and clickAction together with the
    // original dirtyIn and defaults, so the default handling runs again on replay.
    scopeUpdate?.d =
        ChannelRowRecompose(text, rowModifier, iconRes, iconShown, clickAction, dirtyIn, defaults)
}

/**
 * Emits a G0_2.c box containing a column. The column holds a title that O1_2.L builds from id
 * 2132083349 and text, a 32-unit gap, a button for onFirst, a 12-unit gap and a button for
 * onSecond, each 224 wide. After both layouts close, a remembered RequestFocusEffect around a
 * j0.p_2 value is handed to the runtime.
 */
fun showTwoButtonSection(
    text: String?,
    onFirst: (() -> Unit)?,
    onSecond: (() -> Unit)?,
    composer: androidx.compose.runtime.n_2,
    changed: Int,
) {
    val composableCompanion = composer as androidx.compose.runtime.r_2
    composableCompanion.Y(-1413313970)
    // The slots are text at 14, onFirst at 112 and onSecond at 896. The skip pattern 146 = 2 + 16
    // + 128 under mask 731 follows the same per-slot rule as the row above.
    var changed1 =
        if ((changed and 14) == 0) {
            (if (composableCompanion.g(text)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 112) == 0) {
        changed1 = changed1 or if (composableCompanion.i(onFirst)) 32 else 16
    }
    if ((changed and 896) == 0) {
        changed1 = changed1 or if (composableCompanion.i(onSecond)) 256 else 128
    }
    if ((changed1 and 731) == 146 && composableCompanion.B()) {
        composableCompanion.Q()
    } else {
        // The j0.p_2 value is created only on the first pass and stored with g0. Later passes read
        // it back, so the first button's modifier and the effect share one object.
        val rememberedValue = composableCompanion.L()
        val focusState =
            if (rememberedValue === androidx.compose.runtime.m_2.d)
                j0.p_2().also { composableCompanion.g0(it) }
            else
                rememberedValue
        val focusRequester =
            focusState as j0.p_2
        val pullablePositioningData = e0.b_2.h
        val modifier18 = e0.o_2.b
        val fillMaxSize = G0_2.c
        val identityMetadata = androidx.compose.foundation.layout.t_2.e(pullablePositioningData, false)
        val keyHash = composableCompanion.P
        val composeGroup = composableCompanion.n()
        val cacheValue =
            e0.a_2.d(composableCompanion, fillMaxSize)
        val target =
            C0.k_2.b
        val valid =
            composableCompanion.a is androidx.compose.runtime.f_2
        if (!valid) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        composableCompanion.a0()
        if (composableCompanion.O) {
            composableCompanion.m(target)
        } else {
            composableCompanion.j0()
        }
        Z5.a_2.g0(
            composableCompanion,
            identityMetadata,
            C0.k_2.g,
        )
        Z5.a_2.g0(
            composableCompanion,
            composeGroup,
            C0.k_2.f,
        )
        if (composableCompanion.O || composableCompanion.L() != keyHash) {
            m8.c_2.t(
                keyHash,
                composableCompanion,
                keyHash,
                C0.k_2.j,
            )
        }
        Z5.a_2.g0(
            composableCompanion,
            cacheValue,
            C0.k_2.d,
        )
        // C_2.a takes o_2.c, e0.b_2.p and flag 48. Its node is opened inside the box, so the first
        // of the two r(true) calls below closes it.
        val horizontal = e0.b_2.p
        val div12 = C_2.a(androidx.compose.foundation.layout.o_2.c, horizontal, composableCompanion, 48)
        val group = composableCompanion.P
        val type2 = composableCompanion.n()
        val raw =
            e0.a_2.d(composableCompanion, modifier18)
        if (!valid) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        composableCompanion.a0()
        if (composableCompanion.O) {
            composableCompanion.m(target)
        } else {
            composableCompanion.j0()
        }
        Z5.a_2.g0(
            composableCompanion,
            div12,
            C0.k_2.g,
        )
        Z5.a_2.g0(
            composableCompanion,
            type2,
            C0.k_2.f,
        )
        if (composableCompanion.O || composableCompanion.L() != group) {
            m8.c_2.t(
                group,
                composableCompanion,
                group,
                C0.k_2.j,
            )
        }
        Z5.a_2.g0(
            composableCompanion,
            raw,
            C0.k_2.d,
        )
        val composition =
            O1_2.L(
                2132083349,
                arrayOf<Any?>(text),
                composableCompanion,
            )
        val titleStyle = AppTheme.typography(composableCompanion).title
        val colorPrimary = AppTheme.colors(composableCompanion).textPrimary
        // G0_2.n limits the title to 492, and the call also receives V0.j_2(3) and mask 32248.
        // Flag 48 sets the second slot, the width modifier.
        val length5 = G0_2.n(modifier18, 492f)
        E2.o_2.a(
            composition,
            length5,
            colorPrimary,
            0L,
            null,
            null,
            null,
            0L,
            null,
            V0.j_2(3),
            0L,
            0,
            false,
            0,
            null,
            titleStyle,
            composableCompanion,
            48,
            0,
            32248,
        )
        val size = G0_2.j(modifier18, 32f)
        androidx.compose.foundation.layout.b_2.e(size, composableCompanion)
        val composer10 = O1_2.K(
            2132082909,
            composableCompanion,
        )
        // Only the first button's modifier goes through androidx.compose.ui.focus.a_2.l with
        // focusRequester, before G0_2.n limits it to 224.
        val div2 =
            androidx.compose.ui.focus.a_2.l(modifier18, focusRequester)
        // changed1 and 112 passes onFirst's slot unchanged, because onFirst is also the second
        // argument of showLabeledAction.
        val gradient1 = changed1 and 112
        val composer11 = G0_2.n(div2, 224f)
        ViewUtils.showLabeledAction(
            composer10,
            onFirst,
            composer11,
            false,
            null,
            null,
            null,
            composableCompanion,
            gradient1,
            120,
        )
        val size1 = G0_2.j(modifier18, 12f)
        androidx.compose.foundation.layout.b_2.e(size1, composableCompanion)
        val composer12 = O1_2.K(
            2132082779,
            composableCompanion,
        )
        // onSecond's slot sits in bits 7-9. Shifting right by 3 moves it to bits 4-6, so 256
        // becomes 32. 384 sets both low bits of the third slot, the modifier.
        val gradient2 = ((changed1 shr 3) and 112) or 384
        val composer13 = G0_2.n(modifier18, 224f)
        ViewUtils.showLabeledAction(
            composer12,
            onSecond,
            composer13,
            false,
            null,
            null,
            null,
            composableCompanion,
            gradient2,
            120,
        )
        composableCompanion.r(true)
        composableCompanion.r(true)
        // The RequestFocusEffect is rebuilt only when realized.g(focusRequester) is true or L()
        // returned m_2.d. It is passed to androidx.compose.runtime.t_2.c with key Unit.
        val changed4 = composableCompanion.g(focusRequester)
        val rememberedEffect = composableCompanion.L()
        val div3 =
            if (changed4 || rememberedEffect === androidx.compose.runtime.m_2.d) {
                val handler =
                    RequestFocusEffect(focusRequester, null)
                composableCompanion.g0(handler)
                handler
            } else {
                rememberedEffect
            }
        androidx.compose.runtime.t_2.c(
            Unit,
            div3 as suspend CoroutineScope.() -> Unit,
            composableCompanion,
        )
    }
    val scopeUpdate = composableCompanion.t()
    // The replay lambda is j0_2 with tag 8, the three arguments and the caller's original changed.
    scopeUpdate?.d =
        androidx.compose.foundation.lazy.layout.j0_2(text, onFirst, onSecond, changed, 8)
}

/**
 * Shows items with columnCount through wa.C_2.m and puts the filter state and its callback into
 * the ChannelGridContent lambda. Two remembered Int holders start at 0. Both go to
 * ChannelScrollEffect along with columnCount, items, text and objState, and to UiActionHandler
 * (tag 7), which is attached through androidx.compose.ui.layout.a_2.k.
 */
fun showChannelFilters(
    list: List<*>?,
    columnCount: Int,
    onChannelClick: (Any?) -> Unit,
    text: String?,
    boolean: Boolean,
    currentChannelFilterState: ChannelFilterState,
    onFilterStateChange: (ChannelFilterState) -> Unit,
    composer: androidx.compose.runtime.n_2,
    changed: Int,
    defaults: Int,
) {
    val composableCompanion = composer as androidx.compose.runtime.r_2
    composableCompanion.Y(-797714883)
    // Only list has its default filled in, with emptyList(), and its slot gets 2 when omitted.
    // Other omitted arguments get both low bits of their slot (48, 384, 3072 and so on) and keep
    // whatever value was passed.
    val listDefault = defaults and 1
    var changed1 =
        if (listDefault != 0) {
            changed or 2
        } else {
            changed
        }
    if ((defaults and 2) != 0) {
        changed1 = changed1 or 48
    } else if ((changed and 112) == 0) {
        changed1 = changed1 or if (composableCompanion.e(columnCount)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        changed1 = changed1 or 384
    } else if ((changed and 896) == 0) {
        changed1 = changed1 or if (composableCompanion.i(onChannelClick)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        changed1 = changed1 or 3072
    } else if ((changed and 7168) == 0) {
        changed1 = changed1 or if (composableCompanion.g(text)) 2048 else 1024
    }
    if ((defaults and 16) != 0) {
        changed1 = changed1 or 24576
    } else if ((changed and 57344) == 0) {
        changed1 = changed1 or if (composableCompanion.h(boolean)) 16384 else 8192
    }
    if ((defaults and 32) != 0) {
        changed1 = changed1 or 196608
    } else if ((changed and 0x70000) == 0) {
        changed1 = changed1 or if (composableCompanion.g(currentChannelFilterState)) 131072 else 65536
    }
    if ((defaults and 64) != 0) {
        changed1 = changed1 or 1572864
    } else if ((changed and 0x380000) == 0) {
        changed1 = changed1 or if (composableCompanion.i(onFilterStateChange)) 1048576 else 524288
    }
    val items: List<*>?
    if (listDefault == 1 && (changed1 and 0x2db6db) == 599186 && composableCompanion.B()) {
        composableCompanion.Q()
        // On skip, items keeps list as passed, and the replay lambda captures that value.
        items = list
    } else {
        items = if (listDefault != 0) emptyList<Any?>() else list
        val objState =
            E.T_2.a(composableCompanion)
        val rememberedValue = composableCompanion.L()
        // Z5.a_2.b0(0) is called only on the first pass, and its result is stored with g0. Both
        // holders are cast to androidx.compose.runtime.i0_2 and passed to the effect and the
        // handler.
        val intArrayState =
            if (rememberedValue === androidx.compose.runtime.m_2.d)
                Z5.a_2.b0(0).also { composableCompanion.g0(it) }
            else
                rememberedValue
        val calendarState = intArrayState as androidx.compose.runtime.i0_2
        val rememberedValue1 = composableCompanion.L()
        val intArrayState1 =
            if (rememberedValue1 === androidx.compose.runtime.m_2.d)
                Z5.a_2.b0(0).also { composableCompanion.g0(it) }
            else
                rememberedValue1
        val intArrayState2 = intArrayState1 as androidx.compose.runtime.i0_2
        // The effect object is built on each pass that runs the body, from the current
        // columnCount, items and text, and is passed with key Unit.
        androidx.compose.runtime.t_2.c(
            Unit,
            ChannelScrollEffect(
                columnCount,
                items,
                calendarState,
                intArrayState2,
                text,
                objState,
                null,
            ) as suspend CoroutineScope.() -> Unit,
            composableCompanion,
        )
        // E.c_2(columnCount) is the first argument of wa.C_2.m. The 16-unit x0_2 value and the two
        // 8-unit o_2.g values go in argument positions four, seven and six.
        val objectRef =
            E.c_2(columnCount)
        val div4 = x0_2(16f, 16f, 16f, 16f)
        val div5 = androidx.compose.foundation.layout.o_2.g(8f)
        val div6 = androidx.compose.foundation.layout.o_2.g(8f)
        // The handler is rebuilt when realized.g reports a change for either holder or on the
        // first pass. It is then wrapped by a_2.k into the second argument of wa.C_2.m.
        val changed9 = composableCompanion.g(calendarState) or composableCompanion.g(intArrayState2)
        val rememberedValue3 = composableCompanion.L()
        val sizeCallback =
            if (changed9 || rememberedValue3 === androidx.compose.runtime.m_2.d) {
                val handler = UiActionHandler(7, calendarState, intArrayState2)
                composableCompanion.g0(handler)
                handler
            } else {
                rememberedValue3
            }
        val actionLambdaContent =
            androidx.compose.ui.layout.a_2.k(sizeCallback as (Any?) -> Unit)
        // ChannelGridContent receives changed1 along with boolean, items, the filter state, its
        // callback, text and onChannelClick. 1772544 and 400 are masks for wa.C_2.m itself.
        wa.C_2.m(
            objectRef,
            actionLambdaContent,
            objState,
            div4,
            false,
            div6,
            div5,
            null,
            false,
            ChannelGridContent(
                boolean,
                items,
                currentChannelFilterState,
                onFilterStateChange,
                changed1,
                text,
                onChannelClick,
            ),
            composableCompanion,
            1772544,
            400,
        )
    }
    val scopeUpdate14 = composableCompanion.t()
    // The lambda gets items, so a defaulted list is passed on as the empty list together with the
    // original defaults.
    if (scopeUpdate14 != null) {
        scopeUpdate14.d =
            ChannelFiltersRecompose(
                items,
                columnCount,
                onChannelClick,
                text,
                boolean,
                currentChannelFilterState,
                onFilterStateChange,
                changed,
                defaults,
            )
    }
}

/**
 * Only values whose decimal text is one character, 0 to 9, go through ra.k_2.H0 with 2. Other
 * values are returned as they are: 12 stays "12", -5 stays "-5" and 123 stays "123".
 */
fun formatTwoDigits(value: Int): String =
    if (value.toString().length < 2) {
        ra.k_2.H0(2, value.toString())
    } else {
        value.toString()
    }

/**
 * Builds an e7.b_2.a call whose click is a DismissAction around onClick, with content from
 * ProfileContentLambda and ThemedContentLambda. The title and text styles come from ThemeStyles,
 * and the container color is the scheme's dialogBackground. onClick uses slot 14 and onLongClick
 * slot 112, both checked with realized.i.
 */
fun showStyledButton(
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    composer: androidx.compose.runtime.n_2,
    changed: Int,
) {
    val composableCompanion = composer as androidx.compose.runtime.r_2
    composableCompanion.Y(1865255877)
    var changed1 =
        if ((changed and 14) == 0) {
            (if (composableCompanion.i(onClick)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 112) == 0) {
        changed1 = changed1 or if (composableCompanion.i(onLongClick)) 32 else 16
    }
    if ((changed1 and 91) == 18 && composableCompanion.B()) {
        composableCompanion.Q()
    } else {
        // Group X(-170418828) wraps only the scheme choice and is closed by the r(false) after it.
        // The boolean read through l(D0.P0_2.a) picks between DarkPalette.scheme and
        // ThemeKt.LocalColorScheme.
        composableCompanion.X(-170418828)
        // Previews use a fixed palette instead of the provided color scheme.
        val colorScheme =
            if ((composableCompanion.l(D0.P0_2.a) as Boolean)) DarkPalette.scheme else composableCompanion.l(
                ThemeKt.LocalColorScheme,
            ) as ColorScheme
        composableCompanion.r(false)
        val containerColor = colorScheme.dialogBackground
        // DismissAction(onClick, 2) is rebuilt only when realized.g(onClick) is true or on the
        // first pass; onLongClick does not affect it.
        val changed3 = composableCompanion.g(onClick)
        val rememberedValue = composableCompanion.L()
        val cls =
            if (changed3 || rememberedValue === androidx.compose.runtime.m_2.d)
                DismissAction(onClick, 2)
                    .also { composableCompanion.g0(it) }
            else
                rememberedValue
        val callNode = cls as () -> Unit
        // Both content lambdas are stored under fixed keys, 878880381 and 1554040507, through
        // a0.d_2.b. Only the first receives onLongClick, and both receive changed1 rather than
        // changed.
        val button1Binding =
            a0.d_2.b(
                composableCompanion,
                878880381,
                ProfileContentLambda(changed1, 2, onClick, onLongClick),
            )
        val contentDescription =
            a0.d_2.b(
                composableCompanion,
                1554040507,
                ThemedContentLambda(onClick, changed1, 3),
            )
        e7.b_2.a(
            callNode,
            button1Binding,
            null,
            contentDescription,
            ThemeStyles.dialogTitle,
            ThemeStyles.dialogText,
            null,
            containerColor,
            0L,
            null,
            composableCompanion,
            224304,
            836,
        )
    }
    val scopeUpdate = composableCompanion.t()
    // The replay uses ProfileContentLambda with tag 3 instead of 2, together with the caller's
    // original changed.
    scopeUpdate?.d =
        ProfileContentLambda(changed, 3, onClick, onLongClick)
}
