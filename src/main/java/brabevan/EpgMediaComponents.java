/*
 * Jetpack Compose UI for a details dialog about an EpgMedia item. MediaDetailsDialog shows a
 * loading indicator, a buttons-only panel from ActionButtons when media is null, or MediaContent,
 * and adds CloseButton on both non-loading paths. MediaContent places Badge, Caption, MediaTitle,
 * ProgressBar, the caller's action lambdas and MediaInfo in order, and passes trailingContent to
 * both MediaTitle and MediaInfo. Most methods pack per-parameter change information into three-bit
 * slots of changed and dirty, starting at bit 1, and a parent shifts and masks its own slots into
 * the positions its child expects. Each method ends by storing a lambda holding its arguments in
 * the d field of the scope, whenever t() returns one.
 */
package brabevan;

import D0.P0_2;

import O.V1_2;
import O.d1_2;
import O.n3_2;

import app.ui.alert.ButtonStyle;

import androidx.compose.foundation.layout.B0_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.G0_2;
import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.w0_2;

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

    /**
     * Renders a scrolled panel whose caption text comes from O1_2.K with a fixed key, followed by
     * one button per entry of actions. Bit 1 of defaults swaps modifier for e0.o_2.b. changed is
     * never inspected here, only stored in the restart lambda, so this method has no skip path and
     * emits its content on every call. A null or empty actions list still produces the caption and
     * spacing, just no buttons.
     */
    public static final void ActionButtons(e0.r_2 modifier, List actions, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(-2009612751);
        e0.o_2 companion = e0.o_2.b;
        e0.r_2 actualModifier;
        if ((defaults & 1) != 0) {
            actualModifier = companion;
        } else {
            actualModifier = modifier;
        }
        e0.r_2 filledModifier = G0_2.b(androidx.compose.foundation.layout.b_2.p(actualModifier), 1.0F);
        composerImpl.X(-170418828);
        // In inspection mode the preview palette replaces the themed one
        AppColors palette = ((Boolean) composerImpl.l(P0_2.a)).booleanValue() ? PreviewColors.COLORS : (AppColors) composerImpl.l(ThemeLocals.LOCAL_COLORS);
        composerImpl.r(false);
        e0.r_2 scrollModifier = androidx.compose.foundation.a_2.n(androidx.compose.foundation.a_2.d(filledModifier, palette.background, l0.S_2.a),
                androidx.compose.foundation.a_2.k(composerImpl));
        androidx.compose.foundation.layout.f_2 top = androidx.compose.foundation.layout.o_2.c;
        e0.g_2 start = e0.b_2.o;
        // Every layout block in this file repeats one sequence: build the policy, read
        // composerImpl.P as a hash, read locals with n(), resolve the modifier with e0.a_2.d, then
        // apply policy, locals, hash and modifier through the four C0.k_2 setters in that order.
        // Copy the whole sequence when adding a block.
        androidx.compose.foundation.layout.D_2 outerPolicy = androidx.compose.foundation.layout.C_2.a(top, start, composerImpl, 0);
        int outerHash = composerImpl.P;
        w0_2 outerLocals = composerImpl.n();
        e0.r_2 outerModifier = e0.a_2.d(composerImpl, scrollModifier);
        C0.l_2.a0.getClass();
        C0.j_2 constructor = C0.k_2.b;
        // validApplier is computed once and reused by the nested blocks below. If it is false,
        // Z5.a_2.Y() is called and throw null raises a NullPointerException, so no block content
        // is reached.
        boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.f_2;
        if (!validApplier) {
            Z5.a_2.Y();
            throw null;
        }
        composerImpl.a0();
        // The O flag picks between passing the node constructor to m and calling j0. The same flag
        // also forces the hash write a few steps later.
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        C0.i_2 setPolicy = C0.k_2.g;
        Z5.a_2.g0(composerImpl, outerPolicy, setPolicy);
        C0.i_2 setLocals = C0.k_2.f;
        Z5.a_2.g0(composerImpl, outerLocals, setLocals);
        C0.i_2 setHash = C0.k_2.j;
        // The hash setter runs when O is set or when T6.b_2.j rejects the stored value against
        // outerHash; otherwise that write is left out.
        if (composerImpl.O || !T6.b_2.j(composerImpl.L(), outerHash)) {
            m8.c_2.t(outerHash, composerImpl, outerHash, setHash);
        }
        C0.i_2 setModifier = C0.k_2.d;
        Z5.a_2.g0(composerImpl, outerModifier, setModifier);
        // MediaContent puts the Badge at this position. Here a fixed value of 200 given to G0_2.d
        // takes its place, ahead of the padded column.
        androidx.compose.foundation.layout.b_2.e(G0_2.d(companion, 200), composerImpl);
        e0.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.v(companion, 16, 0.0F, 2);
        androidx.compose.foundation.layout.D_2 innerPolicy = androidx.compose.foundation.layout.C_2.a(top, start, composerImpl, 0);
        int innerHash = composerImpl.P;
        w0_2 innerLocals = composerImpl.n();
        e0.r_2 innerModifier = e0.a_2.d(composerImpl, paddedModifier);
        if (!validApplier) {
            Z5.a_2.Y();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        Z5.a_2.g0(composerImpl, innerPolicy, setPolicy);
        Z5.a_2.g0(composerImpl, innerLocals, setLocals);
        if (composerImpl.O || !T6.b_2.j(composerImpl.L(), innerHash)) {
            m8.c_2.t(innerHash, composerImpl, innerHash, setHash);
        }
        Z5.a_2.g0(composerImpl, innerModifier, setModifier);
        // Caption receives a changed value of 0, so it runs its own check on the text. The text
        // comes from O1_2.K with a fixed integer key rather than from any parameter.
        Caption(0, composerImpl, O1_2.K(2132083153, composerImpl));
        androidx.compose.foundation.layout.b_2.e(G0_2.j(companion, 24), composerImpl);
        // This block and the matching one in MediaContent use the same policy, built from o_2.g(4)
        // with a changed value of 6. Both action loops emit their buttons inside it.
        androidx.compose.foundation.layout.D_2 buttonsPolicy = androidx.compose.foundation.layout.C_2.a(androidx.compose.foundation.layout.o_2.g(4),
                start, composerImpl, 6);
        int buttonsHash = composerImpl.P;
        w0_2 buttonsLocals = composerImpl.n();
        e0.r_2 buttonsModifier = e0.a_2.d(composerImpl, companion);
        if (!validApplier) {
            Z5.a_2.Y();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        Z5.a_2.g0(composerImpl, buttonsPolicy, setPolicy);
        Z5.a_2.g0(composerImpl, buttonsLocals, setLocals);
        if (composerImpl.O || !T6.b_2.j(composerImpl.L(), buttonsHash)) {
            m8.c_2.t(buttonsHash, composerImpl, buttonsHash, setHash);
        }
        Z5.a_2.g0(composerImpl, buttonsModifier, setModifier);
        composerImpl.X(-128193896);
        // Actions are invoked in list order, and a duplicate entry is invoked twice. A null list
        // emits nothing here, but the surrounding block stays in place.
        if (actions != null) {
            int index = 0;
            for (Object action : actions) {
                // nextIndex is computed before the guard. index only turns negative after
                // Integer.MAX_VALUE iterations, when index + 1 wraps to Integer.MIN_VALUE; j_2.M()
                // is then called and throw null ends the pass.
                int nextIndex = index + 1;
                if (index < 0) {
                    com.google.android.material.internal.j_2.M();
                    throw null;
                }
                // The first action is rendered as the primary button
                ((ia.f_2) action).invoke(index == 0 ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY, composerImpl, 0);
                index = nextIndex;
            }
        }
        // r(false) pairs with the X(-128193896) call around the loop. The three r(true) calls
        // match the buttons, padded and outer blocks, innermost first.
        composerImpl.r(false);
        composerImpl.r(true);
        composerImpl.r(true);
        composerImpl.r(true);
        // t() may return null, and only a non-null scope gets d set. The ScreenContentLambda it
        // receives stores the resolved modifier together with the original changed and defaults.
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ScreenContentLambda(actualModifier, actions, changed, defaults, 11);
        }
    }

    /**
     * Top-level dialog composable. It builds a nine-slot dirty value from changed and defaults and
     * may skip emitting content. Otherwise, inside a box, it emits one of three bodies: a loading
     * indicator, ActionButtons when media is null, or MediaContent with trailing content from
     * MediaDetailsContent. isLive only reaches that trailing content. CloseButton follows the body
     * on both non-loading paths but is absent while loading.
     */
    public static final void MediaDetailsDialog(boolean isLoading, EpgMedia media, String programTitle, long startTime, long endTime,
            boolean isLive, ia.a_2 onClose, List actions, e0.r_2 modifier, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        T6.b_2.s(programTitle, "programTitle");
        T6.b_2.s(onClose, "onClose");
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(-973759180);
        // groupKey is read at entry because the loading path returns early and hands it to
        // composerImpl.w. Which field it comes from depends on O, and on the O path the value is
        // negated.
        int groupKey = composerImpl.O ? -composerImpl.H.v : composerImpl.F.i;
        int dirty;
        // Each parameter owns a three-bit slot starting at bit 1: isLoading 1–3, media 4–6,
        // programTitle 7–9, startTime 10–12, endTime 13–15, isLive 16–18, onClose 19–21, actions
        // 22–24, modifier 25–27. A defaults bit writes 6 into its slot. A zero slot in changed
        // gets 4 when the composer's check returns true and 2 otherwise, and a non-zero slot is
        // kept as given.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.h(isLoading) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(media) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.g(programTitle) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.f(startTime) ? 2048 : 1024;
        }
        if ((defaults & 0x10) != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0xe000) == 0) {
            dirty |= composerImpl.f(endTime) ? 16384 : 8192;
        }
        if ((defaults & 0x20) != 0) {
            dirty |= 0x30000;
        } else if ((0x70000 & changed) == 0) {
            dirty |= composerImpl.h(isLive) ? 131072 : 65536;
        }
        if ((defaults & 0x40) != 0) {
            dirty |= 1572864;
        } else if ((0x380000 & changed) == 0) {
            dirty |= composerImpl.i(onClose) ? 1048576 : 524288;
        }
        // actions gets no composer check. A default only sets bit 22, the low bit of its slot;
        // otherwise the slot keeps whatever the caller passed.
        int actionsDefault = defaults & 0x80;
        if (actionsDefault != 0) {
            dirty |= 0x400000;
        }
        int modifierDefault = defaults & 0x100;
        if (modifierDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 0xe000000) == 0) {
            dirty |= composerImpl.g(modifier) ? 67108864 : 33554432;
        }
        List actualActions;
        e0.r_2 actualModifier;
        // Skipping needs actions defaulted, B() returning true, and every slot reading 2 or 6 at
        // its position. The 0xb6db6db mask keeps the low and high bit of each of the nine slots,
        // and 38347922 is 0x2492492, the low bit alone in each. Example: isLoading unchanged gives
        // 2 and passes, but media changed gives 32, whose low slot bit is clear, so the body is
        // emitted.
        if (actionsDefault == 128 && ((0xb6db6db & dirty) == 38347922 && composerImpl.B())) {
            // When skipping, the raw actions and modifier are kept, so the restart lambda below
            // still receives the caller's values.
            composerImpl.Q();
            actualActions = actions;
            actualModifier = modifier;
        } else {
            // Defaults are resolved only on the emitting path: actions becomes null and modifier
            // becomes e0.o_2.b when their defaults bits are set.
            actualActions = actionsDefault != 0 ? null : actions;
            e0.o_2 companion = e0.o_2.b;
            actualModifier = modifierDefault != 0 ? companion : modifier;
            // trailingContent is built before the isLoading test, so it exists on every emitting
            // pass even though only MediaContent uses it. MediaDetailsContent receives the whole
            // dirty value along with media, both times and isLive.
            a0.c_2 trailingContent = a0.d_2.b(composerImpl, 729368774, new MediaDetailsContent(media, startTime, endTime, isLive, dirty));
            e0.i_2 center = e0.b_2.d;
            A0.O_2 boxPolicy = androidx.compose.foundation.layout.t_2.e(center, false);
            int boxHash = composerImpl.P;
            w0_2 boxLocals = composerImpl.n();
            e0.r_2 boxModifier = e0.a_2.d(composerImpl, companion);
            C0.l_2.a0.getClass();
            C0.j_2 constructor = C0.k_2.b;
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.f_2;
            if (!validApplier) {
                Z5.a_2.Y();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            C0.i_2 setPolicy = C0.k_2.g;
            Z5.a_2.g0(composerImpl, boxPolicy, setPolicy);
            C0.i_2 setLocals = C0.k_2.f;
            Z5.a_2.g0(composerImpl, boxLocals, setLocals);
            C0.i_2 setHash = C0.k_2.j;
            if (composerImpl.O || !T6.b_2.j(composerImpl.L(), boxHash)) {
                m8.c_2.t(boxHash, composerImpl, boxHash, setHash);
            }
            C0.i_2 setModifier = C0.k_2.d;
            Z5.a_2.g0(composerImpl, boxModifier, setModifier);
            androidx.compose.foundation.layout.y_2 boxScope = androidx.compose.foundation.layout.y_2.a;
            composerImpl.X(346741254);
            if (isLoading) {
                // Loading state: only a centered spinner, then the group ends early
                e0.r_2 loadingModifier = G0_2.b(G0_2.c(companion, 1.0F), 0.8F);
                A0.O_2 loadingPolicy = androidx.compose.foundation.layout.t_2.e(center, false);
                int loadingHash = composerImpl.P;
                w0_2 loadingLocals = composerImpl.n();
                e0.r_2 loadingBoxModifier = e0.a_2.d(composerImpl, loadingModifier);
                if (!validApplier) {
                    Z5.a_2.Y();
                    throw null;
                }
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.j0();
                }
                Z5.a_2.g0(composerImpl, loadingPolicy, setPolicy);
                Z5.a_2.g0(composerImpl, loadingLocals, setLocals);
                if (composerImpl.O || !T6.b_2.j(composerImpl.L(), loadingHash)) {
                    m8.c_2.t(loadingHash, composerImpl, loadingHash, setHash);
                }
                Z5.a_2.g0(composerImpl, loadingBoxModifier, setModifier);
                e0.r_2 indicatorModifier = boxScope.a(G0_2.j(companion, 40), e0.b_2.h);
                composerImpl.X(-170418828);
                AppColors palette = ((Boolean) composerImpl.l(P0_2.a)).booleanValue() ? PreviewColors.COLORS : (AppColors) composerImpl.l(ThemeLocals.LOCAL_COLORS);
                composerImpl.r(false);
                // The indicator takes palette.accent, chosen by the same inspection check used by
                // the other composables here.
                V1_2.b(indicatorModifier, palette.accent, 0.0F, 0L, 0, composerImpl, 0, 28);
                composerImpl.r(true);
                // On this path the X group opened before the isLoading test gets no r(false).
                // Instead, w(groupKey) is called before leaving.
                composerImpl.w(groupKey);
                C0_2 scope = composerImpl.t();
                if (scope != null) {
                    // This lambda ends with 0 and the one at the end of the method with 1. Both
                    // carry actualActions and actualModifier plus the original changed and
                    // defaults.
                    scope.d = new BloodPressureMeasurementSummary(isLoading, media, programTitle, startTime, endTime, isLive, onClose,
                            actualActions, actualModifier, changed, defaults, 0);
                }
                // Returning here means neither ActionButtons, MediaContent nor CloseButton is
                // emitted while isLoading is true.
                return;
            }
            composerImpl.r(false);
            // A null media renders ActionButtons, which takes only the modifier and actions, so
            // programTitle, startTime and endTime are not shown on this path.
            if (media == null) {
                composerImpl.X(346741783);
                // dirty >> 24 & 0xe moves the modifier slot from bits 25–27 to bits 1–3, and 0x40
                // sets bit 6. ActionButtons only stores this value in its restart lambda.
                ActionButtons(actualModifier, actualActions, composerImpl, dirty >> 24 & 0xe | 0x40, 0);
                composerImpl.r(false);
            } else {
                composerImpl.X(346741919);
                // In MediaContent, media, title, startTime and endTime sit in the same slots as
                // here, so masks copy their bits in place. The modifier slot is shifted down by
                // 24, 0x30000 writes 6 into trailingContent's slot (16–18), and 0x200000 sets bit
                // 21, the top bit of the actions slot.
                MediaContent(actualModifier, media, programTitle, startTime, endTime, trailingContent, actualActions, composerImpl,
                        dirty >> 24 & 0xe | 0x230000 | dirty & 0x70 | dirty & 0x380 | dirty & 0x1c00 | dirty & 0xe000);
                composerImpl.r(false);
            }
            // Shifting right by 18 moves onClose's slot from bits 19–21 to bits 1–3, CloseButton's
            // onClose slot. With defaults 0, the modifier built from boxScope is used as given.
            // CloseButton comes after the body, so it is the last child of the box.
            CloseButton(dirty >> 18 & 0xe, 0, composerImpl, boxScope.a(companion, e0.b_2.e), onClose);
            composerImpl.r(true);
        }
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new BloodPressureMeasurementSummary(isLoading, media, programTitle, startTime, endTime, isLive, onClose,
                    actualActions, actualModifier, changed, defaults, 1);
        }
    }

    /**
     * Emits a row with a scrim gradient, holding an icon button that invokes onClose and then a
     * view from JsonUtil.PROGRESS_VIEW_FACTORY. Slot order differs from parameter order: onClose
     * owns bits 1–3 and modifier bits 4–6, and defaults bit 1 covers onClose while bit 2 covers
     * modifier.
     */
    public static final void CloseButton(int changed, int defaults, androidx.compose.runtime.n_2 composer, e0.r_2 modifier, ia.a_2 onClose) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(-319801097);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.i(onClose) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // When the modifier default bit is set, actualModifier stays the raw argument until the
        // emitting branch swaps in e0.o_2.b. A skipped pass therefore stores the raw value in the
        // restart lambda.
        int modifierDefault = defaults & 2;
        e0.r_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            actualModifier = modifier;
        } else if ((changed & 0x70) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        } else {
            actualModifier = modifier;
        }
        // 0x5b keeps the low and high bit of both slots, and 18 is the low bit of each. Example:
        // onClose check false gives 2, and the modifier default gives 0x30, so dirty is 50 and 50
        // & 0x5b is 18, allowing a skip. A true onClose check gives 52, and 52 & 0x5b is 16, so
        // the row is emitted.
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            e0.o_2 companion = e0.o_2.b;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            androidx.compose.foundation.layout.g_2 spaceBetween = androidx.compose.foundation.layout.o_2.f;
            e0.h_2 centerVertically = e0.b_2.n;
            e0.r_2 sizedModifier = G0_2.c(G0_2.d(actualModifier, 56), 1.0F);
            composerImpl.X(-170418828);
            AppColors palette = ((Boolean) composerImpl.l(P0_2.a)).booleanValue() ? PreviewColors.COLORS : (AppColors) composerImpl.l(ThemeLocals.LOCAL_COLORS);
            composerImpl.r(false);
            // Gradient from the translucent scrim color to transparent behind the bar
            l0.v_2[] gradientColors = new l0.v_2[2];
            long startColor = l0.v_2.b(palette.scrim, 0.8F);
            gradientColors[0] = new l0.v_2(startColor);
            long transparent = l0.v_2.f;
            gradientColors[1] = new l0.v_2(transparent);
            e0.r_2 barModifier = androidx.compose.foundation.layout.b_2.x(androidx.compose.foundation.a_2.c(sizedModifier,
                    W7.b_2.x(com.google.android.material.internal.j_2.z(gradientColors))), 16, 0.0F, 4, 0.0F, 10);
            D0_2 rowPolicy = B0_2.b(spaceBetween, centerVertically, composerImpl, 54);
            int rowHash = composerImpl.P;
            w0_2 rowLocals = composerImpl.n();
            e0.r_2 rowModifier = e0.a_2.d(composerImpl, barModifier);
            C0.l_2.a0.getClass();
            C0.j_2 constructor = C0.k_2.b;
            if (!(composerImpl.a instanceof androidx.compose.runtime.f_2)) {
                Z5.a_2.Y();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            Z5.a_2.g0(composerImpl, rowPolicy, C0.k_2.g);
            Z5.a_2.g0(composerImpl, rowLocals, C0.k_2.f);
            C0.i_2 setHash = C0.k_2.j;
            if (composerImpl.O || !T6.b_2.j(composerImpl.L(), rowHash)) {
                m8.c_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            Z5.a_2.g0(composerImpl, rowModifier, C0.k_2.d);
            // The click handler is cached in the composer. A new CloseClickHandler is built and
            // stored with g0 only when the check on onClose returns true or L() returns the m_2.d
            // marker, so passes with the same onClose reuse one handler.
            boolean onCloseChanged = composerImpl.g(onClose);
            Object clickHandler = composerImpl.L();
            if (onCloseChanged || clickHandler == androidx.compose.runtime.m_2.d) {
                clickHandler = new CloseClickHandler(onClose, 0);
                composerImpl.g0(clickHandler);
            }
            // The cached object is cast back to ia.a_2. The icon comes from
            // CloseButtonContent.ICON, and the value 24 goes through G0_2.j.
            d1_2.a((ia.a_2) clickHandler, G0_2.j(companion, 24), false, null, CloseButtonContent.ICON, composerImpl, 24624, 12);
            // This viewinterop call comes after the button inside the same row, so its placement
            // follows the row policy built above.
            androidx.compose.ui.viewinterop.a_2.a(JsonUtil.PROGRESS_VIEW_FACTORY, null, null, composerImpl, 6, 6);
            composerImpl.r(true);
        }
        // The restart lambda stores actualModifier, which on a skipped pass is still the raw
        // modifier.
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new CloseButtonLambda(onClose, actualModifier, changed, defaults, 4);
        }
    }

    /**
     * Stacks, in a column, the season/episode text and the description from media, each only when
     * present, then a row that invokes trailingContent with Boolean.TRUE. A null media skips both
     * texts but still emits the row and trailingContent. Slots: trailingContent 1–3, media 4–6,
     * modifier 7–9; defaults bit 4 replaces modifier with e0.o_2.b.
     */
    public static final void MediaInfo(ia.f_2 trailingContent, EpgMedia media, e0.r_2 modifier, androidx.compose.runtime.n_2 composer, int changed,
            int defaults) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(-588170251);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.i(trailingContent) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(media) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        e0.r_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // 0x2db keeps the low and high bit of the three slots, and 146 is 0x92, the low bit of
        // each, so every slot must read 2 or 6. Example: trailingContent 2, media 16 and the
        // modifier default 0x180 give 0x192, and 0x192 & 0x2db is 0x92, so a skip is possible.
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            e0.o_2 companion = e0.o_2.b;
            if (modifierDefault != 0) {
                actualModifier = companion;
            }
            androidx.compose.foundation.layout.D_2 columnPolicy = androidx.compose.foundation.layout.C_2.a(androidx.compose.foundation.layout.o_2.c,
                    e0.b_2.o, composerImpl, 0);
            int columnHash = composerImpl.P;
            w0_2 columnLocals = composerImpl.n();
            e0.r_2 columnModifier = e0.a_2.d(composerImpl, actualModifier);
            C0.l_2.a0.getClass();
            C0.j_2 constructor = C0.k_2.b;
            boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.f_2;
            if (!validApplier) {
                Z5.a_2.Y();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            C0.i_2 setPolicy = C0.k_2.g;
            Z5.a_2.g0(composerImpl, columnPolicy, setPolicy);
            C0.i_2 setLocals = C0.k_2.f;
            Z5.a_2.g0(composerImpl, columnLocals, setLocals);
            C0.i_2 setHash = C0.k_2.j;
            if (composerImpl.O || !T6.b_2.j(composerImpl.L(), columnHash)) {
                m8.c_2.t(columnHash, composerImpl, columnHash, setHash);
            }
            C0.i_2 setModifier = C0.k_2.d;
            Z5.a_2.g0(composerImpl, columnModifier, setModifier);
            String seasonEpisode;
            if (media != null) {
                seasonEpisode = media.getSeasonEpisode();
            } else {
                seasonEpisode = null;
            }
            // The X/r(false) pair around each optional text runs whether or not the text is
            // emitted, so every pass opens and closes the same two keyed groups in the same order.
            composerImpl.X(1374520392);
            if (seasonEpisode != null) {
                K0.J_2 seasonStyle = AppTheme.typography(composerImpl).seasonStyle;
                long textColor = AppTheme.colors(composerImpl).textSecondary;
                // Both texts use textSecondary from AppTheme. They differ in style and in the
                // value given to b_2.x: 4 here and 8 for the description.
                n3_2.b(seasonEpisode, androidx.compose.foundation.layout.b_2.x(companion, 0.0F, 0.0F, 0.0F, 4, 7), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, seasonStyle, composerImpl, 48, 0, 65528);
            }
            composerImpl.r(false);
            String description;
            if (media != null) {
                description = media.getDescription();
            } else {
                description = null;
            }
            composerImpl.X(1374520681);
            if (description != null) {
                K0.J_2 descriptionStyle = AppTheme.typography(composerImpl).descriptionStyle;
                long textColor = AppTheme.colors(composerImpl).textSecondary;
                n3_2.b(description, androidx.compose.foundation.layout.b_2.x(companion, 0.0F, 0.0F, 0.0F, 8, 7), textColor, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, descriptionStyle, composerImpl, 48, 0, 65528);
            }
            composerImpl.r(false);
            e0.h_2 centerVertically = e0.b_2.n;
            D0_2 rowPolicy = B0_2.b(androidx.compose.foundation.layout.o_2.a, centerVertically, composerImpl, 48);
            int rowHash = composerImpl.P;
            w0_2 rowLocals = composerImpl.n();
            e0.r_2 rowModifier = e0.a_2.d(composerImpl, companion);
            if (!validApplier) {
                Z5.a_2.Y();
                throw null;
            }
            composerImpl.a0();
            if (composerImpl.O) {
                composerImpl.m(constructor);
            } else {
                composerImpl.j0();
            }
            Z5.a_2.g0(composerImpl, rowPolicy, setPolicy);
            Z5.a_2.g0(composerImpl, rowLocals, setLocals);
            if (composerImpl.O || !T6.b_2.j(composerImpl.L(), rowHash)) {
                m8.c_2.t(rowHash, composerImpl, rowHash, setHash);
            }
            Z5.a_2.g0(composerImpl, rowModifier, setModifier);
            // dirty << 3 & 0x70 moves MediaInfo's trailingContent slot from bits 1–3 to bits 4–6,
            // and 6 fills bits 1–3 for the constant Boolean.TRUE argument.
            trailingContent.invoke(Boolean.TRUE, composerImpl, dirty << 3 & 0x70 | 6);
            // The two r(true) calls match the row and then the column, in that order.
            composerImpl.r(true);
            composerImpl.r(true);
        }
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new UnitPriceTextLambda(trailingContent, media, actualModifier, changed, defaults, 20);
        }
    }

    /**
     * Full body for a known media item: a scrolled panel with Badge, then a padded column holding
     * Caption with title, MediaTitle, ProgressBar, the action buttons and MediaInfo, separated by
     * calls given 8, 16 and 24. It has no defaults and no skip check, so each call emits
     * everything; changed is only split up and forwarded. Slots: modifier 1–3, media 4–6, title
     * 7–9, startTime 10–12, endTime 13–15, trailingContent 16–18, actions 19–21.
     */
    public static final void MediaContent(e0.r_2 modifier, EpgMedia media, String title, long startTime, long endTime, ia.f_2 trailingContent,
            List actions, androidx.compose.runtime.n_2 composer, int changed) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(802402864);
        e0.r_2 filledModifier = G0_2.b(androidx.compose.foundation.layout.b_2.p(modifier), 1.0F);
        composerImpl.X(-170418828);
        AppColors palette = ((Boolean) composerImpl.l(P0_2.a)).booleanValue() ? PreviewColors.COLORS : (AppColors) composerImpl.l(ThemeLocals.LOCAL_COLORS);
        composerImpl.r(false);
        e0.r_2 scrollModifier = androidx.compose.foundation.a_2.n(androidx.compose.foundation.a_2.d(filledModifier, palette.background, l0.S_2.a),
                androidx.compose.foundation.a_2.k(composerImpl));
        androidx.compose.foundation.layout.f_2 top = androidx.compose.foundation.layout.o_2.c;
        e0.g_2 start = e0.b_2.o;
        androidx.compose.foundation.layout.D_2 outerPolicy = androidx.compose.foundation.layout.C_2.a(top, start, composerImpl, 0);
        int outerHash = composerImpl.P;
        w0_2 outerLocals = composerImpl.n();
        e0.r_2 outerModifier = e0.a_2.d(composerImpl, scrollModifier);
        C0.l_2.a0.getClass();
        C0.j_2 constructor = C0.k_2.b;
        boolean validApplier = composerImpl.a instanceof androidx.compose.runtime.f_2;
        if (!validApplier) {
            Z5.a_2.Y();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        C0.i_2 setPolicy = C0.k_2.g;
        Z5.a_2.g0(composerImpl, outerPolicy, setPolicy);
        C0.i_2 setLocals = C0.k_2.f;
        Z5.a_2.g0(composerImpl, outerLocals, setLocals);
        C0.i_2 setHash = C0.k_2.j;
        if (composerImpl.O || !T6.b_2.j(composerImpl.L(), outerHash)) {
            m8.c_2.t(outerHash, composerImpl, outerHash, setHash);
        }
        C0.i_2 setModifier = C0.k_2.d;
        Z5.a_2.g0(composerImpl, outerModifier, setModifier);
        // media is checked for null separately for image and provider, so a null media sends both
        // to Badge as null. Badge receives a null modifier with defaults 4, so it substitutes
        // e0.o_2.b.
        Badge(media != null ? media.getImage() : null, media != null ? media.getProvider() : null, null, composerImpl, 0, 4);
        e0.o_2 companion = e0.o_2.b;
        androidx.compose.foundation.layout.b_2.e(G0_2.j(companion, 8), composerImpl);
        float padding = 16;
        e0.r_2 paddedModifier = androidx.compose.foundation.layout.b_2.v(companion, padding, 0.0F, 2);
        androidx.compose.foundation.layout.D_2 innerPolicy = androidx.compose.foundation.layout.C_2.a(top, start, composerImpl, 0);
        int innerHash = composerImpl.P;
        w0_2 innerLocals = composerImpl.n();
        e0.r_2 innerModifier = e0.a_2.d(composerImpl, paddedModifier);
        if (!validApplier) {
            Z5.a_2.Y();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        Z5.a_2.g0(composerImpl, innerPolicy, setPolicy);
        Z5.a_2.g0(composerImpl, innerLocals, setLocals);
        if (composerImpl.O || !T6.b_2.j(composerImpl.L(), innerHash)) {
            m8.c_2.t(innerHash, composerImpl, innerHash, setHash);
        }
        Z5.a_2.g0(composerImpl, innerModifier, setModifier);
        // changed >> 6 & 0xe moves the title slot from bits 7–9 to bits 1–3, Caption's only slot.
        Caption(changed >> 6 & 0xe, composerImpl, title);
        androidx.compose.foundation.layout.b_2.e(G0_2.j(companion, padding), composerImpl);
        e0.r_2 fullWidthModifier = G0_2.c(companion, 1.0F);
        // Shifting right by 9 moves startTime's slot (10–12) to 1–3, endTime's (13–15) to 4–6, and
        // trailingContent's (16–18) to 7–9. These are exactly MediaTitle's first three slots.
        int timeBits = changed >> 9;
        int startBits = timeBits & 0xe;
        int endBits = timeBits & 0x70;
        // changed << 6 & 0x1c00 moves media from bits 4–6 to bits 10–12, MediaTitle's media slot.
        // 0x6000 writes 6 into its modifier slot, even though fullWidthModifier is passed with
        // defaults 0.
        MediaTitle(startTime, endTime, trailingContent, media, fullWidthModifier, composerImpl,
                timeBits & 0x380 | (startBits | 0x6000 | endBits) | changed << 6 & 0x1c00, 0);
        // ProgressBar reuses the same start and end bits, which already sit in its slots 1–3 and
        // 4–6.
        ProgressBar(startTime, endTime, composerImpl, startBits | endBits);
        float gap = 24;
        androidx.compose.foundation.layout.b_2.e(G0_2.j(companion, gap), composerImpl);
        androidx.compose.foundation.layout.D_2 buttonsPolicy = androidx.compose.foundation.layout.C_2.a(androidx.compose.foundation.layout.o_2.g(4),
                start, composerImpl, 6);
        int buttonsHash = composerImpl.P;
        w0_2 buttonsLocals = composerImpl.n();
        e0.r_2 buttonsModifier = e0.a_2.d(composerImpl, companion);
        if (!validApplier) {
            Z5.a_2.Y();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(constructor);
        } else {
            composerImpl.j0();
        }
        Z5.a_2.g0(composerImpl, buttonsPolicy, setPolicy);
        Z5.a_2.g0(composerImpl, buttonsLocals, setLocals);
        if (composerImpl.O || !T6.b_2.j(composerImpl.L(), buttonsHash)) {
            m8.c_2.t(buttonsHash, composerImpl, buttonsHash, setHash);
        }
        Z5.a_2.g0(composerImpl, buttonsModifier, setModifier);
        // This loop matches ActionButtons: the first action gets PRIMARY, the rest SECONDARY, with
        // the same negative-index guard after Integer.MAX_VALUE entries.
        composerImpl.X(610830488);
        if (actions != null) {
            int index = 0;
            for (Object action : actions) {
                int nextIndex = index + 1;
                if (index < 0) {
                    com.google.android.material.internal.j_2.M();
                    throw null;
                }
                ((ia.f_2) action).invoke(index == 0 ? ButtonStyle.PRIMARY : ButtonStyle.SECONDARY, composerImpl, 0);
                index = nextIndex;
            }
        }
        composerImpl.r(false);
        composerImpl.r(true);
        androidx.compose.foundation.layout.b_2.e(G0_2.j(companion, gap), composerImpl);
        // changed >> 15 & 0xe moves trailingContent's slot (16–18) to bits 1–3, and changed & 0x70
        // keeps media in bits 4–6. defaults 4 makes MediaInfo replace the null modifier.
        MediaInfo(trailingContent, media, null, composerImpl, changed >> 15 & 0xe | changed & 0x70, 4);
        androidx.compose.foundation.layout.b_2.e(G0_2.j(companion, gap), composerImpl);
        composerImpl.r(true);
        composerImpl.r(true);
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            // AbsentValue receives the original modifier and changed; nothing is resolved first,
            // since this method has no defaults.
            scope.d = new AbsentValue(modifier, media, title, startTime, endTime, trailingContent, actions, changed);
        }
    }

    /**
     * Wraps a content lambda built from SettingsLambda with image, dirty and provider in the b_2.a
     * layout call. Badge itself only fills its slots (image 1–3, provider 4–6, modifier 7–9) and
     * decides whether to skip. A null image or provider is passed unchanged into that lambda.
     */
    public static final void Badge(String image, Provider provider, e0.r_2 modifier, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(475120713);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(image) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.g(provider) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        e0.r_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x380) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            if (modifierDefault != 0) {
                actualModifier = e0.o_2.b;
            }
            // dirty >> 6 & 0xe moves the modifier slot into bits 1–3, since the layout call takes
            // the modifier first. 0xc00 writes 6 into bits 10–12, the slot of the content lambda,
            // which is the fourth argument.
            androidx.compose.foundation.layout.b_2.a(actualModifier, null, false,
                    a0.d_2.b(composerImpl, 1388283295, new SettingsLambda(image, dirty, provider, 3)), composerImpl, dirty >> 6 & 0xe | 0xc00, 6);
        }
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new UnitPriceTextLambda(image, provider, actualModifier, changed, defaults, 21);
        }
    }

    /**
     * Provides a text style, then emits MediaTitleContent with the resolved modifier, dirty,
     * media, trailingContent and both times. Slots follow parameter order: startTime 1–3, endTime
     * 4–6, trailingContent 7–9, media 10–12, modifier 13–15; defaults bit 16 replaces modifier.
     */
    public static final void MediaTitle(long startTime, long endTime, ia.f_2 trailingContent, EpgMedia media, e0.r_2 modifier,
            androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(1117103204);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 0xe) == 0) {
            dirty = (composerImpl.f(startTime) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= composerImpl.f(endTime) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(trailingContent) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0x1c00) == 0) {
            dirty |= composerImpl.g(media) ? 2048 : 1024;
        }
        int modifierDefault = defaults & 0x10;
        e0.r_2 actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            actualModifier = modifier;
        } else if ((0xe000 & changed) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.g(modifier) ? 16384 : 8192;
        } else {
            actualModifier = modifier;
        }
        // 0xb6db keeps the low and high bit of five slots, and 9362 is 0x2492, the low bit of
        // each, so every slot must read 2 or 6 and B() must return true. When called from
        // MediaContent, the modifier slot always holds 6 and so always passes.
        if ((0xb6db & dirty) == 9362 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            if (modifierDefault != 0) {
                actualModifier = e0.o_2.b;
            }
            // Provides the title text style, merged with the primary text color, to the content
            androidx.compose.runtime.S_2 localTextStyle = n3_2.a;
            K0.J_2 titleStyle = AppTheme.typography(composerImpl).titleStyle;
            O1_2.a(localTextStyle.c(K0.J_2.a(0, 0, 16777214, AppTheme.colors(composerImpl).textPrimary, 0L, 0L, 0L, null, titleStyle, null, null, null)),
                    a0.d_2.b(composerImpl, 1060222884, new MediaTitleContent(actualModifier, dirty, media, trailingContent, startTime, endTime)),
                    composerImpl, 56);
        }
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            // PresentValue receives the original changed and defaults along with actualModifier.
            scope.d = new PresentValue(startTime, endTime, trailingContent, media, actualModifier, changed, defaults);
        }
    }

    /**
     * Keeps two holders cached through L() and g0, a float starting at 0.0F and a Boolean starting
     * at FALSE, plus an effect object built from OptionalValue. The bar column is emitted only
     * while the Boolean holder reads true, and it shows the float's current value. There are no
     * defaults, so both times must be supplied.
     */
    public static final void ProgressBar(long startTime, long endTime, androidx.compose.runtime.n_2 composer, int changed) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(344442659);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = changed | (composerImpl.f(startTime) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The endTime slot is filled inline inside this condition, and when both slots read 2 the
        // masked value is 18. Example: start unchanged (2) and end changed (32) give 34, and 34 &
        // 0x5b is 2, so the body runs.
        if ((((changed & 0x70) == 0 ? dirty | (composerImpl.f(endTime) ? 32 : 16) : dirty) & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            // Each holder is created with zh.g_2.I and stored with g0 only when L() returns the
            // m_2.d marker. Otherwise the cached holder is reused, so its value carries over to
            // later passes.
            Object progressState = composerImpl.L();
            I7.e_2 empty = androidx.compose.runtime.m_2.d;
            s1_2 policy = s1_2.a;
            if (progressState == empty) {
                progressState = zh.g_2.I(0.0F, policy);
                composerImpl.g0(progressState);
            }
            l0_2 progress = (l0_2) progressState;
            Object visibleState = composerImpl.L();
            if (visibleState == empty) {
                visibleState = zh.g_2.I(Boolean.FALSE, policy);
                composerImpl.g0(visibleState);
            }
            // The four key checks are joined with |=, so every check runs on every pass, even
            // after one has returned true.
            Object[] keys = new Object[4];
            l0_2 visible = (l0_2) visibleState;
            Long startKey = startTime;
            Long endKey = endTime;
            keys[0] = startTime;
            keys[1] = endTime;
            keys[2] = progress;
            keys[3] = visible;
            // The effect is recreated whenever any of its keys changes
            boolean invalid = false;
            for (int index = 0; index < 4; index++) {
                invalid |= composerImpl.g(keys[index]);
            }
            Object effect = composerImpl.L();
            p1_2 visibleValue;
            // When no key check fires and an effect is cached, the cached one is passed on;
            // otherwise a new OptionalValue gets the current times and both holders. visibleValue
            // is the same holder in both branches.
            if (!invalid && effect != empty) {
                visibleValue = visible;
            } else {
                visibleValue = visible;
                effect = new OptionalValue(startTime, endTime, progress, visible, null);
                composerImpl.g0(effect);
            }
            // t_2.d receives only the boxed times as keys, along with the effect object.
            androidx.compose.runtime.t_2.d(startKey, endKey, (ia.e_2) effect, composerImpl);
            // Reading visibleValue decides whether the column exists at all. When it is false, the
            // effect registration is all this pass leaves behind.
            if ((Boolean) visibleValue.getValue()) {
                e0.o_2 companion = e0.o_2.b;
                androidx.compose.foundation.layout.D_2 columnPolicy = androidx.compose.foundation.layout.C_2.a(androidx.compose.foundation.layout.o_2.c,
                        e0.b_2.o, composerImpl, 0);
                int columnHash = composerImpl.P;
                w0_2 columnLocals = composerImpl.n();
                e0.r_2 columnModifier = e0.a_2.d(composerImpl, companion);
                C0.l_2.a0.getClass();
                C0.j_2 constructor = C0.k_2.b;
                if (!(composerImpl.a instanceof androidx.compose.runtime.f_2)) {
                    Z5.a_2.Y();
                    throw null;
                }
                composerImpl.a0();
                if (composerImpl.O) {
                    composerImpl.m(constructor);
                } else {
                    composerImpl.j0();
                }
                Z5.a_2.g0(composerImpl, columnPolicy, C0.k_2.g);
                Z5.a_2.g0(composerImpl, columnLocals, C0.k_2.f);
                C0.i_2 setHash = C0.k_2.j;
                if (composerImpl.O || !T6.b_2.j(composerImpl.L(), columnHash)) {
                    m8.c_2.t(columnHash, composerImpl, columnHash, setHash);
                }
                Z5.a_2.g0(composerImpl, columnModifier, C0.k_2.d);
                androidx.compose.foundation.layout.b_2.e(G0_2.j(companion, 8), composerImpl);
                // The float holder's current value is read as a Number and unboxed before it is
                // passed to r0_2.h0.
                r0_2.h0(((Number) progress.getValue()).floatValue(), G0_2.c(companion, 1.0F), 0L, composerImpl, 48, 4);
                composerImpl.r(true);
            }
        }
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            // ProgressBarLambda stores both times with the original changed, not the computed
            // dirty.
            scope.d = new ProgressBarLambda(startTime, endTime, changed);
        }
    }

    /**
     * Single-slot text composable: text's slot is bits 1–3, and (dirty & 0xb) == 2 passes only
     * when the slot reads 2 or 6 and bit 0 is clear. It draws the text with captionStyle and
     * textSecondary.
     */
    public static final void Caption(int changed, androidx.compose.runtime.n_2 composer, String text) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(-635252442);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.g(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((dirty & 0xb) == 2 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            K0.J_2 captionStyle = AppTheme.typography(composerImpl).captionStyle;
            long textColor = AppTheme.colors(composerImpl).textSecondary;
            // dirty & 0xe passes the text slot through as n3_2.b's first slot, and 0x30 writes 6
            // into the second, the modifier built from constants.
            n3_2.b(text, G0_2.c(e0.o_2.b, 1.0F), textColor, 0L, null, null, null, 0L, null, new V0.j_2(3), 0L, 2, false, 2, 0,
                    null, captionStyle, composerImpl, dirty & 0xe | 0x30, 3120, 54776);
        }
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            // CaptionLambda receives the text and the original changed, not the computed dirty.
            scope.d = new CaptionLambda(text, changed, 7);
        }
    }
}
