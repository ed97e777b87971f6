/*
 * Builds the alert buttons as composables. Button and TextButton each fold their changed and
 * defaults masks into a per-parameter dirty mask and replace defaulted arguments. Each then hands
 * a click action, a modifier built from WideSpacing and the collected interaction state, zero
 * elevation, the theme's button shape and the colors from buttonColors to Closeables.styledButton,
 * along with a lambda that draws the content. Both finish by storing an update scope that holds
 * their arguments and the caller's masks.
 */
package app.ui.alert;

import androidx.compose.foundation.layout.G0_2;
import androidx.compose.foundation.layout.x0_2;
import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.p1_2;

import app.dispatch.EnumStringMappers;
import app.events.Analytics;
import app.util.AppUtils;
import buttons.ButtonColorSet;
import buttons.ButtonValues;
import composable.ComposableSingletons;
import composition.EmptyComposerKey;
import content.TextButtonContent;
import functions.Action;
import interaction.InteractionSource;
import lambdas.ConditionalAction;
import modifier.ComposeModifier;
import modifier.ModifierCompanion;
import theme.AppTheme;
import viewutils.ViewUtils;
import widgets.Closeables;
import kotlin.NoWhenBranchMatchedException;

public abstract class ButtonKt {
    public static final float SpacingNone = 0;
    public static final float WideSpacing = 48;
    public static final float MediumSpacing = 20;
    public static final float SmallSpacing = 12;
    /**
     * Not a compile-time constant: the static block below assigns it a copy of SmallSpacing (12),
     * and TextButton uses it on all four sides of its padding.
     */
    public static final float SmallInset;
    public static final float LargeSpacing = 24;
    public static final float TinySpacing = 8;

    static {
        SmallInset = SmallSpacing;
    }

