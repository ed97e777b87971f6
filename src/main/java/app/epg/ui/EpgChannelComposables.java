/*
 * Builds one EPG channel row as a Compose function, and defines the placeholder program that other
 * code filters out of program lists. EpgChannelRow checks its inputs, fills defaulted arguments
 * from the bits of i2 and picks a colour scheme. It then draws a rounded surface whose content
 * lambda, ChannelRow, receives the channel, the programs and all callbacks. The restart group
 * opened at the start is closed at the end, and the update stored there keeps every argument so
 * the row can be recomposed with the same inputs.
 */
package app.epg.ui;

import java.util.List;
import java.util.Map;

import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgDatabaseProgram;
import se.tv4.shared.androidtv.timeline.epg.repository.model.UserChannel;

import app.util.AppUtils;
import app.ui.dispatch.EmptyMap;
import app.ui.util.InspectionLocals;
import app.typography.ColorScheme;
import app.theme.ThemeKt;
import recording.NpvrActions;

import app.functions.Action1;

import app.modifier.ComposeModifier;
import app.modifier.ModifierCompanion;

import app.components.Closeables;

import app.composable.ComposableSingletons;

import app.shapes.CornerShapes;

import app.recompose.EpgChannelRowUpdate;

import androidx.compose.foundation.layout.G0_2;
import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;

import app.palette.DarkPalette;

public abstract class EpgChannelComposables {
    /**
     * Sentinel program: EpgMediaIdsCollector drops any program equal to it before collecting media
     * ids.
     */
    public static final EpgDatabaseProgram PLACEHOLDER_PROGRAM =
            new EpgDatabaseProgram("-1", "-1", "-1", "", 0L, 0L, false, false);

    public static final void EpgChannelRow(UserChannel userChannel, boolean z, List list, NpvrActions npvrActions, Action1 action1, Map map, Action1 action12, Action1 action13, Action1 action14, ComposeModifier composeModifier, Composer composer, int i, int i2) {
        ComposeModifier composeModifier2;
        ColorScheme colorScheme;
        Map map2;
        AppUtils.checkParameterNotNull(userChannel, "channel");
        AppUtils.checkParameterNotNull(list, "programs");
        AppUtils.checkParameterNotNull(npvrActions, "npvrActions");
        AppUtils.checkParameterNotNull(action1, "onChannelClick");
        AppUtils.checkParameterNotNull(action12, "onEpgMediasRequested");
        AppUtils.checkParameterNotNull(action13, "onPlay");
        AppUtils.checkParameterNotNull(action14, "onProgramItemClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // Opened here and balanced by endRestartGroup below; both must run on every path through
        // the method.
        composerImpl.startRestartGroup(960641440);
        // Bit 32 of i2 marks map as not supplied; with i2 = 544 (32 | 512) both map and the
        // modifier fall back to defaults, while i2 = 0 keeps the caller's values.
        if ((i2 & 32) != 0) {
            map2 = EmptyMap.INSTANCE;
        } else {
            map2 = map;
        }
        if ((i2 & 512) != 0) {
            composeModifier2 = ModifierCompanion.INSTANCE;
        } else {
            composeModifier2 = composeModifier;
        }
        composerImpl.X(-170418828);
        // Previews use the fixed dark palette instead of the themed colours.
        if (((Boolean) composerImpl.consume(InspectionLocals.inspectionMode)).booleanValue()) {
            colorScheme = DarkPalette.INSTANCE;
        } else {
            colorScheme = (ColorScheme) composerImpl.consume(ThemeKt.LocalColorScheme);
        }
        composerImpl.r(false);
        // The content lambda captures the resolved map, not the raw argument, so a defaulted map
        // reaches ChannelRow as the empty map.
        Closeables.surface(G0_2.c(composeModifier2, 1.0f), CornerShapes.rounded(8), colorScheme.background, 0L, 0, ComposableSingletons.composableLambda(composerImpl, 227528925, new ChannelRow(userChannel, action1, i, action13, list, z, action12, action14, map2, npvrActions)), composerImpl, 1769472, 24);
        C0_2 endRestartGroup = composerImpl.endRestartGroup();
        // When a group is returned, the update holds the resolved map and modifier together with
        // the original masks i and i2.
        if (endRestartGroup != null) {
            endRestartGroup.d = new EpgChannelRowUpdate(userChannel, z, list, npvrActions, action1, map2, action12, action13, action14, composeModifier2, i, i2);
        }
    }
}
