/*
 * AppTheme hands the given colors, typography, icons and shapes, together with a fixed ripple
 * setup, to ComposeSlotHost.provide along with the content block. Each of the four holders is
 * created once around a ThemeSpecMissing value and paired with the caller's object through c().
 */
package app.theme;

import androidx.compose.runtime.A0_2;
import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.r_2;

import app.icons.AppIcons;
import app.typography.ColorScheme;
import app.typography.OneAppTypography;

import checks.Checks;

import composable.ComposableLambdas;
import composable.RestartCallback;

import functions.Action2;

import graphics.LongFormatter;

import material.ContentInvoker;
import material.RippleConfig;
import material.RippleLocals;

import ripple.RippleAlphaSet;

import app.dispatch.ComposeSlotHost;

public abstract class ThemeKt {

    public static final q1_2 ColorsLocal = new q1_2(ThemeSpecMissing.COLOR_SPEC);
    public static final q1_2 TypographyLocal = new q1_2(ThemeSpecMissing.TYPOGRAPHY_SPEC);
    public static final q1_2 IconsLocal = new q1_2(ThemeSpecMissing.ICON_SPEC);
    public static final q1_2 ShapesLocal = new q1_2(ThemeSpecMissing.SHAPE_SPEC);

    public static final void AppTheme(final ColorScheme colors, final OneAppTypography typography, final AppIcons icons, final AppShapes shapes, final Action2 content, n_2 composer, final int i) {
        // All five inputs must be non-null, and a null one fails here before anything is provided.
        Checks.checkParameterNotNull(colors, "colors");
        Checks.checkParameterNotNull(typography, "typography");
        Checks.checkParameterNotNull(icons, "icons");
        Checks.checkParameterNotNull(shapes, "shapes");
        Checks.checkParameterNotNull(content, "content");
        r_2 $composer$iv = (r_2) composer;
        $composer$iv.Y(-1075873417);
        // The ripple config pairs LongFormatter.unset with fixed alpha values of 0.08, 0.12, 0.04
        // and 0.2. The content is wrapped in a ContentInvoker that also carries the caller's i.
        ComposeSlotHost.provide(new A0_2[]{
                ColorsLocal.c(colors),
                TypographyLocal.c(typography),
                IconsLocal.c(icons),
                ShapesLocal.c(shapes),
                RippleLocals.config.c(new RippleConfig(LongFormatter.unset, new RippleAlphaSet(0.08f, 0.12f, 0.04f, 0.2f)))},
                ComposableLambdas.composableLambda($composer$iv, 914595383, new ContentInvoker(content, i, 2)), $composer$iv, 56);
        // When t() returns a scope, its d field gets a RestartCallback that holds all five inputs
        // and i, so the same arguments are kept with that scope.
        C0_2 scope = $composer$iv.t();
        if (scope != null) {
            scope.d = new RestartCallback(colors, typography, icons, shapes, content, i, 1);
        }
    }
}