    /**
     * defaults has one bit per parameter in declaration order (1 action, 2 modifier, 4 isLoading,
     * 8 enabled, 16 text, 32 iconRes, 64 variant, 128 contentPadding). A set bit means the passed
     * value is replaced by the default inside the body.
     */
    public static final void Button(Action action, ComposeModifier modifier, boolean isLoading, boolean enabled, String text, Integer iconRes, ButtonStyle variant, androidx.compose.foundation.layout.h_2 contentPadding, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        AppUtils.checkParameterNotNull(action, "onClick");
        AppUtils.checkParameterNotNull(text, "text");
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(785360009);
        // Each parameter owns a three-bit slot starting at bit 1 (action 14, modifier 112, up to
        // contentPadding 29360128). A defaulted parameter puts 6 in its slot. A zero caller slot
        // takes 4 or 2 from the composer call's result, and any other caller bits are kept.
        // Example: modifier with changed slot 0 and composerImpl.g(modifier) false gives dirty |=
        // 16.
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.i(action) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(isLoading) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(enabled) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= composerImpl.g(text) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.g(iconRes) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.g(variant) ? 1048576 : 524288;
        }
        if ((defaults & 128) != 0) {
            dirty |= 12582912;
        } else if ((29360128 & changed) == 0) {
            dirty |= composerImpl.g(contentPadding) ? 8388608 : 4194304;
        }
        // The body is skipped for composerImpl.Q() only when composerImpl.B() is true and the
        // masked dirty equals 4793490 (0x492492, a 2 in every slot). 23967451 (0x16DB6DB) keeps
        // bit 0 and each slot's low and high bit, so slots holding 2 or 6 allow skipping and a
        // slot holding 4 forces the body to run.
        if ((dirty & 23967451) != 4793490 || !composerImpl.B()) {
            if ((defaults & 2) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if ((defaults & 4) != 0) {
                isLoading = false;
            }
            if ((defaults & 8) != 0) {
                enabled = true;
            }
            if ((defaults & 32) != 0) {
                iconRes = null;
            }
            if ((defaults & 64) != 0) {
                variant = ButtonStyle.PRIMARY;
            }
            if ((defaults & 128) != 0) {
                contentPadding = androidx.compose.foundation.layout.o_2.a;
            }
            // A new interaction source is made only when L() returns the same object as m_2.d; any
            // other value is cast and reused.
            Object remembered = composerImpl.L();
            EmptyComposerKey empty = androidx.compose.runtime.m_2.d;
            if (remembered == empty) {
                remembered = EnumStringMappers.createInteractionSource(composerImpl);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            p1_2 interactionState = Analytics.collectInteractionState(interactionSource, composerImpl, 6);
            // The non-short-circuit | makes both composer calls run on every pass.
            boolean invalid = composerImpl.g(isLoading) | composerImpl.g(action);
            Object clickHandler = composerImpl.L();
            // A new ConditionalAction over isLoading and action is built and passed to g0 when
            // invalid is true or nothing is stored yet; otherwise the stored handler is reused.
            if (invalid || clickHandler == empty) {
                clickHandler = new ConditionalAction(isLoading, action, 1);
                composerImpl.g0(clickHandler);
            }
            Action guardedClick = (Action) clickHandler;
            ComposeModifier buttonModifier = ViewUtils.withInteractionState(G0_2.f(modifier, WideSpacing, 0.0f, 2), (Boolean) interactionState.getValue());
            x0_2 padding = ButtonValues.defaultContentPadding;
            // styledButton always gets x0_2(20, 12, 20, 12), while the caller's contentPadding
            // goes only to ButtonContent. In the flags, (dirty >> 3) & 896 moves enabled's slot
            // from bits 10-12 down to bits 7-9, the slot of styledButton's third parameter, which
            // is enabled.
            Closeables.styledButton(guardedClick, buttonModifier, enabled, interactionSource, ButtonValues.elevation(SpacingNone, composerImpl, 6, 30), AppTheme.shapes(composerImpl).button, null, buttonColors(variant, composerImpl), new x0_2(MediumSpacing, SmallSpacing, MediumSpacing, SmallSpacing), ComposableSingletons.composableLambda(composerImpl, -932633959, new ButtonContent(modifier, isLoading, contentPadding, dirty, iconRes, text)), composerImpl, (dirty >> 3) & 896 | 905972736, 64);
        } else {
            composerImpl.Q();
        }
        // t() may return null. A non-null scope gets the arguments as they stand after defaulting,
        // plus the caller's changed and defaults rather than dirty.
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new ButtonUpdateScope(action, modifier, isLoading, enabled, text, iconRes, variant, contentPadding, changed, defaults);
        }
    }

    /**
     * Same scheme as Button without a loading state. The defaults bits are 1 action, 2 modifier, 4
     * enabled, 8 iconRes, 16 text, 32 variant, and a defaulted text becomes null.
     */
    public static final void TextButton(Action action, ComposeModifier modifier, boolean enabled, int iconRes, String text, ButtonStyle variant, androidx.compose.runtime.n_2 composer, int changed, int defaults) {
        AppUtils.checkParameterNotNull(action, "onClick");
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(1444443856);
        int dirty;
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.i(action) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.h(enabled) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.e(iconRes) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.g(text) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((changed & 458752) == 0) {
            dirty |= composerImpl.g(variant) ? 131072 : 65536;
        }
        // Same skip test for six slots: 374491 (0x5B6DB) masks bit 0 and each slot's low and high
        // bit, and 74898 (0x12492) is a 2 in each.
        if ((374491 & dirty) == 74898 && composerImpl.B()) {
            composerImpl.Q();
        } else {
            if ((defaults & 2) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if ((defaults & 4) != 0) {
                enabled = true;
            }
            if ((defaults & 16) != 0) {
                text = null;
            }
            if ((defaults & 32) != 0) {
                variant = ButtonStyle.PRIMARY;
            }
            Object remembered = composerImpl.L();
            EmptyComposerKey empty = androidx.compose.runtime.m_2.d;
            if (remembered == empty) {
                remembered = EnumStringMappers.createInteractionSource(composerImpl);
            }
            InteractionSource interactionSource = (InteractionSource) remembered;
            p1_2 interactionState = Analytics.collectInteractionState(interactionSource, composerImpl, 6);
            ComposeModifier buttonModifier = ViewUtils.withInteractionState(G0_2.f(modifier, WideSpacing, 0.0f, 2), (Boolean) interactionState.getValue());
            x0_2 padding = ButtonValues.defaultContentPadding;
            // action goes in unwrapped. Its slot (dirty & 14) and enabled's slot (dirty & 896)
            // already sit at the first and third positions, which is where styledButton takes
            // them, so no shift is needed.
            Closeables.styledButton(action, buttonModifier, enabled, interactionSource, ButtonValues.elevation(SpacingNone, composerImpl, 6, 30), AppTheme.shapes(composerImpl).button, null, buttonColors(variant, composerImpl), new x0_2(SmallInset, SmallInset, SmallInset, SmallInset), ComposableSingletons.composableLambda(composerImpl, -1894475072, new TextButtonContent(iconRes, dirty, text)), composerImpl, (dirty & 14) | 905972736 | (dirty & 896), 64);
        }
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            scope.d = new TextButtonUpdateScope(action, modifier, enabled, iconRes, text, variant, changed, defaults);
        }
    }

