package se.tv4.shared.mobile.epg.compose.programbottomsheet;

import app.compose.ComposeActivity;

import app.task.ComposeNodeSetter;
import app.task.ComposeLayoutFactory;
import app.task.ComposeNodeCompanion;

import app.ui.alert.SnackbarController;

import inspection.InspectionLocals;

import app.model.PlaybackState;
import app.model.ContentRef;

import material.VisibilityState;
import material.Scaffold;
import material.ScaffoldState;

import app.epg.EpgMessageHandler;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;
import lazy.SynchronizedLazy;

import lazyinit.Lazies;

import app.ui.dispatch.EmptyList;

import programsheet.ProgramState;
import programsheet.ProgramViewModel;
import programsheet.ButtonState;
import programsheet.ProgramRecordingsEffect;
import programsheet.ExtraButtons;
import programsheet.MediaKeys;
import programsheet.ProgramEffect;
import programsheet.ProgramActionEffect;
import programsheet.ProgramStateFactory;
import programsheet.ProgramSheetFactory;

import androidx.compose.runtime.C0_2;
import androidx.compose.runtime.D_2;
import androidx.compose.runtime.c0_2;
import androidx.compose.runtime.l0_2;
import androidx.compose.runtime.n_2;
import androidx.compose.runtime.p1_2;
import androidx.compose.runtime.s1_2;
import androidx.compose.runtime.w0_2;

import viewmodels.ViewModelLazyFactory;

import modifier.BoxLayoutFactory;
import modifier.Alignments;
import modifier.ModifierCompanion;
import modifier.ComposeModifier;

import functions.Action1;
import functions.Action2;

import java.util.Arrays;

import app.recording.buttons.RecordingState2;
import buttons.ButtonKind;
import app.recording.buttons.StandardButtonKind;

import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia;
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMediaKt;

import recompose.RestartBlock;
import app.ui2.IntHashCombiner;

import scopes.DeepLinkScope;

import common.ViewUtils;
import common.StateFlowHolder;

import app.network2.StateFactory;

import app.navigation.route.TvProgramPage;
import app.navigation.route.Route;

import callbacks.MessageCallback;

import effects.EffectContext;

import app.util.AppUtils;

import app.theme.ThemeKt;

import app.typography.ColorScheme;

import palettes.DarkPalette;

import epg.ui.EpgSheetContent;

import recording.NpvrActions;

import composables.ComposableLambda;
import composables.ComposableLambdas;

import layout.BoxMeasurePolicy;

import nodes.ComposeNodes;

import nodeutil.ComposeNodeUtils;

import markers.EmptyComposerKey;

/**
 * Program detail bottom sheet. It opens expanded and skips half-expanded. The activity finishes
 * itself once the program state reports closed.
 */
