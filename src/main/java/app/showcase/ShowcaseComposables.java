package app.showcase;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;
import measure.BoxMeasurePolicy;

import locals.ThemeFlags;

import app.model.PlaybackState;
import app.model.Label;
import model.PosterLabels;

import actions.SemanticsAction;

import lazy.PagerStateBase;
import lazy.PagerStateFactory;
import lazy.PagerConstants;

import text.TextStyle;

import material.TextComponent;

import android.content.Context;

import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.D_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.G0_2;
import androidx.compose.foundation.layout.X_2;
import androidx.compose.foundation.lazy.layout.j0_2;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import graphics.BasicShapes;

import se.tv4.shared.mobile.constant.NavigationDestination;

import components.PresentValue;

import apptheme.AppTheme;

import app.dispatch.ComposeSlotHost;

import images.ViewUtils;
import app.compose.layout.Layouts;

/**
 * Composables for the showcase carousel: the pager, page dots, store logo, details column, header
 * image and frame. Each one registers a restart lambda that holds its own arguments, so it can be
 * recomposed on its own.
 */
public abstract class ShowcaseComposables {
    /**
     * Draws one dot per page in a row pinned to the bottom center of scope, 16 above the bottom
     * edge. With count 0 the loop never runs, so the modulo is never evaluated.
     */
    public static final void drawIndicators(androidx.compose.foundation.layout.x_2 scope, int count, int currentPage, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-719551579);
        // Each parameter owns three bits of changed: 14 for scope, 112 for count and 896 for
        // currentPage. When a group is zero, the value is compared here and 4/32/256 is recorded
        // if it differs, or 2/16/128 if it is the same.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(count) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(currentPage) ? 256 : 128;
        }
        // The body may be skipped only when dirty, masked with 731, equals 146. That means each
        // group holds its unchanged bit (2, 16, 128) and no other masked bit is set.
        if ((dirty & 731) != 146 || !composerImpl.getSkipping()) {
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            ui.ComposeModifier alignedModifier = scope.a(app.compose.layout.Layouts.padding(Layouts.fillMaxWidth(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 16, 7), ui.Alignments.bottomCenter);
            D0_2 rowPolicy = RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getCenter(), ui.Alignments.centerVertically, composerImpl, 6);
            int keyHash = composerImpl.getCompoundKeyHash();
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            ui.ComposeModifier materialized = ui.Modifiers.materialize(composerImpl, alignedModifier);
            app.task.ComposeNodeCompanion2.instance.getClass();
            app.task.ComposeLayoutFactory layoutFactory = app.task.ComposeNodeCompanion.factory;
            // If invalidApplier returns, throw null still stops with a NullPointerException, so no
            // node is built under another applier.
            if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
                support.ComposeSupport.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(layoutFactory);
            } else {
                composerImpl.useNode();
            }
            support.ComposeSupport.update(composerImpl, rowPolicy, app.task.ComposeNodeCompanion.setMeasurePolicy);
            support.ComposeSupport.update(composerImpl, localMap, app.task.ComposeNodeCompanion.setLocalMap);
            app.task.ComposeNodeSetter keyHashSetter = app.task.ComposeNodeCompanion.setCompositeKeyHash;
            // The composite key hash is written only when O is set or the stored value differs
            // from keyHash.
            if (composerImpl.getInserting() || !app.util.AppUtils.objectsEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
                app.compose.ComposeNodeUtils.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            support.ComposeSupport.update(composerImpl, materialized, app.task.ComposeNodeCompanion.setModifier);
            composerImpl.startReplaceGroup(1244321813);
            for (int index = 0; index < count; index++) {
                // the dot of the current page is drawn wider
                boolean isSelected = currentPage % count == index;
                // The selected dot is 12 wide and the others are 6. All dots are 6 high, with 4 of
                // horizontal padding and rounded corners.
                float dotWidth = isSelected ? 12 : 6;
                long color;
                if (isSelected) {
                    composerImpl.startReplaceGroup(347338916);
                    composerImpl.startReplaceGroup(-170418828);
                    // The default dark palette is used when useDefaultPalette is set; otherwise
                    // the palette comes from the ThemeKt local.
                    colors.ColorPalette palette = ((Boolean) composerImpl.consume(ThemeFlags.useDefaultPalette)).booleanValue() ? palettes.DarkPalette.defaultColors : (colors.ColorPalette) composerImpl.consume(app.theme.ThemeKt.TypographyLocal);
                    composerImpl.endReplaceGroup();
                    color = palette.indicatorSelected;
                    composerImpl.endReplaceGroup();
                } else {
                    composerImpl.startReplaceGroup(347338993);
                    composerImpl.startReplaceGroup(-170418828);
                    colors.ColorPalette palette = ((Boolean) composerImpl.consume(ThemeFlags.useDefaultPalette)).booleanValue() ? palettes.DarkPalette.defaultColors : (colors.ColorPalette) composerImpl.consume(app.theme.ThemeKt.TypographyLocal);
                    composerImpl.endReplaceGroup();
                    color = palette.indicatorUnselected;
                    composerImpl.endReplaceGroup();
                }
                androidx.compose.foundation.layout.BoxKt.Box(Layouts.height(Layouts.width(androidx.compose.foundation.a_2.d(androidx.compose.ui.draw.a_2.b(app.compose.layout.Layouts.padding(modifierCompanion, 4, 0.0F, 2), corners.CornerShapes.round), color, BasicShapes.rectangle), dotWidth), 6), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // The restart lambda captures the original changed bits, not dirty, so groups that were
        // zero are compared again on restart.
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ValueWrapper(scope, count, currentPage, changed));
        }
    }

    /**
     * Hosts the horizontal pager. Swiping is disabled when there is one page or none.
     */
    public static final void ShowcaseContent(PagerStateBase pagerState, int pageCount, app.carousel.CarouselShowcaseViewPager showcasePanel, String pageName, kotlin.jvm.functions.Function1 onRequestNavigation, session.ConfigSource sessionHandler, kotlin.jvm.functions.Function2 onAddBookmark, kotlin.jvm.functions.Function2 onRemoveBookmark, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(1307032234);
        boolean scrollEnabled = pageCount > 1;
        FillElement fillElement = G0_2.c;
        boolean countChanged = composerImpl.changed(pageCount);
        Object semanticsBlock = composerImpl.rememberedValue();
        // The semantics action is rebuilt only on first composition or when pageCount changes;
        // otherwise the remembered instance is reused.
        if (countChanged || semanticsBlock == Composer.Companion.getEmpty()) {
            semanticsBlock = new SemanticsAction(pageCount, 7);
            composerImpl.updateRememberedValue(semanticsBlock);
        }
        ui.ComposeModifier pagerModifier = androidx.compose.ui.focus.a_2.j(semantics.ClickableModifier.semantics(fillElement, true, (kotlin.jvm.functions.Function1) semanticsBlock), FocusPropertiesAction.instance);
        composables.ComposableLambda pageContent = composables.ComposableSingletons.create(composerImpl, -1664445492, new HorizontalPagerComposable(showcasePanel, pageCount, pageName, onRequestNavigation, sessionHandler, onAddBookmark, onRemoveBookmark, changed));
        // changed & 14 forwards only the bits of pagerState.
        app.network2.StateFactory.horizontalPager(pagerState, pagerModifier, null, null, 0, 0.0F, null, null, scrollEnabled, false, null, null, null, pageContent, composerImpl, changed & 14, 3072, 7932);
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new DeferredRenderComposable(pagerState, pageCount, showcasePanel, pageName, onRequestNavigation, sessionHandler, onAddBookmark, onRemoveBookmark, changed));
        }
    }

    /**
     * Lays out the showcase pager in a box with page dots over it, one page per header. The null
     * checks throw before anything is composed.
     */
    public static final void ShowcaseScreen(app.carousel.CarouselShowcaseViewPager showcasePanel, app.navigation.route.Route trackingPageName, session.ConfigSource sessionHandler, kotlin.jvm.functions.Function2 onAddShowcaseBookmark, kotlin.jvm.functions.Function2 onRemoveShowcaseBookmark, kotlin.jvm.functions.Function1 onRequestNavigation, androidx.compose.runtime.Composer composer, int changed) {
        app.util.AppUtils.checkParameterNotNull(showcasePanel, "showcasePanel");
        app.util.AppUtils.checkParameterNotNull(trackingPageName, "trackingPageName");
        app.util.AppUtils.checkParameterNotNull(sessionHandler, "sessionHandler");
        app.util.AppUtils.checkParameterNotNull(onAddShowcaseBookmark, "onAddShowcaseBookmark");
        app.util.AppUtils.checkParameterNotNull(onRemoveShowcaseBookmark, "onRemoveShowcaseBookmark");
        app.util.AppUtils.checkParameterNotNull(onRequestNavigation, "onRequestNavigation");
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-1433363555);
        Object rememberedVisible = composerImpl.rememberedValue();
        slots.EmptyComposerKey emptyComposerKey = Composer.Companion.getEmpty();
        if (rememberedVisible == emptyComposerKey) {
            // The visibility flag starts false and is remembered across recompositions.
            rememberedVisible = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
            composerImpl.updateRememberedValue(rememberedVisible);
        }
        MutableState visibleState = (MutableState) rememberedVisible;
        List headers = showcasePanel.headers;
        // With null or empty headers nothing is laid out and only the visibility flag is
        // remembered. A restart lambda is still registered so the composable can be recomposed
        // later.
        if (headers == null || headers.size() == 0) {
            ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
            if (restartScope != null) {
                restartScope.updateScope(new ShowcaseScreenRestart(showcasePanel, trackingPageName, sessionHandler, onAddShowcaseBookmark, onRemoveShowcaseBookmark, onRequestNavigation, changed, 0));
                return;
            }
            return;
        }
        int size = headers.size();
        boolean providerChanged = composerImpl.changed(100);
        Object rememberedProvider = composerImpl.rememberedValue();
        if (providerChanged || rememberedProvider == emptyComposerKey) {
            rememberedProvider = new providers.LogoMetadata(100, 1);
            composerImpl.updateRememberedValue(rememberedProvider);
        }
        kotlin.jvm.functions.Function0 pageCountProvider = (kotlin.jvm.functions.Function0) rememberedProvider;
        float defaultFraction = PagerConstants.defaultFraction;
        Object[] inputs = new Object[0];
        saveable.SaverImpl saver = lazy.ProviderLazyState.Companion.saver();
        boolean factoryChanged = composerImpl.changed(0) | composerImpl.changed(0.0F) | composerImpl.changed(pageCountProvider);
        Object rememberedFactory = composerImpl.rememberedValue();
        if (factoryChanged || rememberedFactory == emptyComposerKey) {
            rememberedFactory = new PagerStateFactory(0, 0.0F, pageCountProvider);
            composerImpl.updateRememberedValue(rememberedFactory);
        }
        kotlin.jvm.functions.Function0 stateFactory = (kotlin.jvm.functions.Function0) rememberedFactory;
        lazy.ProviderLazyState lazyState = (lazy.ProviderLazyState) common.RuntimeUtils.rememberSaveable(inputs, (saveable.StateSaver) saver, stateFactory, composerImpl, 0, 4);
        // This runs on every composition, so a pager state restored through the saver also uses
        // the provider remembered here.
        lazyState.itemCountProvider.setValue(pageCountProvider);
        boolean pageChanged = composerImpl.changed(lazyState.currentPage());
        Object rememberedPage = composerImpl.rememberedValue();
        // The derived page state is rebuilt whenever currentPage differs from the value seen on
        // the previous composition.
        if (pageChanged || rememberedPage == emptyComposerKey) {
            rememberedPage = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new lazy.PagerLambda(lazyState, 4));
            composerImpl.updateRememberedValue(rememberedPage);
        }
        State currentPageState = (State) rememberedPage;
        boolean isVisible = ((Boolean) visibleState.getValue()).booleanValue();
        PagerStateBase pagerState = lazyState;
        EffectsKt.LaunchedEffect(currentPageState, Boolean.valueOf(isVisible), new PendingPingStore(showcasePanel, lazyState, size, visibleState, null), composerImpl, 0);
        ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
        boolean visibleChanged = composerImpl.changed(visibleState);
        Object rememberedCallback = composerImpl.rememberedValue();
        if (visibleChanged || rememberedCallback == emptyComposerKey) {
            rememberedCallback = common.EnumCodec.callback(visibleState, 20, composerImpl);
        }
        ui.ComposeModifier visibilityModifier = app.ui.CapabilityComponentsKt.onVisibilityChanged(modifierCompanion, (kotlin.jvm.functions.Function1) rememberedCallback);
        BoxMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(ui.Alignments.topStart, false);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ui.ComposeModifier materialized = ui.Modifiers.materialize(composerImpl, visibilityModifier);
        app.task.ComposeNodeCompanion2.instance.getClass();
        app.task.ComposeLayoutFactory layoutFactory = app.task.ComposeNodeCompanion.factory;
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            support.ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutFactory);
        } else {
            composerImpl.useNode();
        }
        support.ComposeSupport.update(composerImpl, boxPolicy, app.task.ComposeNodeCompanion.setMeasurePolicy);
        support.ComposeSupport.update(composerImpl, localMap, app.task.ComposeNodeCompanion.setLocalMap);
        app.task.ComposeNodeSetter keyHashSetter = app.task.ComposeNodeCompanion.setCompositeKeyHash;
        if (composerImpl.getInserting() || !app.util.AppUtils.objectsEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            app.compose.ComposeNodeUtils.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        support.ComposeSupport.update(composerImpl, materialized, app.task.ComposeNodeCompanion.setModifier);
        androidx.compose.foundation.layout.y_2 boxScope = androidx.compose.foundation.layout.y_2.a;
        String pageName = trackingPageName.getPath();
        int shifted = changed << 9;
        // The mask arithmetic moves each forwarded parameter's three-bit group to its slot in
        // ShowcaseContent. onRequestNavigation moves from bits 16–18 down by 3 to 13–15 (0x70000
        // >> 3 = 57344), and the two bookmark callbacks move up by 9 into bits 19–24. 262656 sets
        // fixed bits in the showcasePanel and sessionHandler groups.
        ShowcaseContent(pagerState, size, showcasePanel, pageName, onRequestNavigation, sessionHandler, onAddShowcaseBookmark, onRemoveShowcaseBookmark, composerImpl, changed >> 3 & 57344 | 262656 | 3670016 & shifted | shifted & 29360128);
        composerImpl.startReplaceGroup(805789202);
        // Dots appear only with at least two pages, matching the scrollEnabled rule in
        // ShowcaseContent.
        if (size > 1) {
            drawIndicators(boxScope, size, pagerState.currentPage(), composerImpl, 6);
        }
        composerImpl.endReplaceGroup();
        composerImpl.endNode();
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new ShowcaseScreenRestart(showcasePanel, trackingPageName, sessionHandler, onAddShowcaseBookmark, onRemoveShowcaseBookmark, onRequestNavigation, changed, 1));
        }
    }

    /**
     * Draws the store logo at the bottom end of scope. Nothing is drawn when logoDarkUrl is null,
     * but the restart lambda is still registered.
     */
    public static final void ShowcaseTitle(androidx.compose.foundation.layout.x_2 scope, app.model.StoreInformation storeInformation, kotlin.jvm.functions.Function1 onClick, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(1837682085);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(storeInformation) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composerImpl.getSkipping()) {
            String logoUrl = storeInformation.logoDarkUrl;
            if (logoUrl != null) {
                ui.VerticalAlignment verticalAlignment = ui.Alignments.verticalCenter;
                measure.ScaleMode scaleMode = measure.ScaleModes.standard;
                // The content description is a resource string formatted with the store name. A
                // click runs a DispatchFunction that holds storeInformation and onClick.
                ViewUtils.asyncImage(logoUrl, null, new units.DpValue(app.events.Analytics.dimension(2131166700, composerImpl)), 2.25F, ComposeSlotHost.formatString(2132083019, new Object[]{storeInformation.name}, composerImpl), verticalAlignment, scaleMode, androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.b_2.u(scope.a(ui.ModifierCompanion.INSTANCE, ui.Alignments.bottomEnd), 26, 4), false, null, new app.callbacks.DispatchFunction(22, storeInformation, onClick), 7), null, composerImpl, 1772544, 258);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new j0_2(scope, storeInformation, onClick, changed, 14));
        }
    }

    /**
     * Builds a column of label, title, subtitle and a flow row built from item, anchored to the
     * bottom center of scope. It has 16 side padding and 24 bottom padding, and its children are
     * spaced 8 apart.
     */
    public static final void ShowcaseDetails(androidx.compose.foundation.layout.x_2 scope, app.carousel.ShowCaseListItem item, session.ConfigSource sessionHandler, kotlin.jvm.functions.Function2 onAddBookmark, kotlin.jvm.functions.Function2 onRemoveBookmark, kotlin.jvm.functions.Function1 onNavigate, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(2008646061);
        ui.ComposeModifier fullWidth = Layouts.fillMaxWidth(ui.ModifierCompanion.INSTANCE, 1.0F);
        float wideSpacing = 16;
        ui.ComposeModifier columnModifier = scope.a(app.compose.layout.Layouts.padding(fullWidth, wideSpacing, 0.0F, wideSpacing, 24, 2), ui.Alignments.bottomCenter);
        androidx.compose.foundation.layout.e_2 topArrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        float spacing = 8;
        ui.HorizontalAlignment startAlignment = ui.Alignments.start;
        D_2 columnPolicy = ColumnKt.columnMeasurePolicy(new androidx.compose.foundation.layout.j_2(spacing, false, new androidx.compose.foundation.layout.n_2(startAlignment, 0)), ui.Alignments.centerHorizontally, composerImpl, 54);
        int keyHash = composerImpl.getCompoundKeyHash();
        CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
        ui.ComposeModifier materialized = ui.Modifiers.materialize(composerImpl, columnModifier);
        app.task.ComposeNodeCompanion2.instance.getClass();
        app.task.ComposeLayoutFactory layoutFactory = app.task.ComposeNodeCompanion.factory;
        if (!(composerImpl.getApplier() instanceof androidx.compose.runtime.Applier)) {
            support.ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.startReusableNode();
        if (composerImpl.getInserting()) {
            composerImpl.createNode(layoutFactory);
        } else {
            composerImpl.useNode();
        }
        support.ComposeSupport.update(composerImpl, columnPolicy, app.task.ComposeNodeCompanion.setMeasurePolicy);
        support.ComposeSupport.update(composerImpl, localMap, app.task.ComposeNodeCompanion.setLocalMap);
        app.task.ComposeNodeSetter keyHashSetter = app.task.ComposeNodeCompanion.setCompositeKeyHash;
        if (composerImpl.getInserting() || !app.util.AppUtils.objectsEqual(composerImpl.rememberedValue(), Integer.valueOf(keyHash))) {
            app.compose.ComposeNodeUtils.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        support.ComposeSupport.update(composerImpl, materialized, app.task.ComposeNodeCompanion.setModifier);
        PosterLabels posterLabels = item.labels;
        composerImpl.startReplaceGroup(-1691779096);
        // No label is drawn when labels is null. topLabel takes precedence, and fallbackLabel is
        // used only when topLabel is null.
        if (posterLabels != null) {
            Label label = posterLabels.topLabel;
            app.ui.CapabilityComponentsKt.drawLabel(label == null ? posterLabels.fallbackLabel : label, app.model.CardSection.CONTENT_DETAILS, null, null, null, null, composerImpl, 48, 60);
        }
        composerImpl.endReplaceGroup();
        TextStyle titleStyle = AppTheme.typography(composerImpl).title;
        long titleColor = AppTheme.colors(composerImpl).content;
        paragraph.TextAlignment titleAlignment = new paragraph.TextAlignment(3);
        TextComponent.text(item.title, null, titleColor, 0L, null, null, null, 0L, null, titleAlignment, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65018);
        TextStyle subtitleStyle = AppTheme.typography(composerImpl).subtitle;
        long subtitleColor = AppTheme.colors(composerImpl).content;
        paragraph.TextAlignment subtitleAlignment = new paragraph.TextAlignment(3);
        TextComponent.text(item.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, subtitleAlignment, 0L, 0, false, 2, 0, null, subtitleStyle, composerImpl, 0, 3072, 56826);
        app.ui.CapabilityComponentsKt.heightSpacer(spacing, composerImpl, 6);
        androidx.compose.foundation.layout.j_2 rowArrangement = app.compose.layout.Layouts.spacedBy(wideSpacing);
        X_2.a(null, app.compose.layout.Layouts.spacedBy(spacing), rowArrangement, 0, 0, null, composables.ComposableSingletons.create(composerImpl, 1722982728, new FlowRowComposable(item, sessionHandler, onAddBookmark, onRemoveBookmark, onNavigate)), composerImpl, 1573296, 57);
        app.ui.CapabilityComponentsKt.heightSpacer(15, composerImpl, 6);
        composerImpl.endNode();
        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new PresentValue(scope, item, sessionHandler, onAddBookmark, onRemoveBookmark, onNavigate, changed, 3));
        }
    }

    public static final void ShowcaseHeader(app.carousel.ShowCaseListItem item, androidx.compose.runtime.Composer composer, int changed) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(1733537356);
        // Orientation value 1 is Configuration.ORIENTATION_PORTRAIT. Any other value, including
        // undefined, is treated as landscape.
        boolean isPortrait = ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration().orientation == 1;

        // In portrait the 2:3 image is preferred, with the 16:9 image as the fallback; the result
        // is null when both are null. Landscape uses image16x9 as it is, which may be null.
        String thumbnailImage = isPortrait
                ? (String) kotlin.collections.CollectionsKt.firstOrNull(kotlin.collections.CollectionsKt.listOfNotNull(new String[]{item.image2x3, item.image16x9}))
                : item.image16x9;

        measure.ScaleMode contentScale = isPortrait ? measure.ScaleModes.portrait : measure.ScaleModes.standard;

        // choose the correct aspect ratio for the screen orientation
        app.media.util.AspectRatio aspectRatio = isPortrait ? app.media.util.AspectRatio.R_2_3 : app.media.util.AspectRatio.R_16_9;

        androidx.compose.foundation.layout.b_2.a(
                Layouts.fillMaxWidth(ui.ModifierCompanion.INSTANCE, 1.0F),
                null,
                false,
                composables.ComposableSingletons.create(composerImpl, -1651174366, new epg.ui.EpgSheetContent(thumbnailImage, aspectRatio, contentScale, 4)),
                composerImpl,
                3078,
                6
        );

        ScopeUpdateScope restartScope = composerImpl.endRestartGroup();
        if (restartScope != null) {
            restartScope.updateScope(new recompose.RestartLambda(item, changed, 20));
        }
    }

    public static final void ShowcaseFrame(
            app.carousel.ShowCaseListItem item,
            kotlin.jvm.functions.Function1 onNavigate,
            session.ConfigSource sessionHandler,
            kotlin.jvm.functions.Function2 onAddBookmark,
            kotlin.jvm.functions.Function2 onRemoveBookmark,
            shapes.ContainerShape cornerShape,
            ui.ComposeModifier modifier,
            androidx.compose.runtime.Composer composer,
            int changed,
            int defaults
    ) {
        androidx.compose.runtime.Composer composerImpl = (androidx.compose.runtime.Composer) composer;
        composerImpl.startRestartGroup(-1034955985);

        // Default modifier when bit 0x40 of defaults is set
        ui.ComposeModifier resolvedModifier = ((defaults & 0x40) != 0)
                ? ui.ModifierCompanion.INSTANCE
                : modifier;

        // Determine aspect ratio based on orientation
        app.media.util.AspectRatio aspectRatio =
                ((Context) composerImpl.consume(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration().orientation
                        == 1 ? app.media.util.AspectRatio.R_2_3 : app.media.util.AspectRatio.R_16_9;

        // cornerShape is the sixth parameter, so its bits sit at 16–18 of changed. Shifting right
        // by 12 and masking with 0x70 puts them in the second-parameter group, for example 0x70000
        // >> 12 = 0x70.
        ui.ComposeModifier sizedModifier =
                androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(Layouts.fillMaxWidth(resolvedModifier, 1.0F), aspectRatio.ratio, false);

        // Render showcase content via ComposableSingletons
        support.ComposeSupport.container(
                sizedModifier,
                cornerShape,
                composables.ComposableSingletons.create(
                        composerImpl,
                        651397970,
                        new epg.ui.OfflinePosterContent(item, sessionHandler, onAddBookmark, onRemoveBookmark, onNavigate, changed, 1)
                ),
                composerImpl,
                (changed >> 12 & 0x70) | 0x180,
                0
        );

        ScopeUpdateScope scopeUpdateScope = composerImpl.endRestartGroup();
        if (scopeUpdateScope != null) {
            // The restart lambda receives the resolved modifier, not the raw argument, together
            // with the unchanged defaults bits.
            scopeUpdateScope.updateScope(new DeferredRenderComposable(
                    item,
                    onNavigate,
                    sessionHandler,
                    onAddBookmark,
                    onRemoveBookmark,
                    cornerShape,
                    resolvedModifier,
                    changed,
                    defaults
            ));
        }
    }

    public static final NavigationAction createShowcaseHolder(app.carousel.ShowCaseListItem item, kotlin.jvm.functions.Function1 action) {
        return new NavigationAction(item, action, 3);
    }

    /**
     * Returns null when the item has no playerData. If startOver is set it builds StartOver;
     * otherwise it builds Play at item.playerPosition.
     */
    public static final NavigationDestination.Player toPlayerDestination(app.carousel.ShowCaseListItem item, boolean startOver) {
        PlaybackState playerData = item.playerData;
        if (playerData != null) {
            return startOver ? new NavigationDestination.Player.StartOver(playerData, item.getTrackingPageName(), Integer.valueOf(1), false, 8, null) : new NavigationDestination.Player.Play(playerData, item.getTrackingPageName(), Integer.valueOf(item.playerPosition));
        }
        return null;
    }
}
