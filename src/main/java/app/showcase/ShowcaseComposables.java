/*
 * Builds the showcase carousel UI on a composer. ShowcaseScreen remembers a visibility flag and a
 * saveable pager state, then lays out a box holding ShowcaseContent's horizontal pager; when there
 * is more than one header it also adds drawIndicators' row of dots, driven by the pager's current
 * page. The derived current page and the visibility flag are passed together as keys with a
 * PendingPingStore. ShowcaseContent hands each page to a HorizontalPagerComposable that carries
 * the bookmark and navigation callbacks, while the other composables draw parts of a single item,
 * and ShowcaseHeader and ShowcaseFrame choose 2:3 or 16:9 from the device orientation. Every
 * composable ends by storing an object with its arguments in the scope returned by t(), when there
 * is one.
 */
package app.showcase;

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

import androidx.compose.foundation.layout.B0_2;
import androidx.compose.foundation.layout.C_2;
import androidx.compose.foundation.layout.D0_2;
import androidx.compose.foundation.layout.D_2;
import androidx.compose.foundation.layout.FillElement;
import androidx.compose.foundation.layout.G0_2;
import androidx.compose.foundation.layout.X_2;
import androidx.compose.foundation.lazy.layout.j0_2;
import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.w0_2;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;

import graphics.BasicShapes;

import se.tv4.shared.mobile.constant.NavigationDestination;

import components.PresentValue;

import apptheme.AppTheme;

import app.dispatch.ComposeSlotHost;

import images.ViewUtils;