    /**
     * Ordinals 0 to 3 follow ButtonStyle's declaration order. PRIMARY, SECONDARY and GHOST differ
     * only in background and share buttonContent and buttonDisabledContent, while PAY takes all
     * four colors from its own entries.
     */
    public static final ButtonColorSet buttonColors(ButtonStyle buttonStyle, androidx.compose.runtime.n_2 composer) {
        ButtonColorSet colors;
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.X(-222169232);
        // Every branch, the throwing one included, calls X with its own key and then r(false)
        // before leaving, and the final r(false) matches the X call above.
        int ordinal = buttonStyle.ordinal();
        if (ordinal == 0) {
            composerImpl.X(-89798810);
            x0_2 padding = ButtonValues.defaultContentPadding;
            colors = ButtonValues.colors(AppTheme.colors(composerImpl).primaryButtonBackground, AppTheme.colors(composerImpl).buttonContent, AppTheme.colors(composerImpl).primaryButtonDisabledBackground, AppTheme.colors(composerImpl).buttonDisabledContent, composerImpl, 0, 0);
            composerImpl.r(false);
        } else if (ordinal == 1) {
            composerImpl.X(-89798461);
            x0_2 padding = ButtonValues.defaultContentPadding;
            colors = ButtonValues.colors(AppTheme.colors(composerImpl).secondaryButtonBackground, AppTheme.colors(composerImpl).buttonContent, AppTheme.colors(composerImpl).secondaryButtonDisabledBackground, AppTheme.colors(composerImpl).buttonDisabledContent, composerImpl, 0, 0);
            composerImpl.r(false);
        } else if (ordinal == 2) {
            composerImpl.X(-89798112);
            x0_2 padding = ButtonValues.defaultContentPadding;
            colors = ButtonValues.colors(AppTheme.colors(composerImpl).ghostButtonBackground, AppTheme.colors(composerImpl).buttonContent, AppTheme.colors(composerImpl).ghostButtonDisabledBackground, AppTheme.colors(composerImpl).buttonDisabledContent, composerImpl, 0, 0);
            composerImpl.r(false);
        } else if (ordinal != 3) {
            composerImpl.X(-89803431);
            composerImpl.r(false);
            throw new NoWhenBranchMatchedException();
        } else {
            composerImpl.X(-89797773);
            x0_2 padding = ButtonValues.defaultContentPadding;
            colors = ButtonValues.colors(AppTheme.colors(composerImpl).payButtonBackground, AppTheme.colors(composerImpl).payButtonContent, AppTheme.colors(composerImpl).payButtonDisabledBackground, AppTheme.colors(composerImpl).payButtonDisabledContent, composerImpl, 0, 0);
            composerImpl.r(false);
        }
        composerImpl.r(false);
        return colors;
    }
}
