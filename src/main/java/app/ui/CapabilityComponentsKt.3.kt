@file:JvmName("CapabilityComponentsKt")
@file:JvmMultifileClass

package app.ui

import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.runtime.Composer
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.unit.dp

val NO_DECISION = P1.v_2("NO_DECISION", 5)
val REUSABLE_CLAIMED = P1.v_2("REUSABLE_CLAIMED", 5)
val CONDITION_FALSE = P1.v_2("CONDITION_FALSE", 5)
val NO_THREAD_ELEMENTS = P1.v_2("NO_THREAD_ELEMENTS", 5)

fun showLinkText(
    text: String?,
    onClick: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val realized = composer as androidx.compose.runtime.Composer
    realized.startRestartGroup(-1197959405)
    // Each parameter owns a 3-bit slot of the changed flags starting at bit 1: mask 14 for the
    // first, 112 for the second. Within a slot, 2 or 16 means unchanged and 4 or 32 means changed.
    // A slot is only probed when the caller left it at zero.
    val changed1 =
        if ((changed and 14) == 0) {
            (if (realized.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
    val changed2 =
        if ((changed and 112) == 0) {
            changed1 or (if (realized.changedInstance(onClick)) 32 else 16)
        } else {
            changed1
        }
    // Skip when nothing changed and the composer allows skipping.
    if ((changed2 and 91) == 18 && realized.skipping) {
        realized.skipToGroupEnd()
    } else {
        val div = androidx.compose.ui.Alignment.CenterVertically
        val dC = Arrangement.spacedBy(12f.dp)
        val length4 = androidx.compose.ui.Modifier
        val changed3 = realized.changed(onClick)
        val rememberedValue = realized.rememberedValue()
        // A new click wrapper is built only when onClick changed or the slot holds m_2.d.
        // Otherwise the earlier rememberedValue is reused.
        val actionState =
            if (changed3 || rememberedValue === Composer.Empty)
                x3_2.f(onClick, 4, realized)
            else
                rememberedValue
        val modifier =
            androidx.compose.foundation.a_2.i(length4, false, null, actionState as () -> Unit, 7)
        val component1 =
            androidx.compose.foundation.a_2.d(
                    G0_2.f(modifier, 48f, 0f, 2).fillMaxWidth(1f),
                    AppTheme.colors(realized).surface,
                    S_2.a,
                ).padding(horizontal = 16f.dp, vertical = 12f.dp)
        val contents =
            B0_2.b(dC, div, realized, 54)
        val keyHash = realized.compoundKeyHash
        val composeGroup = realized.currentCompositionLocalMap
        val addExtraDataToGroup =
            realized.materializeModifier(component1)
        val cs =
            ComposeUiNode.Constructor
        val valid =
            realized.applier is androidx.compose.runtime.Applier
        // Emitting the layout node requires realized.a to be an f_2. Any other value ends in
        // Z5.a_2.Y() followed by a thrown NullPointerException.
        if (!valid) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        realized.startReusableNode()
        if (realized.inserting) {
            realized.createNode(cs)
        } else {
            realized.useNode()
        }
        Z5.a_2.g0(realized, contents, ComposeUiNode.SetMeasurePolicy)
        Z5.a_2.g0(realized, composeGroup, ComposeUiNode.SetResolvedCompositionLocals)
        // The key hash is written when the node is new or when the stored value no longer matches
        // keyHash.
        if (realized.inserting || realized.rememberedValue() != keyHash) {
            m8.c_2.t(
                keyHash,
                realized,
                keyHash,
                ComposeUiNode.SetCompositeKeyHash,
            )
        }
        Z5.a_2.g0(realized, addExtraDataToGroup, ComposeUiNode.SetModifier)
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
        realized.endNode()
    }
    // Re-run this function when the scope is invalidated.
    val scopeUpdate = realized.endRestartGroup()
    scopeUpdate?.d =
        TitledContent(text, onClick, changed)
}

fun showChannelRow(
    text: String?,
    modifier: androidx.compose.ui.Modifier?,
    iconRes: Int,
    showIcon: Boolean,
    onClick: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    dirtyIn: Int,
    defaults: Int,
) {
    val realized = composer as androidx.compose.runtime.Composer
    realized.startRestartGroup(-1855464062)
    var changed1: Int =
        if ((defaults and 1) != 0) {
            dirtyIn or 6
        } else if ((dirtyIn and 14) == 0) {
            (if (realized.changed(text)) 4 else 2) or dirtyIn
        } else {
            dirtyIn
        }
    val modifierDefault = defaults and 2
    var rowModifier = modifier
    if (modifierDefault != 0) {
        changed1 = changed1 or 48
    } else if ((dirtyIn and 112) == 0) {
        changed1 = changed1 or if (realized.changed(modifier)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        changed1 = changed1 or 384
    } else if ((dirtyIn and 896) == 0) {
        changed1 = changed1 or if (realized.changed(iconRes)) 256 else 128
    }
    val showIconDefault = defaults and 8
    var iconShown = showIcon
    if (showIconDefault != 0) {
        changed1 = changed1 or 3072
    } else if ((dirtyIn and 7168) == 0) {
        changed1 = changed1 or if (realized.changed(showIcon)) 2048 else 1024
    }
    val onClickDefault = defaults and 16
    var clickAction = onClick
    if (onClickDefault != 0) {
        changed1 = changed1 or 24576
    } else if ((dirtyIn and 57344) == 0) {
        changed1 = changed1 or if (realized.changedInstance(onClick)) 16384 else 8192
    }
    // 9362 is the value 2 in each of the five slots (2, 16, 128, 1024, 8192). Defaulted parameters
    // are first forced to 6, 48, 384, 3072 or 24576 so they never block the skip.
    if ((changed1 and 46811) == 9362 && realized.skipping) {
        realized.skipToGroupEnd()
    } else {
        val empty = androidx.compose.ui.Modifier
        if (modifierDefault != 0) {
            rowModifier = empty
        }
        if (showIconDefault != 0) {
            iconShown = false
        }
        if (onClickDefault != 0) {
            clickAction = null
        }
        val div = androidx.compose.ui.Alignment.CenterVertically
        val length6 = G0_2.f(rowModifier, 42f, 0f, 2)
        val maxSize = realized.rememberedValue()
        val interactionSource =
            (if (maxSize === Composer.Empty)
                x3_2.e(realized)
            else
                maxSize) as C.l_2
        // Ripple only for clickable rows.
        val indication = if (clickAction != null) X1_2.b(false, 0L, 7) else null
        val changed2 = realized.changed(clickAction)
        val rememberedClick = realized.rememberedValue()
        val add4 = androidx.compose.foundation.a_2.h(
            length6,
            interactionSource,
            indication,
            false,
            null,
            null,
            (if (changed2 || rememberedClick === Composer.Empty)
                x3_2.f(clickAction, 24, realized)
            else
                rememberedClick) as () -> Unit,
            28,
        )
        val modifier10 =
            androidx.compose.foundation.a_2.d(add4, AppTheme.colors(realized).surface, I.g_2.a(4f))
        val component14 = modifier10.padding(start = 16f.dp, top = 12f.dp, end = 16f.dp, bottom = 12f.dp)
        val identityMetadata =
            B0_2.b(Arrangement.Start, div, realized, 48)
        val keyHash =
            realized.compoundKeyHash
        val localMap =
            realized.currentCompositionLocalMap
        val start =
            realized.materializeModifier(component14)
        val prefixPath =
            ComposeUiNode.Constructor
        val validApplier =
            realized.applier is androidx.compose.runtime.Applier
        if (!validApplier) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        realized.startReusableNode()
        if (realized.inserting) {
            realized.createNode(prefixPath)
        } else {
            realized.useNode()
        }
        Z5.a_2.g0(realized, identityMetadata, ComposeUiNode.SetMeasurePolicy)
        Z5.a_2.g0(realized, localMap, ComposeUiNode.SetResolvedCompositionLocals)
        if (realized.inserting || realized.rememberedValue() != keyHash) {
            m8.c_2.t(
                keyHash,
                realized,
                keyHash,
                ComposeUiNode.SetCompositeKeyHash,
            )
        }
        Z5.a_2.g0(realized, start, ComposeUiNode.SetModifier)
        val component23 =
            empty.padding(end = 12f.dp)
        val size = component23.size(24f.dp)
        // Moves the iconRes slot (bits 7 to 9) down into the first-slot position for the icon
        // call. For example, 256 becomes 4, which carries "changed" through to the callee.
        val iconChanged = (changed1 shr 6) and 14
        wa.C_2.j(iconRes, null, 0L, size, realized, iconChanged or 3072, 6)
        val bodyStyle = AppTheme.typography(realized).body
        val colorPrimary = AppTheme.colors(realized).textPrimary
        // With the constant 1.0 this check always passes. The weight must stay above zero if it is
        // ever changed.
        if (!(1.0f > 0.0)) {
            throw IllegalArgumentException("invalid weight ${1.0f}; must be greater than zero")
        }
        // A weight of 1 with fill set makes the text take whatever width the 24-wide icon, the
        // spacer and the trailing box leave over.
        val layoutRequest =
            LayoutWeightElement(b6.f_2.F(1.0f, Float.MAX_VALUE), true)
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
        val size2 = empty.size(4f.dp)
        androidx.compose.foundation.layout.b_2.e(size2, realized)
        val size3 = empty.size(24f.dp)
        val boxPolicy = androidx.compose.foundation.layout.t_2.e(androidx.compose.ui.Alignment.Center, false)
        val group = realized.compoundKeyHash
        val type2 = realized.currentCompositionLocalMap
        val start2 =
            realized.materializeModifier(size3)
        if (!validApplier) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        realized.startReusableNode()
        if (realized.inserting) {
            realized.createNode(prefixPath)
        } else {
            realized.useNode()
        }
        Z5.a_2.g0(realized, boxPolicy, ComposeUiNode.SetMeasurePolicy)
        Z5.a_2.g0(realized, type2, ComposeUiNode.SetResolvedCompositionLocals)
        if (realized.inserting || realized.rememberedValue() != group) {
            m8.c_2.t(
                group,
                realized,
                group,
                ComposeUiNode.SetCompositeKeyHash,
            )
        }
        Z5.a_2.g0(realized, start2, ComposeUiNode.SetModifier)
        // This group wraps the optional icon and is closed by r(false) below. The slot layout
        // therefore stays the same whether iconShown is true or false.
        realized.startReplaceGroup(515650586)
        if (iconShown) {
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
        // Closes the icon group, then the box, then the row. The order must mirror the opening
        // calls.
        realized.endReplaceGroup()
        realized.endNode()
        realized.endNode()
    }
    val scopeUpdate = realized.endRestartGroup()
    // Captures the values after defaults were applied, together with the original defaults mask.
    // On a rerun the same defaults are applied again.
    scopeUpdate?.d =
        ChannelRowRecompose(text, rowModifier, iconRes, iconShown, clickAction, dirtyIn, defaults)
}

fun showTwoButtonSection(
    text: String?,
    onFirst: (() -> Unit)?,
    onSecond: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composableCompanion = composer as androidx.compose.runtime.Composer
    composableCompanion.startRestartGroup(-1413313970)
    var changed1 =
        if ((changed and 14) == 0) {
            (if (composableCompanion.changed(text)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 112) == 0) {
        changed1 = changed1 or if (composableCompanion.changedInstance(onFirst)) 32 else 16
    }
    if ((changed and 896) == 0) {
        changed1 = changed1 or if (composableCompanion.changedInstance(onSecond)) 256 else 128
    }
    if ((changed1 and 731) == 146 && composableCompanion.skipping) {
        composableCompanion.skipToGroupEnd()
    } else {
        val rememberedValue = composableCompanion.rememberedValue()
        val focusState =
            if (rememberedValue === Composer.Empty)
                // The focus requester is created once and reused on every later pass. That keeps
                // the effect below from being rebuilt.
                j0.p_2().also { composableCompanion.updateRememberedValue(it) }
            else
                rememberedValue
        val focusRequester =
            focusState as j0.p_2
        val pullablePositioningData = e0.b_2.h
        val modifier18 = androidx.compose.ui.Modifier
        val fillMaxSize = G0_2.c
        val identityMetadata = androidx.compose.foundation.layout.t_2.e(pullablePositioningData, false)
        val keyHash = composableCompanion.compoundKeyHash
        val composeGroup = composableCompanion.currentCompositionLocalMap
        val cacheValue =
            composableCompanion.materializeModifier(fillMaxSize)
        val target =
            ComposeUiNode.Constructor
        val valid =
            composableCompanion.applier is androidx.compose.runtime.Applier
        if (!valid) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        composableCompanion.startReusableNode()
        if (composableCompanion.inserting) {
            composableCompanion.createNode(target)
        } else {
            composableCompanion.useNode()
        }
        Z5.a_2.g0(
            composableCompanion,
            identityMetadata,
            ComposeUiNode.SetMeasurePolicy,
        )
        Z5.a_2.g0(
            composableCompanion,
            composeGroup,
            ComposeUiNode.SetResolvedCompositionLocals,
        )
        if (composableCompanion.inserting || composableCompanion.rememberedValue() != keyHash) {
            m8.c_2.t(
                keyHash,
                composableCompanion,
                keyHash,
                ComposeUiNode.SetCompositeKeyHash,
            )
        }
        Z5.a_2.g0(
            composableCompanion,
            cacheValue,
            ComposeUiNode.SetModifier,
        )
        val horizontal = e0.b_2.p
        val div12 = C_2.a(Arrangement.Top, horizontal, composableCompanion, 48)
        val group = composableCompanion.compoundKeyHash
        val type2 = composableCompanion.currentCompositionLocalMap
        val raw =
            composableCompanion.materializeModifier(modifier18)
        if (!valid) {
            Z5.a_2.Y()
            throw NullPointerException()
        }
        composableCompanion.startReusableNode()
        if (composableCompanion.inserting) {
            composableCompanion.createNode(target)
        } else {
            composableCompanion.useNode()
        }
        Z5.a_2.g0(
            composableCompanion,
            div12,
            ComposeUiNode.SetMeasurePolicy,
        )
        Z5.a_2.g0(
            composableCompanion,
            type2,
            ComposeUiNode.SetResolvedCompositionLocals,
        )
        if (composableCompanion.inserting || composableCompanion.rememberedValue() != group) {
            m8.c_2.t(
                group,
                composableCompanion,
                group,
                ComposeUiNode.SetCompositeKeyHash,
            )
        }
        Z5.a_2.g0(
            composableCompanion,
            raw,
            ComposeUiNode.SetModifier,
        )
        val composition =
            O1_2.L(
                2132083349,
                arrayOf<Any?>(text),
                composableCompanion,
            )
        val titleStyle = AppTheme.typography(composableCompanion).title
        val colorPrimary = AppTheme.colors(composableCompanion).textPrimary
        // The title is capped at 492 wide, and both buttons below at 224, independent of screen
        // width.
        val length5 = modifier18.width(492f.dp)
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
        val size = modifier18.size(32f.dp)
        androidx.compose.foundation.layout.b_2.e(size, composableCompanion)
        val composer10 = O1_2.K(
            2132082909,
            composableCompanion,
        )
        val div2 =
            androidx.compose.ui.focus.a_2.l(modifier18, focusRequester)
        // onFirst already sits in the second slot (mask 112), which matches its position as the
        // second argument of showLabeledAction.
        val gradient1 = changed1 and 112
        val composer11 = div2.width(224f.dp)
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
        val size1 = modifier18.size(12f.dp)
        androidx.compose.foundation.layout.b_2.e(size1, composableCompanion)
        val composer12 = O1_2.K(
            2132082779,
            composableCompanion,
        )
        // Shifts the onSecond slot from bits 7 to 9 down to bits 4 to 6 (256 becomes 32). It then
        // sets the third slot to 384, the same value used for defaulted parameters elsewhere in
        // this file.
        val gradient2 = ((changed1 shr 3) and 112) or 384
        val composer13 = modifier18.width(224f.dp)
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
        composableCompanion.endNode()
        composableCompanion.endNode()
        // The effect is keyed on Unit, so it starts once per entry into the composition. Its block
        // is rebuilt only when focusRequester changes identity.
        val changed4 = composableCompanion.changed(focusRequester)
        val rememberedEffect = composableCompanion.rememberedValue()
        val div3 =
            if (changed4 || rememberedEffect === Composer.Empty) {
                val handler =
                    RequestFocusEffect(focusRequester, null)
                composableCompanion.updateRememberedValue(handler)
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
    val scopeUpdate = composableCompanion.endRestartGroup()
    scopeUpdate?.d =
        androidx.compose.foundation.lazy.layout.j0_2(text, onFirst, onSecond, changed, 8)
}

fun showChannelFilters(
    list: List<*>?,
    columnCount: Int,
    onChannelClick: (Any?) -> Unit,
    text: String?,
    boolean: Boolean,
    currentChannelFilterState: ChannelFilterState,
    onFilterStateChange: (ChannelFilterState) -> Unit,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) {
    val composableCompanion = composer as androidx.compose.runtime.Composer
    composableCompanion.startRestartGroup(-797714883)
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
        changed1 = changed1 or if (composableCompanion.changed(columnCount)) 32 else 16
    }
    if ((defaults and 4) != 0) {
        changed1 = changed1 or 384
    } else if ((changed and 896) == 0) {
        changed1 = changed1 or if (composableCompanion.changedInstance(onChannelClick)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        changed1 = changed1 or 3072
    } else if ((changed and 7168) == 0) {
        changed1 = changed1 or if (composableCompanion.changed(text)) 2048 else 1024
    }
    if ((defaults and 16) != 0) {
        changed1 = changed1 or 24576
    } else if ((changed and 57344) == 0) {
        changed1 = changed1 or if (composableCompanion.changed(boolean)) 16384 else 8192
    }
    if ((defaults and 32) != 0) {
        changed1 = changed1 or 196608
    } else if ((changed and 0x70000) == 0) {
        changed1 = changed1 or if (composableCompanion.changed(currentChannelFilterState)) 131072 else 65536
    }
    if ((defaults and 64) != 0) {
        changed1 = changed1 or 1572864
    } else if ((changed and 0x380000) == 0) {
        changed1 = changed1 or if (composableCompanion.changedInstance(onFilterStateChange)) 1048576 else 524288
    }
    val items: List<*>?
    if (listDefault == 1 && (changed1 and 0x2db6db) == 599186 && composableCompanion.skipping) {
        composableCompanion.skipToGroupEnd()
        items = list
    } else {
        // A defaulted list becomes an empty list. That same items value is handed to the scroll
        // effect, the grid content and the restart lambda, so a rerun never falls back to a null
        // list.
        items = if (listDefault != 0) emptyList<Any?>() else list
        val objState =
            E.T_2.a(composableCompanion)
        val rememberedValue = composableCompanion.rememberedValue()
        val intArrayState =
            if (rememberedValue === Composer.Empty)
                // Both counters start at 0 and are created only on the first pass. Later passes
                // reuse the stored objects, so the scroll effect and size callback see the same
                // instances.
                Z5.a_2.b0(0).also { composableCompanion.updateRememberedValue(it) }
            else
                rememberedValue
        val calendarState = intArrayState as androidx.compose.runtime.i0_2
        val rememberedValue1 = composableCompanion.rememberedValue()
        val intArrayState1 =
            if (rememberedValue1 === Composer.Empty)
                Z5.a_2.b0(0).also { composableCompanion.updateRememberedValue(it) }
            else
                rememberedValue1
        val intArrayState2 = intArrayState1 as androidx.compose.runtime.i0_2
        // Keyed on Unit, so the scroll effect starts once and sees columnCount and items as they
        // were at that first pass.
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
        val objectRef =
            E.c_2(columnCount)
        val div4 = x0_2(16f, 16f, 16f, 16f)
        val div5 = Arrangement.spacedBy(8f.dp)
        val div6 = Arrangement.spacedBy(8f.dp)
        // The size callback is rebuilt when either counter state changes identity. Otherwise the
        // stored handler is reused.
        val changed9 = composableCompanion.changed(calendarState) or composableCompanion.changed(intArrayState2)
        val rememberedValue3 = composableCompanion.rememberedValue()
        val sizeCallback =
            if (changed9 || rememberedValue3 === Composer.Empty) {
                val handler = UiActionHandler(7, calendarState, intArrayState2)
                composableCompanion.updateRememberedValue(handler)
                handler
            } else {
                rememberedValue3
            }
        val actionLambdaContent =
            androidx.compose.ui.layout.a_2.k(sizeCallback as (Any?) -> Unit)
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
    val scopeUpdate14 = composableCompanion.endRestartGroup()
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
 * Strings shorter than two characters go through H0 with width 2. Longer ones pass through
 * unchanged, so 123 stays "123" and -5 stays "-5".
 */
fun formatTwoDigits(value: Int): String =
    if (value.toString().length < 2) {
        value.toString().padStart(2, '0')
    } else {
        value.toString()
    }

fun showStyledButton(
    onClick: (() -> Unit)?,
    onLongClick: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
) {
    val composableCompanion = composer as androidx.compose.runtime.Composer
    composableCompanion.startRestartGroup(1865255877)
    var changed1 =
        if ((changed and 14) == 0) {
            (if (composableCompanion.changedInstance(onClick)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 112) == 0) {
        changed1 = changed1 or if (composableCompanion.changedInstance(onLongClick)) 32 else 16
    }
    if ((changed1 and 91) == 18 && composableCompanion.skipping) {
        composableCompanion.skipToGroupEnd()
    } else {
        // The palette choice is wrapped in its own group, closed right after. The branch taken
        // therefore does not shift later slots.
        composableCompanion.startReplaceGroup(-170418828)
        // Previews use a fixed palette instead of the provided color scheme.
        val colorScheme =
            if ((composableCompanion.consume(D0.P0_2.a) as Boolean)) DarkPalette.scheme else composableCompanion.consume(
                ThemeKt.LocalColorScheme,
            ) as ColorScheme
        composableCompanion.endReplaceGroup()
        val containerColor = colorScheme.dialogBackground
        // The dismiss action is rebuilt only when onClick changes, so the dialog keeps a stable
        // callback across passes.
        val changed3 = composableCompanion.changed(onClick)
        val rememberedValue = composableCompanion.rememberedValue()
        val cls =
            if (changed3 || rememberedValue === Composer.Empty)
                DismissAction(onClick, 2)
                    .also { composableCompanion.updateRememberedValue(it) }
            else
                rememberedValue
        val callNode = cls as () -> Unit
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
    val scopeUpdate = composableCompanion.endRestartGroup()
    scopeUpdate?.d =
        ProfileContentLambda(changed, 3, onClick, onLongClick)
}
