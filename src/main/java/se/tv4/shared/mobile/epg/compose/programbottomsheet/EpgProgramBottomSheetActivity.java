/*
 * Shows one EPG program in a bottom sheet that opens fully expanded and skips the half-height
 * stop. Content collects the program view model's state and remembers three things: button data
 * derived from that state, a navigation route keyed on the media id, and a list built from the
 * media-key buttons. It then launches three effects, keyed on the button state, on the route, and
 * on the timing, playback and recordings fields. When the state reports the sheet closed, the
 * activity finishes. Otherwise it lays out a full-size box that holds a Scaffold whose snackbar
 * and body come from the collected state.
 */
package se.tv4.shared.mobile.epg.compose.programbottomsheet;

import app.compose.ComposeActivity;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Applier;

import app.ui.alert.SnackbarController;

import androidx.compose.ui.platform.InspectionModeKt;

import app.model.PlaybackState;
import app.model.ContentRef;

import androidx.compose.material.ModalBottomSheetValue;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.ScaffoldState;

import app.epg.EpgMessageHandler;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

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

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.LaunchedEffectImpl;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalMap;

import viewmodels.ViewModelLazyFactory;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Arrays;

import app.recording.buttons.RecordingState2;
import app.recording.buttons.ButtonBase;
import app.recording.buttons.StandardButtonKind;

import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMedia;
import se.tv4.shared.androidtv.timeline.epg.repository.model.EpgMediaKt;

import recompose.RestartBlock;
import androidx.compose.runtime.EffectsKt;

import kotlinx.coroutines.CoroutineScope;

import common.ViewUtils;
import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.foundation.layout.BoxKt;

import app.navigation.route.TvProgramPage;
import app.navigation.route.Route;

import callbacks.MessageCallback;

import kotlin.coroutines.CoroutineContext;

import app.util.AppUtils;

import theme.AppThemeKt;

import designsystem.OneAppColors;

import palettes.DarkPalette;

import epg.ui.EpgSheetContentProgram;

import recording.NpvrActions;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.ComposablesKt;

import app.compose.ComposeNodeUtils;

import app.compose.ComposeCalls;

