/*
 * Composable that lays out a poster grid. It fills in default arguments from a bit mask, asks
 * getPosterSize for the poster size in GRID layout, and records the poster width as the column
 * width. It then emits a content lambda that gets this object, the padding, the spacing, the
 * width-to-height ratio and the content. Afterwards it stores a PosterGridUpdater holding the
 * resolved arguments on the object returned by composerImpl.t(), when that object is not null.
 */
package postergrid;

import grid.ColumnWidth;

import dimensions.DpSize;

import composables.ComposableSingletons;

import androidx.compose.foundation.layout.G0_2;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.o_2;
import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.m_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.r_2;

import app.ui.components.SwitchLambda2;
import app.util.AppUtils;

import modifiers.ComposeModifier;
import modifiers.ModifierCompanion;

import functions.Action2;
import functions.Action3;
import functions.ThreeArgFunction;

import app.panel.poster.PosterLayout;
import app.panel.poster.PosterOrientation;

public final class PosterGridLayout {
    /**
     * Replaced on every call of showPosterGrid with a ColumnWidth built from the current poster
     * width.
     */
    public ColumnWidth columnWidth;
    public PosterGridSize posterGridSize;

    public final void showPosterGrid(ComposeModifier composeModifier, float spacing, float padding, PosterOrientation posterOrientation, ThreeArgFunction getPosterSize, Action2 content, n_2 composer, int changed, int defaults) {
        PosterOrientation posterOrientation2;
        AppUtils.checkParameterNotNull(getPosterSize, "getPosterSize");
        AppUtils.checkParameterNotNull(content, "content");
        r_2 composerImpl = (r_2) composer;
        composerImpl.Y(-1800835630);
        // Each set bit of defaults replaces one argument: 1 the modifier, 2 the spacing, 4 the
        // padding, 8 the orientation. Example: defaults 10 (8 | 2) sets spacing to 0 and
        // orientation to LANDSCAPE and keeps the caller's modifier and padding.
        if ((defaults & 1) != 0) {
            composeModifier = ModifierCompanion.INSTANCE;
        }
        if ((defaults & 2) != 0) {
            spacing = 0;
        }
        if ((defaults & 4) != 0) {
            padding = 0;
        }
        if ((defaults & 8) != 0) {
            posterOrientation2 = PosterOrientation.LANDSCAPE;
        } else {
            posterOrientation2 = posterOrientation;
        }
        long packedSize = ((DpSize) getPosterSize.invoke(posterOrientation2, PosterLayout.GRID, composerImpl, ((changed >> 6) & 896) | 48 | ((changed >> 9) & 14))).packedValue;
        float width = DpSize.getWidth(packedSize);
        // This is width over height, so a 160 by 90 poster gives about 1.78. A zero height yields
        // an infinite or NaN ratio, because this is float division.
        float aspectRatio = width / DpSize.getHeight(packedSize);
        this.columnWidth = new ColumnWidth(width);
        Object remembered = composerImpl.L();
        if (remembered == m_2.d) {
            remembered = new SwitchLambda2(13, this);
            composerImpl.g0(remembered);
        }
        Action3 action3 = (Action3) remembered;
        b_2.a(G0_2.c(composeModifier, 1.0f), null, false, ComposableSingletons.composableLambda(composerImpl, -627362520, new AppLifecycleObserver(this, action3, b_2.b(padding, 2), o_2.g(spacing), aspectRatio, content, changed)), composerImpl, 3072, 6);
        C0_2 scope = composerImpl.t();
        if (scope != null) {
            // Receives the values left after defaults were applied, together with the unchanged
            // changed and defaults masks.
            scope.d = new PosterGridUpdater(this, composeModifier, spacing, padding, posterOrientation2, getPosterSize, content, changed, defaults);
        }
    }

    public final PosterGridSize getPosterGridSize() {
        PosterGridSize posterGridSize = this.posterGridSize;
        if (posterGridSize != null) {
            return posterGridSize;
        }
        // If the field was never assigned, control passes to throwUninitialized with the field
        // name, and the throw null after it means this path never returns normally.
        AppUtils.throwUninitialized("posterGridSize");
        throw null;
    }
}
