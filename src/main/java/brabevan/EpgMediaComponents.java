package brabevan;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import D0.P0_2;

import O.V1_2;
import O.d1_2;
import O.n3_2;

import app.ui.alert.ButtonStyle;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.D0_2;
import app.compose.layout.Layouts;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.CompositionLocalMap;

import colors.AppColors;

import config.CaptionLambda;
import config.CloseButtonLambda;

import designsystem.AppTheme;

import java.util.List;

import app.model.Provider;

import preview.PreviewColors;

import app.profile.SettingsLambda;

import screen.ScreenContentLambda;

import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia;

import theme.ThemeLocals;

import unitprice.UnitPriceTextLambda;

import app.dispatch.O1_2;

import za.r0_2;

public abstract class EpgMediaComponents {
    public static final float ITEM_SIZE = 45;

    public static final void ActionButtons(androidx.compose.ui.Modifier modifier, List actions, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-2009612751);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.ui.Modifier actualModifier;
        // There is no skip check here, so the whole body runs every time this is called.
        if ((defaults & 1) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        androidx.compose.ui.Modifier filledModifier = Layouts.fillMaxHeight(androidx.compose.foundation.layout.b_2.p(actualModifier), 1.0F);
        composerImpl.startReplaceGroup(-170418828);
        // In inspection mode the preview palette replaces the themed one
        AppColors palette = ((Boolean) composerImpl.consume(P0_2.a)).booleanValue() ? PreviewColors.COLORS : (AppColors) composerImpl.consume(ThemeLocals.LOCAL_COLORS);
        composerImpl.endReplaceGroup();
        androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.a_2.n(androidx.compose.foundation.a_2.d(filledModifier, palette.background, l0.S_2.a),
                androidx.compose.foundation.a_2.k(composerImpl));
        androidx.compose.foundation.layout.f_2 top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
        androidx.compose.foundation.layout.D_2 outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
        int outerHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
        C0.l_2.a0.getClass();
        kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
        boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Z5.a_2.g0(composerImpl, outerPolicy, setPolicy);
        kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Z5.a_2.g0(composerImpl, outerLocals, setLocals);
        kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), outerHash)) {
            m8.c_2.t(outerHash, composerImpl, outerHash, setHash);
        }
        kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Z5.a_2.g0(composerImpl, outerModifier, setModifier);
        // Fixed 200 gap above the caption, then 16 horizontal padding, a 24 gap and 4 between
        // buttons.
        androidx.compose.foundation.layout.SpacerKt.Spacer(Layouts.height(companion, 200), composerImpl, 0);
        androidx.compose.ui.Modifier paddedModifier = app.compose.layout.Layouts.padding(companion, 16, 0.0F, 2);
        androidx.compose.foundation.layout.D_2 innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
        int innerHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Z5.a_2.g0(composerImpl, innerPolicy, setPolicy);
        Z5.a_2.g0(composerImpl, innerLocals, setLocals);
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), innerHash)) {
            m8.c_2.t(innerHash, composerImpl, innerHash, setHash);
        }
        Z5.a_2.g0(composerImpl, innerModifier, setModifier);
        Caption(0, composerImpl, O1_2.K(2132083153, composerImpl));
        androidx.compose.foundation.layout.SpacerKt.Spacer(Layouts.size(companion, 24), composerImpl, 0);
        androidx.compose.foundation.layout.D_2 buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.layout.Layouts.spacedBy(4),
                start, composerImpl, 6);
        int buttonsHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier buttonsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Z5.a_2.g0(composerImpl, buttonsPolicy, setPolicy);
        Z5.a_2.g0(composerImpl, buttonsLocals, setLocals);
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsHash)) {
            m8.c_2.t(buttonsHash, composerImpl, buttonsHash, setHash);
        }
        Z5.a_2.g0(composerImpl, buttonsModifier, setModifier);
        composerImpl.startReplaceGroup(-128193896);
        // A null actions list yields a caption with no buttons. An empty list does the same.
        if (actions != null) {
            int index = 0;
            for (Object action : actions) {
                int nextIndex = index + 1;
                // index turns negative only after more than Integer.MAX_VALUE elements, when index
                // + 1 wraps around.
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // The first action is rendered as the primary button
                ((kotlin.jvm.functions.Function3) action).invoke(index == 0 ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY, composerImpl, 0);
                index = nextIndex;
            }
        }
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        composerImpl.endNode();
        composerImpl.endNode();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives actualModifier and the caller's original changed and
            // defaults, not the locally resolved values.
            scope.updateScope(new ScreenContentLambda(actualModifier, actions, changed, defaults, 11));
        }
    }

    public static final void MediaDetailsDialog(boolean isLoading, EpgMedia media, String programTitle, long startTime, long endTime,
            boolean isLive, kotlin.jvm.functions.Function0 onClose, List actions, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(programTitle, "programTitle");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onClose, "onClose");
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-973759180);
        // groupKey is read before any group in this call opens, so the early return in the loading
        // branch can hand it back through w.
        int groupKey = composerImpl.getCurrentMarker();
        // Each parameter has a three-bit slot in dirty, masked by 0xe << 3k for parameter k. A
        // defaulted parameter gets 6 << 3k, for example 0x30, 0x180, 1572864 (6 << 18) or
        // 100663296 (6 << 24). A compared one gets 4 << 3k or 2 << 3k, and a slot the caller
        // already filled in changed is kept.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(isLoading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(media) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changed(programTitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(startTime) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.changed(endTime) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.changed(isLive) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.changedInstance(onClose) ? 1048576 : 524288;
        }
        int actionsDefault = defaults & 0x80;
        if (actionsDefault != 0) {
            dirty |= 0x400000;
        }
        int modifierDefault = defaults & 0x100;
        if (modifierDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.changed(modifier) ? 67108864 : 33554432;
        }
        List actualActions;
        androidx.compose.ui.Modifier actualModifier;
        // The body is bypassed only when actions is defaulted and dirty, under mask 0xb6db6db,
        // equals 38347922 (0x2492492). That means bits 1, 4, 7 … 25 are set and bits 0, 3, 6 … 27
        // are clear. The actions slot never gets comparison bits from composerImpl, so a
        // caller-supplied list always runs the body.
        if (actionsDefault == 128 && ((0xb6db6db & dirty) == 38347922 && composerImpl.getSkipping())) {
            composerImpl.skipToGroupEnd();
            actualActions = actions;
            actualModifier = modifier;
        } else {
            actualActions = actionsDefault != 0 ? null : actions;
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            actualModifier = modifierDefault != 0 ? companion : modifier;
            a0.c_2 trailingContent = a0.d_2.b(composerImpl, 729368774, new MediaDetailsContent(media, startTime, endTime, isLive, dirty));
            androidx.compose.ui.Alignment center = androidx.compose.ui.Alignment.Companion.getCenter();
            A0.O_2 boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            int boxHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap boxLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier boxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            C0.l_2.a0.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Z5.a_2.g0(composerImpl, boxPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Z5.a_2.g0(composerImpl, boxLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), boxHash)) {
                m8.c_2.t(boxHash, composerImpl, boxHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Z5.a_2.g0(composerImpl, boxModifier, setModifier);
            androidx.compose.foundation.layout.y_2 boxScope = androidx.compose.foundation.layout.y_2.a;
            composerImpl.startReplaceGroup(346741254);
            // While isLoading is true, media, actions and the close button are not shown at all,
            // so the spinner screen has no close control.
            if (isLoading) {
                // Loading state: only a centered spinner, then the group ends early
                androidx.compose.ui.Modifier loadingModifier = Layouts.fillMaxHeight(Layouts.fillMaxWidth(companion, 1.0F), 0.8F);
                A0.O_2 loadingPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
                int loadingHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap loadingLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier loadingBoxModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, loadingModifier);
                if (!validApplier) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Z5.a_2.g0(composerImpl, loadingPolicy, setPolicy);
                Z5.a_2.g0(composerImpl, loadingLocals, setLocals);
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), loadingHash)) {
                    m8.c_2.t(loadingHash, composerImpl, loadingHash, setHash);
                }
                Z5.a_2.g0(composerImpl, loadingBoxModifier, setModifier);
                androidx.compose.ui.Modifier indicatorModifier = boxScope.a(Layouts.size(companion, 40), e0.b_2.h);
                composerImpl.startReplaceGroup(-170418828);
                AppColors palette = ((Boolean) composerImpl.consume(P0_2.a)).booleanValue() ? PreviewColors.COLORS : (AppColors) composerImpl.consume(ThemeLocals.LOCAL_COLORS);
                composerImpl.endReplaceGroup();
                V1_2.b(indicatorModifier, palette.accent, 0.0F, 0L, 0, composerImpl, 0, 28);
                composerImpl.endNode();
                // The early return skips the r(false) at 299, the r(true) that closes the outer
                // box and the end-of-method restart setup. w(groupKey) therefore has to stand in
                // for those closings, and the restart lambda is registered here with a final
                // argument of 0 instead of 1.
                composerImpl.endToMarker(groupKey);
                ScopeUpdateScope scope = composerImpl.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new BloodPressureMeasurementSummary(isLoading, media, programTitle, startTime, endTime, isLive, onClose,
                            actualActions, actualModifier, changed, defaults, 0));
                }
                return;
            }
            composerImpl.endReplaceGroup();
            // With no media there is no badge, title, progress or info; only the caption and
            // action buttons appear. The close button is drawn in both cases.
            if (media == null) {
                composerImpl.startReplaceGroup(346741783);
                // The modifier slot moves from bits 25-27 to slot 0, and 0x40 sets the top bit of
                // slot 1, the actions slot, in the same way 0x200000 does for MediaContent.
                ActionButtons(actualModifier, actualActions, composerImpl, dirty >> 24 & 0xe | 0x40, 0);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(346741919);
                // Slots are shifted to MediaContent's parameter order. The modifier moves from
                // bits 25-27 (dirty >> 24 & 0xe) to slot 0. Media, title, startTime and endTime
                // already sit in slots 1-4 and pass through unchanged. 0x30000 puts 6 in slot 5
                // for trailingContent, and 0x200000 sets the top bit of slot 6 for actions.
                MediaContent(actualModifier, media, programTitle, startTime, endTime, trailingContent, actualActions, composerImpl,
                        dirty >> 24 & 0xe | 0x230000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
                composerImpl.endReplaceGroup();
            }
            // onClose sits in slot 6 (0x380000) here; shifting by 18 and masking 0xe moves it to
            // CloseButton's first slot.
            CloseButton(dirty >> 18 & 0xe, 0, composerImpl, boxScope.a(companion, e0.b_2.e), onClose);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new BloodPressureMeasurementSummary(isLoading, media, programTitle, startTime, endTime, isLive, onClose,
                    actualActions, actualModifier, changed, defaults, 1));
        }
    }

    public static final void CloseButton(int changed, int defaults, androidx.compose.runtime.Composer composer, androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function0 onClose) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-319801097);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changedInstance(onClose) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 is bits 1 and 4. So onClose and the modifier
        // must each read 2 (unchanged) or 6 (defaulted) and bit 0 must be clear; a slot value of 4
        // forces the body.
        if ((dirty & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            // The default is substituted only on the running path, so the restart lambda can still
            // receive the caller's null modifier when the body is bypassed.
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            androidx.compose.foundation.layout.g_2 spaceBetween = androidx.compose.foundation.layout.Arrangement.INSTANCE.getSpaceBetween();
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            // 56 high and full width; the 16 and 4 passed below are padding on that bar.
            androidx.compose.ui.Modifier sizedModifier = Layouts.fillMaxWidth(Layouts.height(actualModifier, 56), 1.0F);
            composerImpl.startReplaceGroup(-170418828);
            // Same palette choice as in ActionButtons.
            AppColors palette = ((Boolean) composerImpl.consume(P0_2.a)).booleanValue() ? PreviewColors.COLORS : (AppColors) composerImpl.consume(ThemeLocals.LOCAL_COLORS);
            composerImpl.endReplaceGroup();
            // Gradient from the translucent scrim color to transparent behind the bar
            l0.v_2[] gradientColors = new l0.v_2[2];
            long startColor = l0.v_2.b(palette.scrim, 0.8F);
            gradientColors[0] = new l0.v_2(startColor);
            long transparent = l0.v_2.f;
            gradientColors[1] = new l0.v_2(transparent);
            androidx.compose.ui.Modifier barModifier = app.compose.layout.Layouts.padding(androidx.compose.foundation.a_2.c(sizedModifier,
                    W7.b_2.x(kotlin.collections.CollectionsKt.listOf(gradientColors))), 16, 0.0F, 4, 0.0F, 10);
            D0_2 rowPolicy = RowKt.rowMeasurePolicy(spaceBetween, centerVertically, composerImpl, 54);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, barModifier);
            C0.l_2.a0.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Z5.a_2.g0(composerImpl, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            Z5.a_2.g0(composerImpl, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                m8.c_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            Z5.a_2.g0(composerImpl, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // A new CloseClickHandler is stored only when onCloseChanged is true or the slot holds
            // m_2.d. Otherwise the stored handler is reused, so a changed onClose reaches clicks
            // only through this comparison.
            boolean onCloseChanged = composerImpl.changed(onClose);
            Object clickHandler = composerImpl.rememberedValue();
            if (onCloseChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = new CloseClickHandler(onClose, 0);
                composerImpl.updateRememberedValue(clickHandler);
            }
            d1_2.a((kotlin.jvm.functions.Function0) clickHandler, Layouts.size(companion, 24), false, null, CloseButtonContent.ICON, composerImpl, 24624, 12);
            androidx.compose.ui.viewinterop.a_2.a(JsonUtil.PROGRESS_VIEW_FACTORY, null, null, composerImpl, 6, 6);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CloseButtonLambda(onClose, actualModifier, changed, defaults, 4));
        }
    }

    public static final void MediaInfo(kotlin.jvm.functions.Function3 trailingContent, EpgMedia media, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed,
            int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-588170251);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changedInstance(trailingContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(media) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x2db keeps bits 0, 1, 3, 4, 6, 7 and 9, compared with 146 (bits 1, 4 and 7). All three
        // slots must read unchanged or defaulted.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            androidx.compose.foundation.layout.D_2 columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                    androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
            int columnHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, actualModifier);
            C0.l_2.a0.getClass();
            kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
            boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            Z5.a_2.g0(composerImpl, columnPolicy, setPolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            Z5.a_2.g0(composerImpl, columnLocals, setLocals);
            kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                m8.c_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            Z5.a_2.g0(composerImpl, columnModifier, setModifier);
            String seasonEpisode;
            // Null media leaves both the season line and the description out, but the row and
            // trailingContent are still composed.
            if (media != null) {
                seasonEpisode = media.getSeasonEpisode();
            } else {
                seasonEpisode = null;
            }
            composerImpl.startReplaceGroup(1374520392);
            // Either text line can be absent on its own, and each is wrapped in its own group
            // (1374520392, 1374520681).
            if (seasonEpisode != null) {
                K0.J_2 seasonStyle = AppTheme.typography(composerImpl).seasonStyle;
                long textColor = AppTheme.colors(composerImpl).textSecondary;
                n3_2.b(seasonEpisode, app.compose.layout.Layouts.padding(companion, 0.0F, 0.0F, 0.0F, 4, 7), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, seasonStyle, composerImpl, 48, 0, 65528);
            }
            composerImpl.endReplaceGroup();
            String description;
            if (media != null) {
                description = media.getDescription();
            } else {
                description = null;
            }
            composerImpl.startReplaceGroup(1374520681);
            if (description != null) {
                K0.J_2 descriptionStyle = AppTheme.typography(composerImpl).descriptionStyle;
                long textColor = AppTheme.colors(composerImpl).textSecondary;
                n3_2.b(description, app.compose.layout.Layouts.padding(companion, 0.0F, 0.0F, 0.0F, 8, 7), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65528);
            }
            composerImpl.endReplaceGroup();
            androidx.compose.ui.Alignment.Vertical centerVertically = androidx.compose.ui.Alignment.Companion.getCenterVertically();
            D0_2 rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), centerVertically, composerImpl, 48);
            int rowHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
            if (!validApplier) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            Z5.a_2.g0(composerImpl, rowPolicy, setPolicy);
            Z5.a_2.g0(composerImpl, rowLocals, setLocals);
            if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), rowHash)) {
                m8.c_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            Z5.a_2.g0(composerImpl, rowModifier, setModifier);
            // The constant Boolean.TRUE is marked 6, and trailingContent's own slot is moved from
            // 0xe to 0x70.
            trailingContent.invoke(Boolean.TRUE, composerImpl, dirty << 3 & 0x70 | 6);
            composerImpl.endNode();
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UnitPriceTextLambda(trailingContent, media, actualModifier, changed, defaults, 20));
        }
    }

    public static final void MediaContent(androidx.compose.ui.Modifier modifier, EpgMedia media, String title, long startTime, long endTime, kotlin.jvm.functions.Function3 trailingContent,
            List actions, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(802402864);
        // The layout up to the buttons mirrors ActionButtons, with a badge and 8 gap first and the
        // title and progress bar between the caption and buttons.
        androidx.compose.ui.Modifier filledModifier = Layouts.fillMaxHeight(androidx.compose.foundation.layout.b_2.p(modifier), 1.0F);
        composerImpl.startReplaceGroup(-170418828);
        AppColors palette = ((Boolean) composerImpl.consume(P0_2.a)).booleanValue() ? PreviewColors.COLORS : (AppColors) composerImpl.consume(ThemeLocals.LOCAL_COLORS);
        composerImpl.endReplaceGroup();
        androidx.compose.ui.Modifier scrollModifier = androidx.compose.foundation.a_2.n(androidx.compose.foundation.a_2.d(filledModifier, palette.background, l0.S_2.a),
                androidx.compose.foundation.a_2.k(composerImpl));
        androidx.compose.foundation.layout.f_2 top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
        androidx.compose.ui.Alignment.Horizontal start = androidx.compose.ui.Alignment.Companion.getStart();
        androidx.compose.foundation.layout.D_2 outerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
        int outerHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, scrollModifier);
        C0.l_2.a0.getClass();
        kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
        boolean validApplier = composerImpl.getApplier() instanceof androidx.compose.runtime.Applier;
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        kotlin.jvm.functions.Function2 setPolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
        Z5.a_2.g0(composerImpl, outerPolicy, setPolicy);
        kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
        Z5.a_2.g0(composerImpl, outerLocals, setLocals);
        kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), outerHash)) {
            m8.c_2.t(outerHash, composerImpl, outerHash, setHash);
        }
        kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
        Z5.a_2.g0(composerImpl, outerModifier, setModifier);
        // Null media passes null image and provider to Badge, but this method is only reached from
        // MediaDetailsDialog when media is non-null.
        Badge(media != null ? media.getImage() : null, media != null ? media.getProvider() : null, null, composerImpl, 0, 4);
        androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
        androidx.compose.foundation.layout.SpacerKt.Spacer(Layouts.size(companion, 8), composerImpl, 0);
        float padding = 16;
        androidx.compose.ui.Modifier paddedModifier = app.compose.layout.Layouts.padding(companion, padding, 0.0F, 2);
        androidx.compose.foundation.layout.D_2 innerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composerImpl, 0);
        int innerHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier innerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, paddedModifier);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Z5.a_2.g0(composerImpl, innerPolicy, setPolicy);
        Z5.a_2.g0(composerImpl, innerLocals, setLocals);
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), innerHash)) {
            m8.c_2.t(innerHash, composerImpl, innerHash, setHash);
        }
        Z5.a_2.g0(composerImpl, innerModifier, setModifier);
        // The title's slot 2 (0x380) is shifted down to Caption's only slot (0xe).
        Caption(changed >> 6 & 0xe, composerImpl, title);
        // The padding value of 16 is reused as the vertical gap under the caption.
        androidx.compose.foundation.layout.SpacerKt.Spacer(Layouts.size(companion, padding), composerImpl, 0);
        androidx.compose.ui.Modifier fullWidthModifier = Layouts.fillMaxWidth(companion, 1.0F);
        int timeBits = changed >> 9;
        int startBits = timeBits & 0xe;
        int endBits = timeBits & 0x70;
        // timeBits shifts slots 3, 4 and 5 (startTime, endTime, trailingContent) down to
        // MediaTitle's slots 0, 1 and 2. Media moves from 0x70 to 0x1c00 (changed << 6), and
        // 0x6000 puts 6 in slot 4 for the fixed full-width modifier.
        MediaTitle(startTime, endTime, trailingContent, media, fullWidthModifier, composerImpl,
                timeBits & 0x380 | (startBits | 0x6000 | endBits) | changed << 6 & 0x1c00, 0);
        // Only the two time slots are forwarded; ProgressBar reads nothing beyond 0x70.
        ProgressBar(startTime, endTime, composerImpl, startBits | endBits);
        // The same 24 gap separates the buttons, the info block and the bottom edge.
        float gap = 24;
        androidx.compose.foundation.layout.SpacerKt.Spacer(Layouts.size(companion, gap), composerImpl, 0);
        androidx.compose.foundation.layout.D_2 buttonsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(app.compose.layout.Layouts.spacedBy(4),
                start, composerImpl, 6);
        int buttonsHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap buttonsLocals = composerImpl.getCurrentCompositionLocalMap();
        androidx.compose.ui.Modifier buttonsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
        if (!validApplier) {
            ComposablesKt.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(constructor);
        } else {
            composerImpl.useNode();
        }
        Z5.a_2.g0(composerImpl, buttonsPolicy, setPolicy);
        Z5.a_2.g0(composerImpl, buttonsLocals, setLocals);
        if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), buttonsHash)) {
            m8.c_2.t(buttonsHash, composerImpl, buttonsHash, setHash);
        }
        Z5.a_2.g0(composerImpl, buttonsModifier, setModifier);
        composerImpl.startReplaceGroup(610830488);
        if (actions != null) {
            int index = 0;
            for (Object action : actions) {
                int nextIndex = index + 1;
                if (index < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ((kotlin.jvm.functions.Function3) action).invoke(index == 0 ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY, composerImpl, 0);
                index = nextIndex;
            }
        }
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        androidx.compose.foundation.layout.SpacerKt.Spacer(Layouts.size(companion, gap), composerImpl, 0);
        // trailingContent moves from slot 5 (0x70000 >> 15) to slot 0, and media stays in slot 1.
        // Defaults 4 makes MediaInfo substitute its own modifier for the null passed here.
        MediaInfo(trailingContent, media, null, composerImpl, changed >> 15 & 0xe | changed & 0x70, 4);
        androidx.compose.foundation.layout.SpacerKt.Spacer(Layouts.size(companion, gap), composerImpl, 0);
        composerImpl.endNode();
        composerImpl.endNode();
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // MediaContent has no skip check, and its restart lambda receives the raw changed
            // value.
            scope.updateScope(new AbsentValue(modifier, media, title, startTime, endTime, trailingContent, actions, changed));
        }
    }

    public static final void Badge(String image, Provider provider, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(475120713);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(image) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(provider) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // The same three-slot test as MediaInfo: 0x2db against 146.
        if ((dirty & 0x2db) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            androidx.compose.foundation.layout.b_2.a(actualModifier, null, false,
                    a0.d_2.b(composerImpl, 1388283295, new SettingsLambda(image, dirty, provider, 3)), composerImpl, dirty >> 6 & 0xe | 0xc00, 6);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new UnitPriceTextLambda(image, provider, actualModifier, changed, defaults, 21));
        }
    }

    public static final void MediaTitle(long startTime, long endTime, kotlin.jvm.functions.Function3 trailingContent, EpgMedia media, androidx.compose.ui.Modifier modifier,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(1117103204);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(startTime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.changed(endTime) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.changedInstance(trailingContent) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.changed(media) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        androidx.compose.ui.Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0xb6db against 9362 (0x2492) requires bits 1, 4, 7, 10 and 13 set and bits 0, 3, 6, 9,
        // 12 and 15 clear across the five slots.
        if ((0xb6db & dirty) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                actualModifier = androidx.compose.ui.Modifier.Companion;
            }
            // Provides the title text style, merged with the primary text color, to the content
            androidx.compose.runtime.S_2 localTextStyle = n3_2.a;
            K0.J_2 titleStyle = AppTheme.typography(composerImpl).titleStyle;
            // The text style is built from titleStyle and textPrimary on every pass through the
            // body.
            O1_2.a(localTextStyle.c(K0.J_2.a(0, 0, 16777214, AppTheme.colors(composerImpl).textPrimary, 0L, 0L, 0L, null, titleStyle, null, null, null)),
                    a0.d_2.b(composerImpl, 1060222884, new MediaTitleContent(actualModifier, dirty, media, trailingContent, startTime, endTime)),
                    composerImpl, 56);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PresentValue(startTime, endTime, trailingContent, media, actualModifier, changed, defaults));
        }
    }

    public static final void ProgressBar(long startTime, long endTime, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(344442659);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.changed(startTime) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The endTime bits are computed only for this test and are not kept in dirty. 0x5b against
        // 18 requires both time slots to read unchanged or defaulted.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.changed(endTime) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // Both states are remembered across recompositions: progress starts at 0.0F and
            // visible at false. Until visible becomes true, none of the column below is composed.
            Object progressState = composerImpl.rememberedValue();
            I7.e_2 empty = Composer.Companion.getEmpty();
            SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();
            if (progressState == empty) {
                progressState = zh.g_2.I(0.0F, policy);
                composerImpl.updateRememberedValue(progressState);
            }
            MutableState progress = (MutableState) progressState;
            Object visibleState = composerImpl.rememberedValue();
            if (visibleState == empty) {
                visibleState = zh.g_2.I(Boolean.FALSE, policy);
                composerImpl.updateRememberedValue(visibleState);
            }
            Object[] keys = new Object[4];
            MutableState visible = (MutableState) visibleState;
            Long startKey = startTime;
            Long endKey = endTime;
            keys[0] = startTime;
            keys[1] = endTime;
            keys[2] = progress;
            keys[3] = visible;
            // The effect is recreated whenever any of its keys changes
            boolean invalid = false;
            // All four comparisons run even after one returns true, so none is skipped.
            for (int index = 0; index < 4; index++) {
                invalid |= composerImpl.changed(keys[index]);
            }
            Object effect = composerImpl.rememberedValue();
            State visibleValue;
            // A new OptionalValue is stored when any key changed or the slot still holds the empty
            // marker on first composition.
            if (!invalid && effect != empty) {
                visibleValue = visible;
            } else {
                visibleValue = visible;
                effect = new OptionalValue(startTime, endTime, progress, visible, null);
                composerImpl.updateRememberedValue(effect);
            }
            // Only startKey and endKey are passed alongside the effect; progress and visible reach
            // it through OptionalValue's constructor.
            EffectsKt.LaunchedEffect(startKey, endKey, (kotlin.jvm.functions.Function2) effect, composerImpl, 0);
            if ((Boolean) visibleValue.getValue()) {
                androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
                androidx.compose.foundation.layout.D_2 columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(),
                        androidx.compose.ui.Alignment.Companion.getStart(), composerImpl, 0);
                int columnHash = composerImpl.getCompoundKeyHash();
                CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                androidx.compose.ui.Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, companion);
                C0.l_2.a0.getClass();
                kotlin.jvm.functions.Function0 constructor = ComposeUiNode.Companion.getConstructor();
                if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                    ComposablesKt.invalidApplier();
                    throw null;
                }
                composerImpl.startReusableNode();
                if (composerImpl.getInserting()) {
                    composerImpl.createNode(constructor);
                } else {
                    composerImpl.useNode();
                }
                Z5.a_2.g0(composerImpl, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                Z5.a_2.g0(composerImpl, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                kotlin.jvm.functions.Function2 setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
                if (composerImpl.getInserting() || !kotlin.jvm.internal.Intrinsics.areEqual(composerImpl.rememberedValue(), columnHash)) {
                    m8.c_2.t(columnHash, composerImpl, columnHash, setHash);
                }
                Z5.a_2.g0(composerImpl, columnModifier, ComposeUiNode.Companion.getSetModifier());
                androidx.compose.foundation.layout.SpacerKt.Spacer(Layouts.size(companion, 8), composerImpl, 0);
                // The bar reads progress on every recomposition, and its value is not clamped
                // here.
                r0_2.h0(((Number) progress.getValue()).floatValue(), Layouts.fillMaxWidth(companion, 1.0F), 0L, composerImpl, 48, 4);
                composerImpl.endNode();
            }
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ProgressBarLambda(startTime, endTime, changed));
        }
    }

    public static final void Caption(int changed, androidx.compose.runtime.Composer composer, String text) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-635252442);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 0xb keeps bits 0, 1 and 3, and 2 is bit 1 alone, so only an unchanged or defaulted text
        // with bit 0 clear skips the body.
        if ((dirty & 0xb) == 2 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            K0.J_2 captionStyle = AppTheme.typography(composerImpl).captionStyle;
            long textColor = AppTheme.colors(composerImpl).textSecondary;
            // The text slot passes through (dirty & 0xe), and 0x30 marks the fixed full-width
            // modifier as 6.
            n3_2.b(text, Layouts.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), textColor, 0L, null, null, null, 0L, null, new V0.j_2(3), 0L, 2, false, 2, 0,
                    null, captionStyle, composerImpl, dirty & 0xe | 0x30, 3120, 54776);
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new CaptionLambda(text, changed, 7));
        }
    }
}
