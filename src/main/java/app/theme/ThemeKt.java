package app.theme;

import androidx.compose.runtime.A0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.q1_2;
import androidx.compose.runtime.Composer;

import app.icons.AppIcons;
import app.typography.ColorScheme;
import app.typography.OneAppTypography;

import kotlin.jvm.internal.Intrinsics;

import composable.ComposableLambdas;
import composable.RestartCallback;

import kotlin.jvm.functions.Function2;

import graphics.LongFormatter;

import material.ContentInvoker;
import material.RippleConfig;
import material.RippleLocals;

import ripple.RippleAlphaSet;

import app.dispatch.ComposeSlotHost;

public abstract class ThemeKt {

    /**
     * Each local starts from its ThemeSpecMissing default, which applies wherever AppTheme has not
     * provided a value.
     */
    public static final q1_2 ColorsLocal = new q1_2(ThemeSpecMissing.COLOR_SPEC);
    public static final q1_2 TypographyLocal = new q1_2(ThemeSpecMissing.TYPOGRAPHY_SPEC);
    public static final q1_2 IconsLocal = new q1_2(ThemeSpecMissing.ICON_SPEC);
    public static final q1_2 ShapesLocal = new q1_2(ThemeSpecMissing.SHAPE_SPEC);

    /**
     * Provides colors, typography, icons, shapes and ripple settings to content. All five
     * arguments must be non-null.
     */
    public static final void AppTheme(final ColorScheme colors, final OneAppTypography typography, final AppIcons icons, final AppShapes shapes, final Function2 content, Composer composer, final int i) {
        Intrinsics.checkNotNullParameter(colors, "colors");
        Intrinsics.checkNotNullParameter(typography, "typography");
        Intrinsics.checkNotNullParameter(icons, "icons");
        Intrinsics.checkNotNullParameter(shapes, "shapes");
        Intrinsics.checkNotNullParameter(content, "content");
        Composer $composer$iv = (Composer) composer;
        $composer$iv.Y(-1075873417);
        ComposeSlotHost.provide(new A0_2[]{
                ColorsLocal.c(colors),
                TypographyLocal.c(typography),
                IconsLocal.c(icons),
                ShapesLocal.c(shapes),
                RippleLocals.config.c(new RippleConfig(LongFormatter.unset, new RippleAlphaSet(0.08f, 0.12f, 0.04f, 0.2f)))},
                ComposableLambdas.composableLambda($composer$iv, 914595383, new ContentInvoker(content, i, 2)), $composer$iv, 56);
        // When a restart scope exists, it is given a callback that reruns this call with the same
        // arguments.
        ScopeUpdateScope scope = $composer$iv.t();
        if (scope != null) {
            scope.updateScope(new RestartCallback(colors, typography, icons, shapes, content, i, 1));
        }
    }
}