public final class EpgProgramBottomSheetActivity extends ComposeActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Uses LazyThreadSafetyMode.NONE, so creation takes no lock. First access must stay on one
     * thread, as it does from getViewModel inside composition, or the factory could run twice.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyFactory(this, new ProgramSheetFactory(this, 4), 19));
    /**
     * Fifteen button kinds: fourteen standard ones plus ExtraButtons.EXTRA. The stateHolder flow
     * built from them is combined in Content into the list that the sheet body shows.
     */
    public final MediaKeys mediaKeys = new MediaKeys(CollectionsKt.listOf(new ButtonBase[]{StandardButtonKind.loggedOut, StandardButtonKind.channelPlayback, StandardButtonKind.catchUpPlayback, StandardButtonKind.resumePlayback, StandardButtonKind.seriesPlayback, StandardButtonKind.recordingInProgress, StandardButtonKind.upcomingReminder, StandardButtonKind.restartPlayback,
            StandardButtonKind.watchLive, StandardButtonKind.recordSingle, StandardButtonKind.stopRecordSingle, StandardButtonKind.recordSeries, StandardButtonKind.stopRecordSeries, StandardButtonKind.recordSingleAndSeries, ExtraButtons.EXTRA}));

    public final ModalBottomSheetValue initialSheetValue = ModalBottomSheetValue.Expanded;
    public final boolean skipHalfExpanded = true;

    /**
     * Default-mode lazy built by the factory on first read. Only its isLocked flag is used,
     * inverted into the ButtonState in Content.
     */
    public final Lazy contentRef = LazyKt.lazy(new ProgramSheetFactory(this, 3));

    @Override
    public final ModalBottomSheetValue getInitialSheetValue() {
        return this.initialSheetValue;
    }

    @Override
    public final boolean isSkipHalfExpanded() {
        return this.skipHalfExpanded;
    }

    @Override
    public final void Content(Composer composer, int changed) {
        Composer composer2 = composer;
        composer2.startRestartGroup(-300707317);
        // The ProgramState held here is read many times below, and each new value recomposes this
        // restart group.
        State stateOf = SnapshotStateKt.collectAsState(getViewModel().stateFlow, null, composer2, 0, 1);
        // The Empty sentinel marks the first composition. Only then is a composition-scoped
        // coroutine scope created and remembered; later passes reuse it, and it is cancelled when
        // Content leaves the composition.
        Object rememberedValue = composer2.rememberedValue();
        Object emptyKey = Composer.Companion.getEmpty();
        CoroutineScope coroutineScope = ((CompositionScopedCoroutineScopeCanceller) (rememberedValue == emptyKey ? ComposeCalls.rememberScope(EffectsKt.createCompositionCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2), composer2) : rememberedValue)).getCoroutineScope();
        ScaffoldState scaffoldState = ScaffoldKt.rememberScaffoldState(null, null, composer2, 0, 3);
        SnackbarController snackbarController = ViewUtils.rememberSnackbarController(scaffoldState.getSnackbarHostState(), composer2);
        // Built anew on each pass. Variant 1 feeds the remembered MessageCallback, while variant 2
        // goes straight to rememberNpvrActions.
        EpgMessageHandler messageHandler = new EpgMessageHandler(coroutineScope, snackbarController, 1);
        // ButtonState is rebuilt only when the ProgramState differs from the last pass or on first
        // composition. Otherwise the remembered instance is reused, which keeps the LaunchedEffect
        // key below stable.
        boolean changedState = composer2.changed((ProgramState) stateOf.getValue());
        Object rememberedValue2 = composer2.rememberedValue();
        if (changedState || rememberedValue2 == emptyKey) {
            EpgMedia epgMedia = ((ProgramState) stateOf.getValue()).media;
            long j = ((ProgramState) stateOf.getValue()).startTime;
            long j2 = ((ProgramState) stateOf.getValue()).endTime;
            // Media, start and end come from the collected state, while the playback state and the
            // live and playable flags are read from the flow's current value at the time of
            // recomputation.
            PlaybackState playbackState = ((ProgramState) getViewModel().stateFlow.getValue()).playbackState;
            boolean z2 = ((ProgramState) getViewModel().stateFlow.getValue()).isLive;
            boolean zA = ((ProgramState) getViewModel().stateFlow.getValue()).isPlayable;
            // The second ButtonState argument is the negation of isLocked, so it is true for
            // unlocked content.
            boolean z3 = !((ContentRef) this.contentRef.getValue()).isLocked;
            EpgMedia epgMedia2 = ((ProgramState) stateOf.getValue()).media;
            // Capabilities are passed only when media exists; with null media, both the media and
            // capabilities arguments are null.
            RecordingState2 buttonData = EpgMediaKt.toButtonData(epgMedia, zA, j, j2, playbackState, z2, null, epgMedia2 != null ? epgMedia2.getCdpCapabilities() : null);
            rememberedValue2 = new ButtonState(buttonData, z3);
            composer2.updateRememberedValue(rememberedValue2);
        }
        ButtonState buttonState = (ButtonState) rememberedValue2;
        // Keyed on buttonState, so the action effect is cancelled and relaunched each time a new
        // ButtonState is remembered.
        EffectsKt.LaunchedEffect(buttonState, new ProgramActionEffect(this, buttonState, null), composer2, 0);
        EpgMessageHandler messageHandler2 = new EpgMessageHandler(coroutineScope, snackbarController, 2);
        boolean zChanged = composer2.changed(messageHandler);
        Object rememberedValue3 = composer2.rememberedValue();
        // Keyed on messageHandler, so the callback is recreated whenever the freshly built handler
        // does not compare equal to the previous one.
        if (zChanged || rememberedValue3 == emptyKey) {
            rememberedValue3 = new MessageCallback(17, messageHandler);
            composer2.updateRememberedValue(rememberedValue3);
        }
        NpvrActions npvrActions = ViewUtils.rememberNpvrActions((Function1) rememberedValue3, messageHandler2, composer2);
        EpgMedia epgMedia3 = ((ProgramState) stateOf.getValue()).media;
        // The route is rebuilt only when the media id changes. A missing media or id yields
        // TvProgramPage(""); for example, id "x1" gives TvProgramPage("x1").
        boolean changed2 = composer2.changed(epgMedia3 != null ? epgMedia3.getMediaId() : null);
        Object rememberedValue4 = composer2.rememberedValue();
        if (changed2 || rememberedValue4 == emptyKey) {
            EpgMedia epgMedia4 = ((ProgramState) stateOf.getValue()).media;
            String mediaId;
            if (epgMedia4 != null) {
                mediaId = epgMedia4.getMediaId();
            } else {
                mediaId = null;
            }
            String pageId = mediaId == null ? "" : mediaId;
            // With structural equality, writing an equal route later does not notify readers of
            // this state.
            rememberedValue4 = SnapshotStateKt.mutableStateOf(new TvProgramPage(pageId), SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(rememberedValue4);
        }
        MutableState mutableState = (MutableState) rememberedValue4;
        StateFlow stateHolder = this.mediaKeys.stateHolder;
        // Combines the media-key flow with the button state, NPVR actions and route state.
        // Collection starts from an empty list, and the result is the first state handed to the
        // sheet body.
        State stateOf2 = SnapshotStateKt.collectAsState(new ProgramStateFactory(stateHolder, this, buttonState, npvrActions, mutableState), CollectionsKt.emptyList(), null, composer2, 56, 2);
        Route route = (Route) mutableState.getValue();
        // The ProgramEffect is rebuilt when the collected state or the route holder changes. It is
        // launched keyed on the current route, so a route change cancels and restarts it.
        boolean z = composer2.changed(stateOf) | composer2.changed(mutableState);
        Object rememberedValue5 = composer2.rememberedValue();
        if (z || rememberedValue5 == emptyKey) {
            rememberedValue5 = new ProgramEffect(stateOf, mutableState, null);
            composer2.updateRememberedValue(rememberedValue5);
        }
        EffectsKt.LaunchedEffect(route, (Function2) rememberedValue5, composer2, 0);
        // Restart keys are start time, end time, playback state and the media's recordings type,
        // which is null when there is no media.
        Object[] objArr = new Object[4];
        objArr[0] = ((ProgramState) stateOf.getValue()).startTime;
        objArr[1] = ((ProgramState) stateOf.getValue()).endTime;
        objArr[2] = ((ProgramState) stateOf.getValue()).playbackState;
        EpgMedia epgMedia5 = ((ProgramState) stateOf.getValue()).media;
        objArr[3] = epgMedia5 != null ? epgMedia5.getRecordingsType() : null;
        boolean changed3 = composer2.changed(stateOf);
        Object rememberedValue6 = composer2.rememberedValue();
        if (changed3 || rememberedValue6 == emptyKey) {
            rememberedValue6 = new ProgramRecordingsEffect(stateOf, null);
            composer2.updateRememberedValue(rememberedValue6);
        }
        Function2 action2 = (Function2) rememberedValue6;
        CoroutineContext applyCoroutineContext = composer2.getApplyCoroutineContext();
        Object[] keys = Arrays.copyOf(objArr, 4);
        // The recordings effect restarts whenever one of the keys changes.
        boolean keysChanged = false;
        for (Object key : keys) {
            keysChanged |= composer2.changed(key);
        }
        Object rememberedValue7 = composer2.rememberedValue();
        // Only a key change or the first composition stores a new LaunchedEffectImpl bound to the
        // apply coroutine context; otherwise the running effect is kept.
        if (keysChanged || rememberedValue7 == emptyKey) {
            composer2.updateRememberedValue(new LaunchedEffectImpl(applyCoroutineContext, action2));
        }
        // A closed state finishes the activity and draws nothing, but control still reaches
        // endRestartGroup below, so the group stays balanced.
        if (((ProgramState) stateOf.getValue()).isClosed) {
            finish();
        } else {
            // Inline Box that fills the screen and centers its child. It creates the layout node
            // on first insertion and reuses the existing node afterwards.
            Modifier boxModifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0f);
            MeasurePolicy boxMeasurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKeyHash = composer2.getCompoundKeyHash();
            CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer2, boxModifier);
            Function0 constructor = ComposeUiNode.Companion.getConstructor();
            if (!(composer2.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.startReusableNode();
            if (composer2.getInserting()) {
                composer2.createNode(constructor);
            } else {
                composer2.useNode();
            }
            ComposeCalls.set(composer2, boxMeasurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposeCalls.set(composer2, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Function2 setKeyBlock = ComposeUiNode.Companion.getSetCompositeKeyHash();
            // The composite key hash is written only on insertion or when the remembered hash
            // differs from the current one.
            if (composer2.getInserting() || !AppUtils.objectsEqual(composer2.rememberedValue(), compositeKeyHash)) {
                ComposeNodeUtils.reconcile(compositeKeyHash, composer2, compositeKeyHash, setKeyBlock);
            }
            ComposeCalls.set(composer2, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            // The snackbar slot content is taken from the controller, which wraps this Scaffold's
            // own snackbar host state.
            ComposableLambda composableLambda = snackbarController.content;
            composer2.startReplaceableGroup(-170418828);
            // Preview tooling gets the dark palette.
            OneAppColors colors = ((Boolean) composer2.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue() ? DarkPalette.INSTANCE : (OneAppColors) composer2.consume(AppThemeKt.getLocalOneAppColors());
            composer2.endReplaceableGroup();
            // The background colour is derived from the palette chosen above. The body lambda
            // receives the combined button list, the program state and this activity.
            ComposeCalls.Scaffold(null, scaffoldState, null, null, composableLambda, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, ComposeCalls.backgroundColor(colors), 0L,
                    ComposableLambdaKt.composableLambda(composer2, -1772440026, true, new EpgSheetContentProgram(stateOf2, stateOf, this, 2)), composer2, 0, 12582912, 98285);
            composer2.endNode();
        }
        // Registering a RestartBlock with this activity and the same changed flags lets Compose
        // rerun Content alone when the state it read changes.
        ScopeUpdateScope updateScope = composer2.endRestartGroup();
        if (updateScope != null) {
            updateScope.updateScope(new RestartBlock(this, changed, 18));
        }
    }

    /**
     * Casts the lazy's value; the first call creates the view model through the lazy's factory.
     */
    public final ProgramViewModel getViewModel() {
        return (ProgramViewModel) this.viewModel.getValue();
    }
}