public abstract class ShowcaseComposables {
    /**
     * Draws one dot per page in a row aligned to the bottom centre of the given box scope. With
     * count zero the loop never runs, so the modulo below is never evaluated and the row stays
     * empty.
     */
    public static final void drawIndicators(androidx.compose.foundation.layout.x_2 scope, int count, int currentPage, androidx.compose.runtime.n_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(-719551579);
        // These checks read changed as three-bit fields starting at bit 1: scope at bits 1-3,
        // count at 4-6 and currentPage at 7-9. Each field is probed only when the caller left it
        // zero, and the probe adds 4, 32 or 256 when it returns true and 2, 16 or 128 when it
        // returns false.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.e(count) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.e(currentPage) ? 256 : 128;
        }
        // In each field the mask 731 keeps the lowest and highest bit, and 146 requires the lowest
        // set, the highest clear and bit 0 clear. A probe that returned true sets only the middle
        // bit, which fails the match and forces the body to run. For example, changed 0 with all
        // probes false gives dirty 146, so drawing is skipped only if B() also returns true.
        if ((dirty & 731) != 146 || !composerImpl.B()) {
            ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
            ui.ComposeModifier alignedModifier = scope.a(androidx.compose.foundation.layout.b_2.x(G0_2.c(modifierCompanion, 1.0F), 0.0F, 0.0F, 0.0F, 16, 7), ui.Alignments.bottomCenter);
            D0_2 rowPolicy = B0_2.b(androidx.compose.foundation.layout.o_2.e, ui.Alignments.centerVertically, composerImpl, 6);
            int keyHash = composerImpl.P;
            w0_2 localMap = composerImpl.n();
            ui.ComposeModifier materialized = ui.Modifiers.materialize(composerImpl, alignedModifier);
            app.task.ComposeNodeCompanion2.instance.getClass();
            app.task.ComposeLayoutFactory layoutFactory = app.task.ComposeNodeCompanion.factory;
            // The node is built only when the applier is an f_2. Otherwise invalidApplier is
            // called, and throw null ends the function if that call returns.
            if (!(composerImpl.a instanceof androidx.compose.runtime.f_2)) {
                support.ComposeSupport.invalidApplier();
                throw null;
            }
            composerImpl.a0();
            // When O is true the node is created through layoutFactory; otherwise j0 is called.
            // The updates below run in both cases.
            if (composerImpl.O) {
                composerImpl.m(layoutFactory);
            } else {
                composerImpl.j0();
            }
            support.ComposeSupport.update(composerImpl, rowPolicy, app.task.ComposeNodeCompanion.setMeasurePolicy);
            support.ComposeSupport.update(composerImpl, localMap, app.task.ComposeNodeCompanion.setLocalMap);
            app.task.ComposeNodeSetter keyHashSetter = app.task.ComposeNodeCompanion.setCompositeKeyHash;
            // The key hash is written when O is set or when the value read by L() differs from it,
            // so an unchanged hash is not written again.
            if (composerImpl.O || !app.util.AppUtils.objectsEqual(composerImpl.L(), Integer.valueOf(keyHash))) {
                keys.ComposeNodeUtils.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
            }
            support.ComposeSupport.update(composerImpl, materialized, app.task.ComposeNodeCompanion.setModifier);
            composerImpl.X(1244321813);
            for (int index = 0; index < count; index++) {
                // the dot of the current page is drawn wider
                boolean isSelected = currentPage % count == index;
                float dotWidth = isSelected ? 12 : 6;
                long color;
                if (isSelected) {
                    composerImpl.X(347338916);
                    composerImpl.X(-170418828);
                    // The palette is DarkPalette.defaultColors when useDefaultPalette reads true.
                    // Otherwise it is the value provided for TypographyLocal, cast to
                    // ColorPalette. Only indicatorSelected is taken from it.
                    colors.ColorPalette palette = ((Boolean) composerImpl.l(ThemeFlags.useDefaultPalette)).booleanValue() ? palettes.DarkPalette.defaultColors : (colors.ColorPalette) composerImpl.l(app.theme.ThemeKt.TypographyLocal);
                    composerImpl.r(false);
                    color = palette.indicatorSelected;
                    composerImpl.r(false);
                } else {
                    composerImpl.X(347338993);
                    composerImpl.X(-170418828);
                    // Same palette choice as the selected branch, but indicatorUnselected is taken
                    // instead.
                    colors.ColorPalette palette = ((Boolean) composerImpl.l(ThemeFlags.useDefaultPalette)).booleanValue() ? palettes.DarkPalette.defaultColors : (colors.ColorPalette) composerImpl.l(app.theme.ThemeKt.TypographyLocal);
                    composerImpl.r(false);
                    color = palette.indicatorUnselected;
                    composerImpl.r(false);
                }
                // dotWidth, 12 for the selected dot and 6 for the others, is applied here together
                // with the colour chosen above and a round corner shape.
                androidx.compose.foundation.layout.t_2.a(G0_2.d(G0_2.n(androidx.compose.foundation.a_2.d(androidx.compose.ui.draw.a_2.b(androidx.compose.foundation.layout.b_2.v(modifierCompanion, 4, 0.0F, 2), corners.CornerShapes.round), color, BasicShapes.rectangle), dotWidth), 6), composerImpl, 0);
            }
            composerImpl.r(false);
            composerImpl.r(true);
        } else {
            composerImpl.Q();
        }
        // The stored ValueWrapper holds the four arguments exactly as received, including the
        // caller's changed flags rather than the computed dirty value.
        C0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ValueWrapper(scope, count, currentPage, changed);
        }
    }

    /**
     * Hosts the horizontal pager. Swiping is enabled only for more than one page. The pager
     * modifier combines a semantics block built from pageCount with FocusPropertiesAction, and
     * every page is drawn by a HorizontalPagerComposable that captures the panel, page name,
     * callbacks and changed.
     */
    public static final void ShowcaseContent(PagerStateBase pagerState, int pageCount, app.carousel.CarouselShowcaseViewPager showcasePanel, String pageName, functions.Action1 onRequestNavigation, session.ConfigSource sessionHandler, functions.Action2 onAddBookmark, functions.Action2 onRemoveBookmark, androidx.compose.runtime.n_2 composer, int changed) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(1307032234);
        boolean scrollEnabled = pageCount > 1;
        FillElement fillElement = G0_2.c;
        boolean countChanged = composerImpl.g(pageCount);
        Object semanticsBlock = composerImpl.L();
        // The SemanticsAction is cached in the slot and rebuilt only when g(pageCount) returns
        // true or the slot still holds the m_2.d sentinel. For example, going from 3 to 4 pages
        // builds a new one, while a run that stays at 3 pages reuses the old one.
        if (countChanged || semanticsBlock == androidx.compose.runtime.m_2.d) {
            semanticsBlock = new SemanticsAction(pageCount, 7);
            composerImpl.g0(semanticsBlock);
        }
        ui.ComposeModifier pagerModifier = androidx.compose.ui.focus.a_2.j(semantics.ClickableModifier.semantics(fillElement, true, (functions.Action1) semanticsBlock), FocusPropertiesAction.instance);
        composables.ComposableLambda pageContent = composables.ComposableSingletons.create(composerImpl, -1664445492, new HorizontalPagerComposable(showcasePanel, pageCount, pageName, onRequestNavigation, sessionHandler, onAddBookmark, onRemoveBookmark, changed));
        // Only the pagerState field of changed (mask 14, bits 1-3) is forwarded, because
        // pagerState is also the first argument of horizontalPager.
        app.network2.StateFactory.horizontalPager(pagerState, pagerModifier, null, null, 0, 0.0F, null, null, scrollEnabled, false, null, null, null, pageContent, composerImpl, changed & 14, 3072, 7932);
        C0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new DeferredRenderComposable(pagerState, pageCount, showcasePanel, pageName, onRequestNavigation, sessionHandler, onAddBookmark, onRemoveBookmark, changed);
        }
    }

    public static final void ShowcaseScreen(app.carousel.CarouselShowcaseViewPager showcasePanel, app.navigation.route.Route trackingPageName, session.ConfigSource sessionHandler, functions.Action2 onAddShowcaseBookmark, functions.Action2 onRemoveShowcaseBookmark, functions.Action1 onRequestNavigation, androidx.compose.runtime.n_2 composer, int changed) {
        // All six parameter checks run before the composer is touched.
        app.util.AppUtils.checkParameterNotNull(showcasePanel, "showcasePanel");
        app.util.AppUtils.checkParameterNotNull(trackingPageName, "trackingPageName");
        app.util.AppUtils.checkParameterNotNull(sessionHandler, "sessionHandler");
        app.util.AppUtils.checkParameterNotNull(onAddShowcaseBookmark, "onAddShowcaseBookmark");
        app.util.AppUtils.checkParameterNotNull(onRemoveShowcaseBookmark, "onRemoveShowcaseBookmark");
        app.util.AppUtils.checkParameterNotNull(onRequestNavigation, "onRequestNavigation");
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(-1433363555);
        // The visibility flag is created once, starting at false, and read back from the slot on
        // later runs. It is set up before the headers check, so it is created on both the empty
        // and the full path.
        Object rememberedVisible = composerImpl.L();
        slots.EmptyComposerKey emptyComposerKey = androidx.compose.runtime.m_2.d;
        if (rememberedVisible == emptyComposerKey) {
            rememberedVisible = app.network2.StateFactory.mutableState(Boolean.FALSE, s1_2.a);
            composerImpl.g0(rememberedVisible);
        }
        l0_2 visibleState = (l0_2) rememberedVisible;
        List headers = showcasePanel.headers;
        // Null or empty headers end the call early with nothing laid out. In that case the restart
        // object gets 0 as its final argument instead of the 1 used at the end.
        if (headers == null || headers.size() == 0) {
            C0_2 restartScope = composerImpl.t();
            if (restartScope != null) {
                restartScope.d = new ShowcaseScreenRestart(showcasePanel, trackingPageName, sessionHandler, onAddShowcaseBookmark, onRemoveShowcaseBookmark, onRequestNavigation, changed, 0);
                return;
            }
            return;
        }
        int size = headers.size();
        boolean providerChanged = composerImpl.g(100);
        Object rememberedProvider = composerImpl.L();
        // The provider built from the constant 100 is cached like the other values and rebuilt
        // only when g(100) returns true or the slot is empty.
        if (providerChanged || rememberedProvider == emptyComposerKey) {
            rememberedProvider = new providers.LogoMetadata(100, 1);
            composerImpl.g0(rememberedProvider);
        }
        functions.Action pageCountProvider = (functions.Action) rememberedProvider;
        float defaultFraction = PagerConstants.defaultFraction;
        Object[] inputs = new Object[0];
        saveable.SaverImpl saver = lazy.ProviderLazyState.Companion.saver();
        // The bitwise | evaluates all three probes even after one returns true, unlike ||. Any
        // true result or an empty slot rebuilds the PagerStateFactory.
        boolean factoryChanged = composerImpl.e(0) | composerImpl.d(0.0F) | composerImpl.g(pageCountProvider);
        Object rememberedFactory = composerImpl.L();
        if (factoryChanged || rememberedFactory == emptyComposerKey) {
            rememberedFactory = new PagerStateFactory(0, 0.0F, pageCountProvider);
            composerImpl.g0(rememberedFactory);
        }
        functions.Action stateFactory = (functions.Action) rememberedFactory;
        // The pager state comes from rememberSaveable with an empty input array, the
        // ProviderLazyState saver and the cached factory.
        lazy.ProviderLazyState lazyState = (lazy.ProviderLazyState) common.RuntimeUtils.rememberSaveable(inputs, (saveable.StateSaver) saver, stateFactory, composerImpl, 0, 4);
        // The count provider is set unconditionally on every run, so a state obtained through the
        // saver still ends up holding the current provider.
        lazyState.itemCountProvider.setValue(pageCountProvider);
        boolean pageChanged = composerImpl.g(lazyState.currentPage());
        Object rememberedPage = composerImpl.L();
        // A derived state wrapping a PagerLambda over lazyState is cached and rebuilt whenever
        // g(currentPage()) returns true.
        if (pageChanged || rememberedPage == emptyComposerKey) {
            rememberedPage = app.network2.StateFactory.derivedState(new lazy.PagerLambda(lazyState, 4));
            composerImpl.g0(rememberedPage);
        }
        p1_2 currentPageState = (p1_2) rememberedPage;
        boolean isVisible = ((Boolean) visibleState.getValue()).booleanValue();
        PagerStateBase pagerState = lazyState;
        // The derived page and the visibility flag's current value are the keys. The
        // PendingPingStore receives the panel, the pager state, the header count and the
        // visibility state itself, so it can read the flag later and not only the value read here.
        androidx.compose.runtime.t_2.d(currentPageState, Boolean.valueOf(isVisible), new PendingPingStore(showcasePanel, lazyState, size, visibleState, null), composerImpl);
        ui.ModifierCompanion modifierCompanion = ui.ModifierCompanion.INSTANCE;
        boolean visibleChanged = composerImpl.g(visibleState);
        Object rememberedCallback = composerImpl.L();
        // The visibility callback is built from visibleState and the constant 20, and is rebuilt
        // when g(visibleState) returns true or the slot is empty. The modifier made from it is the
        // one the box below is laid out with.
        if (visibleChanged || rememberedCallback == emptyComposerKey) {
            rememberedCallback = common.EnumCodec.callback(visibleState, 20, composerImpl);
        }
        ui.ComposeModifier visibilityModifier = app.ui.CapabilityComponentsKt.onVisibilityChanged(modifierCompanion, (functions.Action1) rememberedCallback);
        BoxMeasurePolicy boxPolicy = androidx.compose.foundation.layout.t_2.e(ui.Alignments.topStart, false);
        int keyHash = composerImpl.P;
        w0_2 localMap = composerImpl.n();
        ui.ComposeModifier materialized = ui.Modifiers.materialize(composerImpl, visibilityModifier);
        app.task.ComposeNodeCompanion2.instance.getClass();
        app.task.ComposeLayoutFactory layoutFactory = app.task.ComposeNodeCompanion.factory;
        if (!(composerImpl.a instanceof androidx.compose.runtime.f_2)) {
            support.ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(layoutFactory);
        } else {
            composerImpl.j0();
        }
        support.ComposeSupport.update(composerImpl, boxPolicy, app.task.ComposeNodeCompanion.setMeasurePolicy);
        support.ComposeSupport.update(composerImpl, localMap, app.task.ComposeNodeCompanion.setLocalMap);
        app.task.ComposeNodeSetter keyHashSetter = app.task.ComposeNodeCompanion.setCompositeKeyHash;
        if (composerImpl.O || !app.util.AppUtils.objectsEqual(composerImpl.L(), Integer.valueOf(keyHash))) {
            keys.ComposeNodeUtils.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        support.ComposeSupport.update(composerImpl, materialized, app.task.ComposeNodeCompanion.setModifier);
        androidx.compose.foundation.layout.y_2 boxScope = androidx.compose.foundation.layout.y_2.a;
        // The pager receives the route's path string as its page name, not the route object.
        String pageName = trackingPageName.getPath();
        int shifted = changed << 9;
        // The flag word is rebuilt for ShowcaseContent's parameter order. Shifting right by 3 and
        // masking with 57344 moves onRequestNavigation's field from bits 16-18 to 13-15. The
        // left-shifted copy, masked with 3670016 and 29360128, moves the two bookmark callbacks
        // from bits 10-15 to 19-24; for example, bit 10 becomes bit 19. The constant 262656 sets
        // bits 9 and 18 in the showcasePanel and sessionHandler fields, and the pagerState,
        // pageCount and pageName fields stay zero.
        ShowcaseContent(pagerState, size, showcasePanel, pageName, onRequestNavigation, sessionHandler, onAddShowcaseBookmark, onRemoveShowcaseBookmark, composerImpl, changed >> 3 & 57344 | 262656 | 3670016 & shifted | shifted & 29360128);
        composerImpl.X(805789202);
        // Indicators appear only for more than one header. Flags 6 are nonzero under mask 14, so
        // drawIndicators skips probing the box scope and probes only count and currentPage.
        if (size > 1) {
            drawIndicators(boxScope, size, pagerState.currentPage(), composerImpl, 6);
        }
        composerImpl.r(false);
        composerImpl.r(true);
        C0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new ShowcaseScreenRestart(showcasePanel, trackingPageName, sessionHandler, onAddShowcaseBookmark, onRemoveShowcaseBookmark, onRequestNavigation, changed, 1);
        }
    }

    /**
     * Shows the store's dark logo, when one is set, aligned to the bottom end of the box scope;
     * tapping it invokes a DispatchFunction built from storeInformation and onClick.
     * storeInformation is dereferenced without a check.
     */
    public static final void ShowcaseTitle(androidx.compose.foundation.layout.x_2 scope, app.model.StoreInformation storeInformation, functions.Action1 onClick, androidx.compose.runtime.n_2 composer, int changed) {
        int dirty;
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(1837682085);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Same field scheme as drawIndicators, except that storeInformation is probed with g and
        // onClick with i, each only when the caller left its field zero.
        if ((changed & 112) == 0) {
            dirty |= composerImpl.g(storeInformation) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onClick) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composerImpl.B()) {
            String logoUrl = storeInformation.logoDarkUrl;
            // A null logoDarkUrl draws nothing, yet the restart object below is still stored.
            if (logoUrl != null) {
                ui.VerticalAlignment verticalAlignment = ui.Alignments.verticalCenter;
                measure.ScaleMode scaleMode = measure.ScaleModes.standard;
                // The content description is formatted from a string resource with the store's
                // name as its only argument. The image size comes from Analytics.dimension for a
                // resource id.
                ViewUtils.asyncImage(logoUrl, null, new units.DpValue(app.events.Analytics.dimension(2131166700, composerImpl)), 2.25F, ComposeSlotHost.formatString(2132083019, new Object[]{storeInformation.name}, composerImpl), verticalAlignment, scaleMode, androidx.compose.foundation.a_2.i(androidx.compose.foundation.layout.b_2.u(scope.a(ui.ModifierCompanion.INSTANCE, ui.Alignments.bottomEnd), 26, 4), false, null, new app.callbacks.DispatchFunction(22, storeInformation, onClick), 7), null, composerImpl, 1772544, 258);
            }
        } else {
            composerImpl.Q();
        }
        C0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new j0_2(scope, storeInformation, onClick, changed, 14);
        }
    }

    /**
     * Lays out a column aligned to the bottom centre of the box scope. It holds an optional label,
     * the title, the subtitle, a spacer of 8, a flow row built by FlowRowComposable from the item
     * and callbacks, and a closing spacer of 15. Unlike drawIndicators and ShowcaseTitle it has no
     * skip branch, so it lays out on every call.
     */
    public static final void ShowcaseDetails(androidx.compose.foundation.layout.x_2 scope, app.carousel.ShowCaseListItem item, session.ConfigSource sessionHandler, functions.Action2 onAddBookmark, functions.Action2 onRemoveBookmark, functions.Action1 onNavigate, androidx.compose.runtime.n_2 composer, int changed) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(2008646061);
        ui.ComposeModifier fullWidth = G0_2.c(ui.ModifierCompanion.INSTANCE, 1.0F);
        // wideSpacing and spacing are each used in several places, wideSpacing in the column
        // modifier and the flow row's rowArrangement, and spacing in the column arrangement, the
        // spacer after the subtitle and the flow row. Changing either constant moves several gaps
        // at once.
        float wideSpacing = 16;
        ui.ComposeModifier columnModifier = scope.a(androidx.compose.foundation.layout.b_2.x(fullWidth, wideSpacing, 0.0F, wideSpacing, 24, 2), ui.Alignments.bottomCenter);
        androidx.compose.foundation.layout.e_2 topArrangement = androidx.compose.foundation.layout.o_2.a;
        float spacing = 8;
        ui.HorizontalAlignment startAlignment = ui.Alignments.start;
        D_2 columnPolicy = C_2.a(new androidx.compose.foundation.layout.j_2(spacing, false, new androidx.compose.foundation.layout.n_2(startAlignment, 0)), ui.Alignments.centerHorizontally, composerImpl, 54);
        int keyHash = composerImpl.P;
        w0_2 localMap = composerImpl.n();
        ui.ComposeModifier materialized = ui.Modifiers.materialize(composerImpl, columnModifier);
        app.task.ComposeNodeCompanion2.instance.getClass();
        app.task.ComposeLayoutFactory layoutFactory = app.task.ComposeNodeCompanion.factory;
        if (!(composerImpl.a instanceof androidx.compose.runtime.f_2)) {
            support.ComposeSupport.invalidApplier();
            throw null;
        }
        composerImpl.a0();
        if (composerImpl.O) {
            composerImpl.m(layoutFactory);
        } else {
            composerImpl.j0();
        }
        support.ComposeSupport.update(composerImpl, columnPolicy, app.task.ComposeNodeCompanion.setMeasurePolicy);
        support.ComposeSupport.update(composerImpl, localMap, app.task.ComposeNodeCompanion.setLocalMap);
        app.task.ComposeNodeSetter keyHashSetter = app.task.ComposeNodeCompanion.setCompositeKeyHash;
        if (composerImpl.O || !app.util.AppUtils.objectsEqual(composerImpl.L(), Integer.valueOf(keyHash))) {
            keys.ComposeNodeUtils.applyKeyHash(keyHash, composerImpl, keyHash, keyHashSetter);
        }
        support.ComposeSupport.update(composerImpl, materialized, app.task.ComposeNodeCompanion.setModifier);
        PosterLabels posterLabels = item.labels;
        composerImpl.X(-1691779096);
        // Labels are optional. When they are present, topLabel is used and fallbackLabel only
        // replaces it when topLabel is null.
        if (posterLabels != null) {
            Label label = posterLabels.topLabel;
            app.ui.CapabilityComponentsKt.drawLabel(label == null ? posterLabels.fallbackLabel : label, app.model.CardSection.CONTENT_DETAILS, null, null, null, null, composerImpl, 48, 60);
        }
        composerImpl.r(false);
        TextStyle titleStyle = AppTheme.typography(composerImpl).title;
        long titleColor = AppTheme.colors(composerImpl).content;
        paragraph.TextAlignment titleAlignment = new paragraph.TextAlignment(3);
        TextComponent.text(item.title, null, titleColor, 0L, null, null, null, 0L, null, titleAlignment, 0L, 0, false, 0, 0, null, titleStyle, composerImpl, 0, 0, 65018);
        TextStyle subtitleStyle = AppTheme.typography(composerImpl).subtitle;
        long subtitleColor = AppTheme.colors(composerImpl).content;
        paragraph.TextAlignment subtitleAlignment = new paragraph.TextAlignment(3);
        // Both texts use the theme's content colour. The subtitle call passes 2 where the title
        // call passes 0, and it uses different flag words.
        TextComponent.text(item.subtitle, null, subtitleColor, 0L, null, null, null, 0L, null, subtitleAlignment, 0L, 0, false, 2, 0, null, subtitleStyle, composerImpl, 0, 3072, 56826);
        app.ui.CapabilityComponentsKt.heightSpacer(spacing, composerImpl, 6);
        androidx.compose.foundation.layout.j_2 rowArrangement = androidx.compose.foundation.layout.o_2.g(wideSpacing);
        X_2.a(null, androidx.compose.foundation.layout.o_2.g(spacing), rowArrangement, 0, 0, null, composables.ComposableSingletons.create(composerImpl, 1722982728, new FlowRowComposable(item, sessionHandler, onAddBookmark, onRemoveBookmark, onNavigate)), composerImpl, 1573296, 57);
        app.ui.CapabilityComponentsKt.heightSpacer(15, composerImpl, 6);
        composerImpl.r(true);
        C0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new PresentValue(scope, item, sessionHandler, onAddBookmark, onRemoveBookmark, onNavigate, changed, 3);
        }
    }

    /**
     * Draws the item's image inside a box, choosing the source, ratio and scaling by orientation.
     * Orientation value 1 is Android's Configuration.ORIENTATION_PORTRAIT.
     */
    public static final void ShowcaseHeader(app.carousel.ShowCaseListItem item, androidx.compose.runtime.n_2 composer, int changed) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(1733537356);
        boolean isPortrait = ((Context) composerImpl.l(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration().orientation == 1;

        // In portrait the first non-null of image2x3 and image16x9 is used, so a missing 2:3 image
        // falls back to 16:9. In landscape only image16x9 is used, with no fallback if it is null.
        String thumbnailImage = isPortrait
                ? (String) app.ui.dispatch.ListUtils.firstOrNull(collections.NullValue.listOfNotNull(new String[]{item.image2x3, item.image16x9}))
                : item.image16x9;

        measure.ScaleMode contentScale = isPortrait ? measure.ScaleModes.portrait : measure.ScaleModes.standard;

        // choose the correct aspect ratio for the screen orientation
        app.media.util.AspectRatio aspectRatio = isPortrait ? app.media.util.AspectRatio.R_2_3 : app.media.util.AspectRatio.R_16_9;

        // EpgSheetContent receives the chosen image, aspect ratio and scale mode as the box's
        // content.
        androidx.compose.foundation.layout.b_2.a(
                G0_2.c(ui.ModifierCompanion.INSTANCE, 1.0F),
                null,
                false,
                composables.ComposableSingletons.create(composerImpl, -1651174366, new epg.ui.EpgSheetContent(thumbnailImage, aspectRatio, contentScale, 4)),
                composerImpl,
                3078,
                6
        );

        C0_2 restartScope = composerImpl.t();
        if (restartScope != null) {
            restartScope.d = new recompose.RestartLambda(item, changed, 20);
        }
    }

    /**
     * Puts the item in a container with cornerShape whose width factor is 1.0 and whose ratio
     * follows the orientation. OfflinePosterContent draws the item inside it with the bookmark and
     * navigation callbacks.
     */
    public static final void ShowcaseFrame(
            app.carousel.ShowCaseListItem item,
            functions.Action1 onNavigate,
            session.ConfigSource sessionHandler,
            functions.Action2 onAddBookmark,
            functions.Action2 onRemoveBookmark,
            shapes.ContainerShape cornerShape,
            ui.ComposeModifier modifier,
            androidx.compose.runtime.n_2 composer,
            int changed,
            int defaults
    ) {
        androidx.compose.runtime.r_2 composerImpl = (androidx.compose.runtime.r_2) composer;
        composerImpl.Y(-1034955985);

        // Default modifier when bit 0x40 of defaults is set
        ui.ComposeModifier resolvedModifier = ((defaults & 0x40) != 0)
                ? ui.ModifierCompanion.INSTANCE
                : modifier;

        // Determine aspect ratio based on orientation
        app.media.util.AspectRatio aspectRatio =
                ((Context) composerImpl.l(AndroidCompositionLocals_androidKt.b)).getResources().getConfiguration().orientation
                        == 1 ? app.media.util.AspectRatio.R_2_3 : app.media.util.AspectRatio.R_16_9;

        ui.ComposeModifier sizedModifier =
                androidx.compose.foundation.layout.b_2.g(G0_2.c(resolvedModifier, 1.0F), aspectRatio.ratio);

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

        // The restart object stores resolvedModifier together with the unchanged defaults, not the
        // modifier as it was passed in.
        C0_2 scopeUpdateScope = composerImpl.t();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.d = new DeferredRenderComposable(
                    item,
                    onNavigate,
                    sessionHandler,
                    onAddBookmark,
                    onRemoveBookmark,
                    cornerShape,
                    resolvedModifier,
                    changed,
                    defaults
            );
        }
    }

    public static final NavigationAction createShowcaseHolder(app.carousel.ShowCaseListItem item, functions.Action1 action) {
        // Only wraps the item and action with the constant 3; no check is made on either argument
        // here.
        return new NavigationAction(item, action, 3);
    }

    /**
     * Returns null whenever the item has no playerData, whatever startOver is. With startOver true
     * the result is a StartOver built with the tracking page name and fixed extra values.
     * Otherwise it is a Play carrying item.playerPosition boxed as an Integer, so a position of
     * 120 is passed on as 120.
     */
    public static final NavigationDestination.Player toPlayerDestination(app.carousel.ShowCaseListItem item, boolean startOver) {
        PlaybackState playerData = item.playerData;
        if (playerData != null) {
            return startOver ? new NavigationDestination.Player.StartOver(playerData, item.getTrackingPageName(), Integer.valueOf(1), false, 8, null) : new NavigationDestination.Player.Play(playerData, item.getTrackingPageName(), Integer.valueOf(item.playerPosition));
        }
        return null;
    }
}