public final class EpgProgramBottomSheetActivity extends ComposeActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * The lazy is not synchronized, so its first read must happen on a single thread. Every read
     * shown goes through getViewModel from Content.
     */
    public final Lazy viewModel = Lazies.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ProgramSheetFactory(this, 4), 19));
    /**
     * Fixed list of the button kinds this sheet can show, plus the extra entry. Its state holder
     * feeds the button list collected in Content.
     */
    public final MediaKeys mediaKeys = new MediaKeys(com.google.android.material.internal.j_2.z(new ButtonKind[]{StandardButtonKind.loggedOut, StandardButtonKind.channelPlayback, StandardButtonKind.catchUpPlayback, StandardButtonKind.resumePlayback, StandardButtonKind.seriesPlayback, StandardButtonKind.recordingInProgress, StandardButtonKind.upcomingReminder, StandardButtonKind.restartPlayback,
            StandardButtonKind.watchLive, StandardButtonKind.recordSingle, StandardButtonKind.stopRecordSingle, StandardButtonKind.recordSeries, StandardButtonKind.stopRecordSeries, StandardButtonKind.recordSingleAndSeries, ExtraButtons.EXTRA}));

    public final VisibilityState initialSheetValue = VisibilityState.Expanded;
    public final boolean skipHalfExpanded = true;

    public final SynchronizedLazy contentRef = Lazies.synchronizedLazy(new ProgramSheetFactory(this, 3));

    @Override
    public final VisibilityState getInitialSheetValue() {
        return this.initialSheetValue;
    }

    @Override
    public final boolean isSkipHalfExpanded() {
        return this.skipHalfExpanded;
    }

    @Override
    public final void Content(n_2 composer, int changed) {
        androidx.compose.runtime.r_2 composer2 = (androidx.compose.runtime.r_2) composer;
        composer2.Y(-300707317);
        p1_2 stateOf = StateFactory.collectStateOf(getViewModel().stateFlow, composer2);
        Object rememberedValue = composer2.L();
        EmptyComposerKey emptyKey = androidx.compose.runtime.m_2.d;
        // The coroutine scope is remembered, so the message handlers built below share one scope
        // across recompositions.
        DeepLinkScope coroutineScope = ((D_2) (rememberedValue == emptyKey ? IntHashCombiner.create(androidx.compose.runtime.t_2.j(composer2), composer2) : rememberedValue)).d;
        ScaffoldState scaffoldState = Scaffold.rememberScaffoldState(composer2);
        SnackbarController snackbarController = ViewUtils.rememberSnackbarController(scaffoldState.snackbarHostState, composer2);
        EpgMessageHandler messageHandler = new EpgMessageHandler(coroutineScope, snackbarController, 1);
        boolean changedState = composer2.g((ProgramState) stateOf.getValue());
        Object rememberedValue2 = composer2.L();
        // Button data is rebuilt only when the collected program state changes or on the first
        // composition. Otherwise the remembered ButtonState is reused.
        if (changedState || rememberedValue2 == emptyKey) {
            EpgMedia epgMedia = ((ProgramState) stateOf.getValue()).media;
            long j = ((ProgramState) stateOf.getValue()).startTime;
            long j2 = ((ProgramState) stateOf.getValue()).endTime;
            PlaybackState playbackState = ((ProgramState) getViewModel().stateFlow.delegate.getValue()).playbackState;
            boolean z2 = ((ProgramState) getViewModel().stateFlow.delegate.getValue()).isLive;
            boolean zA = ((ProgramState) getViewModel().stateFlow.delegate.getValue()).isPlayable;
            // Buttons are enabled only when the content ref is not locked.
            boolean z3 = !((ContentRef) this.contentRef.getValue()).isLocked;
            EpgMedia epgMedia2 = ((ProgramState) stateOf.getValue()).media;
            // With no media, the capabilities argument is null.
            RecordingState2 buttonData = EpgMediaKt.toButtonData(epgMedia, zA, j, j2, playbackState, z2, null, epgMedia2 != null ? epgMedia2.getCdpCapabilities() : null);
            rememberedValue2 = new ButtonState(buttonData, z3);
            composer2.g0(rememberedValue2);
        }
        ButtonState buttonState = (ButtonState) rememberedValue2;
        // Keyed on buttonState, so this effect restarts each time a new ButtonState is remembered.
        androidx.compose.runtime.t_2.c(buttonState, new ProgramActionEffect(this, buttonState, null), composer2);
        EpgMessageHandler messageHandler2 = new EpgMessageHandler(coroutineScope, snackbarController, 2);
        boolean zChanged = composer2.g(messageHandler);
        Object rememberedValue3 = composer2.L();
        if (zChanged || rememberedValue3 == emptyKey) {
            rememberedValue3 = new MessageCallback(17, messageHandler);
            composer2.g0(rememberedValue3);
        }
        NpvrActions npvrActions = ViewUtils.rememberNpvrActions((Action1) rememberedValue3, messageHandler2, composer2);
        EpgMedia epgMedia3 = ((ProgramState) stateOf.getValue()).media;
        boolean changed2 = composer2.g(epgMedia3 != null ? epgMedia3.getMediaId() : null);
        Object rememberedValue4 = composer2.L();
        // The route is reset only when the media id changes. Navigation done inside the sheet
        // survives recompositions for the same program.
        if (changed2 || rememberedValue4 == emptyKey) {
            EpgMedia epgMedia4 = ((ProgramState) stateOf.getValue()).media;
            String mediaId;
            if (epgMedia4 != null) {
                mediaId = epgMedia4.getMediaId();
            } else {
                mediaId = null;
            }
            // A missing media id becomes an empty page id, so TvProgramPage never receives null.
            String pageId = mediaId == null ? "" : mediaId;
            rememberedValue4 = StateFactory.mutableStateOf(new TvProgramPage(pageId), s1_2.a);
            composer2.g0(rememberedValue4);
        }
        l0_2 mutableState = (l0_2) rememberedValue4;
        StateFlowHolder stateHolder = this.mediaKeys.stateHolder;
        // The button list starts empty until the first value is produced.
        l0_2 stateOf2 = StateFactory.collectState(new ProgramStateFactory(stateHolder, this, buttonState, npvrActions, mutableState), EmptyList.INSTANCE, null, composer2, 56, 2);
        Route route = (Route) mutableState.getValue();
        boolean z = composer2.g(stateOf) | composer2.g(mutableState);
        Object rememberedValue5 = composer2.L();
        if (z || rememberedValue5 == emptyKey) {
            rememberedValue5 = new ProgramEffect(stateOf, mutableState, null);
            composer2.g0(rememberedValue5);
        }
        // Keyed on the current route, so the effect reruns on every route change.
        androidx.compose.runtime.t_2.c(route, (Action2) rememberedValue5, composer2);
        // Keys for the recordings effect: start time, end time, playback state and recordings
        // type. The recordings type is null without media.
        Object[] objArr = new Object[4];
        objArr[0] = ((ProgramState) stateOf.getValue()).startTime;
        objArr[1] = ((ProgramState) stateOf.getValue()).endTime;
        objArr[2] = ((ProgramState) stateOf.getValue()).playbackState;
        EpgMedia epgMedia5 = ((ProgramState) stateOf.getValue()).media;
        objArr[3] = epgMedia5 != null ? epgMedia5.getRecordingsType() : null;
        boolean changed3 = composer2.g(stateOf);
        Object rememberedValue6 = composer2.L();
        if (changed3 || rememberedValue6 == emptyKey) {
            rememberedValue6 = new ProgramRecordingsEffect(stateOf, null);
            composer2.g0(rememberedValue6);
        }
        Action2 action2 = (Action2) rememberedValue6;
        EffectContext applyCoroutineContext = composer2.b.h();
        Object[] keys = Arrays.copyOf(objArr, 4);
        // The recordings effect restarts whenever one of the keys changes.
        boolean keysChanged = false;
        for (Object key : keys) {
            keysChanged |= composer2.g(key);
        }
        Object rememberedValue7 = composer2.L();
        // When no key changed, the remembered effect is kept and not relaunched.
        if (keysChanged || rememberedValue7 == emptyKey) {
            composer2.g0(new c0_2(applyCoroutineContext, action2));
        }
        // Finishing skips drawing for this pass. The restart scope below is still registered.
        if (((ProgramState) stateOf.getValue()).isClosed) {
            finish();
        } else {
            ComposeModifier boxModifier = androidx.compose.foundation.layout.b_2.p(ModifierCompanion.INSTANCE);
            BoxMeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.t_2.e(Alignments.Center, false);
            int compositeKeyHash = composer2.P;
            w0_2 localMap = composer2.n();
            ComposeModifier modifierMaterialize = BoxLayoutFactory.materialize(composer2, boxModifier);
            ComposeLayoutFactory constructor = ComposeNodeCompanion.Constructor;
            // The node can only be emitted through the expected applier. Any other applier ends in
            // invalidApplier.
            if (!(composer2.a instanceof androidx.compose.runtime.f_2)) {
                ComposeNodes.invalidApplier();
                throw null;
            }
            composer2.a0();
            // While inserting, a new layout node is created. Otherwise the existing node is reused
            // in place.
            if (composer2.O) {
                composer2.m(constructor);
            } else {
                composer2.j0();
            }
            ComposeNodes.set(composer2, boxMeasurePolicy, ComposeNodeCompanion.SetMeasurePolicy);
            ComposeNodes.set(composer2, localMap, ComposeNodeCompanion.SetCompositionContext);
            ComposeNodeSetter setKeyBlock = ComposeNodeCompanion.SetKeyBlock;
            // The key hash is written only on insert or when the stored value differs. This avoids
            // redundant updates on recomposition.
            if (composer2.O || !AppUtils.objectsEqual(composer2.L(), compositeKeyHash)) {
                ComposeNodeUtils.reconcile(compositeKeyHash, composer2, compositeKeyHash, setKeyBlock);
            }
            ComposeNodes.set(composer2, modifierMaterialize, ComposeNodeCompanion.SetModifier);
            ComposableLambda composableLambda = snackbarController.content;
            composer2.X(-170418828);
            // Preview tooling gets the dark palette.
            ColorScheme colors = ((Boolean) composer2.l(InspectionLocals.inspectionMode)).booleanValue() ? DarkPalette.INSTANCE : (ColorScheme) composer2.l(ThemeKt.TypographyLocal);
            composer2.r(false);
            // The scaffold background comes from whichever color scheme was picked above. The
            // snackbar host content is the controller's composable.
            Scaffold.ScaffoldContent(null, scaffoldState, null, null, composableLambda, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, colors.backgroundColor, 0L,
                    ComposableLambdas.composableLambda(composer2, -1772440026, new EpgSheetContent(stateOf2, stateOf, this, 2)), composer2, 0, 12582912, 98285);
            composer2.r(true);
        }
        C0_2 updateScope = composer2.t();
        if (updateScope != null) {
            updateScope.d = new RestartBlock(this, changed, 18);
        }
    }

    public final ProgramViewModel getViewModel() {
        return (ProgramViewModel) this.viewModel.getValue();
    }
}
