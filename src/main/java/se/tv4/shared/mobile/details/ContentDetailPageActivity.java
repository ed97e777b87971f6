/*
 * Activity that shows the detail page for one piece of content, built in Compose. onCreate feeds
 * playback controller events into a status bar flow, assembles a ContentViewModel from lazily
 * resolved dependencies, sets the composable content, binds the navigation holder, starts a
 * lifecycle coroutine, builds the DownloadController and registers two fragment result listeners.
 * The two static composables show option sheets for recording or deleting a series, filled from
 * collectFilteredSet, and handleRecordingAction turns alert choices into playback controller
 * calls. onResume reports a page view for the current route each time the activity resumes.
 */
package se.tv4.shared.mobile.details;

import app.ui.alert.MobileAlertAction;

import androidx.compose.ui.platform.InspectionModeKt;

import app.model.GroupCapability;
import app.model.ClientAction;

import kotlin.LazyKt;

import flows.SwitchingFlow;

import base.BaseActivity;

import app.details.ui.DetailsResultListener;
import app.details.ui.DetailPageAction;
import app.details.ui.DetailSideEffectHandler;
import app.details.ui.StatusBarColorLambda;
import app.details.ui.SettingsViewModel;
import app.details.ui.PlaybackViewModel;
import app.details.ui.DetailEventHandler;
import app.details.ui.DetailContentComposable;
import app.details.ui.DetailConfigProvider;
import app.details.ui.DetailStringProvider;
import app.details.ui.ContentDetailLifecycleCoroutine;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.sequences.Sequence;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import app.ui.dispatch.SwitchLambdaDetails;

import android.os.Bundle;

import app.details.ui.DetailPageContent;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.fragment.app.Fragment;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.activity.compose.ComponentActivityKt;

import androidx.lifecycle.LifecycleOwnerKt;

import viewmodels.ViewModelLazyInitializer;

import java.util.LinkedHashSet;
import java.util.List;

import downloads.DownloadController;

import app.offline3.DownloadTracker;
import app.offline3.OfflineViewModel;

import se.dalnodex.player.cast.UnifiedSenderMiniControllerFragment;

import messagebar.KoinDependencyProviderKinds;

import uihelpers.UiHelpers;

import app.navigation3.NavigationHolder;
import app.navigation3.NavigationState;

import app.details.ContentViewModel;
import app.detail.state.DetailConfiguration;

import sheets.ViewUtils;

import app.navigation.route.Route;
import app.analytics2.PageTracking;
import app.errors2.ErrorSink;
import app.deeplink.DeepLinkRepository;
import app.network2.NetworkMonitor;
import app.panel.SortingViewModel;
import designsystem.OneAppColors;
import theme.AppThemeKt;
import kotlinx.coroutines.CoroutineStart;
import app.config.ConfigSource;
import androidx.appcompat.app.AppCompatActivity;
import section.NavigationSection;
import app.recording.SeasonState;
import kotlinx.coroutines.BuildersKt;
import kotlin.sequences.FilteringSequence;
import java.util.Iterator;
import kotlin.sequences.SequencesKt;
import kotlin.coroutines.EmptyCoroutineContext;

public final class ContentDetailPageActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;

    public final NavigationHolder navigationHelper = new NavigationHolder();
    /**
     * Lazies built with ViewModelLazyInitializer use LazyThreadSafetyMode.NONE and take no lock,
     * so their first read must come from a single thread; the KoinDependencyProviderKinds ones use
     * SYNCHRONIZED.
     */
    public final Lazy navViewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 10));
    public final Lazy contentViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 4));
    public final Lazy offlineDataSource = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 5));
    public final Lazy connectivityService = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 6));
    public final Lazy userViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 7));
    public final Lazy pageViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new KoinDependencyProviderKinds(this, 8));
    public final Lazy downloadViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 11));
    public final Lazy rentalViewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 12));
    public final Lazy seriesInfoLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 13));
    /**
     * Read through getDetailViewModel as a DetailConfiguration; onResume takes its assetId from
     * it.
     */
    public final Lazy detailViewModelLazy = LazyKt.lazy(new DetailConfigProvider(this, 0));
    /**
     * Holds the Route whose path becomes the page id in onCreate and which onResume passes to page
     * tracking.
     */
    public final Lazy configServiceLazy = LazyKt.lazy(new DetailConfigProvider(this, 3));
    /**
     * Read through getPlaybackController as an ErrorSink; onCreate reads it first, so it is
     * created there.
     */
    public final Lazy playbackControllerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, new DetailConfigProvider(this, 1), 14));
    public final Lazy seriesInfoSource = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLazyInitializer(this, null, 15));
    /**
     * Registered in onCreate under the keys CAPABILITIES_REQUEST and REQUEST_KEY_RENTAL_SELECTION
     * respectively.
     */
    public final DetailsResultListener capabilitiesListener = new DetailsResultListener(this, 0);
    public final DetailsResultListener rentalSelectionListener = new DetailsResultListener(this, 1);

    /**
     * Null until onCreate assigns it near the end of that method.
     */
    public DownloadController downloadController;

    /**
     * Composable that offers the NPVR_DELETE_SERIES options for a season: the list comes from
     * collectFilteredSet, the description from the capability group that UiHelpers matches, and
     * the sheet takes the theme's selection colour.
     */
    public static final void showDeleteSeriesDialog(ContentDetailPageActivity activity, SeasonState item, ContentViewModel expandableUiState, Composer parentComposer, int changed) {
        ComposerImpl composer = (ComposerImpl)parentComposer;
        composer.startRestartGroup(1333175943);
        ClientAction deleteSeriesOption = ClientAction.NPVR_DELETE_SERIES;
        // toList copies the LinkedHashSet in its first-seen order, which is the order the list is
        // handed to optionsSheet.
        List listItems = CollectionsKt.toList(activity.collectFilteredSet(item, deleteSeriesOption));
        String contentTitle = activity.getString(2132082912);

        GroupCapability matchingItem = UiHelpers.findMatchingItem(item, deleteSeriesOption);
        // No matching group means the sheet is shown with a null description.
        String description = matchingItem != null ? matchingItem.description : null;

        // The theme lookup sits in its own replace group, which must be closed before optionsSheet
        // adds its groups.
        composer.startReplaceGroup(-170418828);
        // A fixed palette is used while the composition is inspected.
        OneAppColors colors = ((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue() ? OneAppColors.dark : (OneAppColors) composer.consume(AppThemeKt.getLocalOneAppColors());
        composer.endReplaceGroup();
        // Compose colours are passed as packed long values, hence the long.
        long selectedColorInt = colors.selectionColor;

        ViewUtils.optionsSheet(
            contentTitle,
            description,
            new DetailPageAction(expandableUiState, 0),
            selectedColorInt,
             null,
                listItems,
            new DetailEventHandler(expandableUiState, activity),
            composer,
             262144,
             16
            );

        // A non-null scope means Compose may rerun this call; DetailContentComposable replays it
        // with the same activity, item, state and changed value.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DetailContentComposable(
                activity,
                item,
                    expandableUiState,
                changed,
                0
                ));
        }
    }

    /**
     * Same pattern as showDeleteSeriesDialog, but for NPVR_RECORD_SERIES options, with its own
     * title string and no description.
     */
    public static final void showRecordSeriesDialog(ContentDetailPageActivity activity, SeasonState item, ContentViewModel expandableUiState, Composer parentComposer, final int changed) {
        ComposerImpl composer = (ComposerImpl)parentComposer;
        composer.startRestartGroup(-625579475);
        List listOptions = CollectionsKt.toList(activity.collectFilteredSet(item, ClientAction.NPVR_RECORD_SERIES));
        String dialogTitle = activity.getString(2132083406);

        composer.startReplaceGroup(-170418828);
        OneAppColors colors = ((Boolean) composer.consume(InspectionModeKt.getLocalInspectionMode())).booleanValue() ? OneAppColors.dark : (OneAppColors) composer.consume(AppThemeKt.getLocalOneAppColors());
        composer.endReplaceGroup();
        long selectedColor = colors.selectionColor;

        ViewUtils.optionsSheet(
            dialogTitle,
            null,
            new DetailPageAction(expandableUiState, 1),
            selectedColor,
            null,
            listOptions,
            new DetailEventHandler(activity, expandableUiState),
            composer,
            262144,
            18
        );

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope(new DetailContentComposable(
            activity,
            item,
            expandableUiState,
            changed,
            1
            ));
        }
    }

    /**
     * Maps an alert choice to a playback controller call: UNSCHEDULE_SINGLE unschedules,
     * MULTI_DELETE_OK confirms the multi-delete and collapses the state, and SINGLE_RECORDING and
     * SERIES_RECORDING call scheduleRecording with false and true; DELETE_SERIES and any other
     * action do nothing.
     */
    public static final void handleRecordingAction(ContentDetailPageActivity activity, MobileAlertAction action, ContentViewModel state) {
        if (action == MobileAlertAction.UNSCHEDULE_SINGLE) {
            activity.getPlaybackController().unscheduleSingle();
        } else if (action != MobileAlertAction.DELETE_SERIES) {
            if (action == MobileAlertAction.MULTI_DELETE_OK) {
                activity.getPlaybackController().confirmMultiDelete();
                state.setExpanded(false);
            } else if (action == MobileAlertAction.SINGLE_RECORDING) {
                activity.getPlaybackController().scheduleRecording(false);
            } else if (action == MobileAlertAction.SERIES_RECORDING) {
                activity.getPlaybackController().scheduleRecording(true);
            }
        }
    }

    @Override
    public final void onBackPressed() {
        // The mini controller fragment gets the back press first; only when it is absent, of
        // another type, or returns false does the default back handling run.
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentById(2131427577);
        if (fragmentByTag instanceof UnifiedSenderMiniControllerFragment && ((UnifiedSenderMiniControllerFragment) fragmentByTag).handleOnBackPressed()) {
            return;
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ErrorSink playbackController = getPlaybackController();
        // Events from the playback controller are wrapped in a SwitchingFlow whose elements drive
        // StatusBarColorLambda; launchIn collects them in lifecycleScope until the activity is
        // destroyed.
        SwitchingFlow statusBarColorFlow = new SwitchingFlow(13, playbackController.events);

        FlowKt.launchIn(
            FlowKt.onEach(statusBarColorFlow, new StatusBarColorLambda(this, null)),
            LifecycleOwnerKt.getLifecycleScope(this)
        );

        ErrorSink playbackController2 =getPlaybackController();
        PlaybackViewModel playbackViewModel = (PlaybackViewModel) rentalViewModel.getValue();
        SortingViewModel recordingsSource = (SortingViewModel)this.seriesInfoSource.getValue();
        SettingsViewModel settingsManager = (SettingsViewModel)this.seriesInfoLazy.getValue();
        ConfigSource deviceRepository = (ConfigSource)userViewModel.getValue();
        DeepLinkRepository sessionRepository = (DeepLinkRepository)pageViewModel.getValue();
        // The route's path is passed to the view model as the page id.
        String pageId = ((Route) configServiceLazy.getValue()).getPath();

        DetailSideEffectHandler context = new DetailSideEffectHandler(this, 2);
        // Built directly in onCreate rather than lazily, so each new activity instance creates its
        // own model, which the content lambda below captures.
        ContentViewModel deprecatedDetailViewModel = new ContentViewModel(
            playbackController2,
            recordingsSource,
            playbackViewModel,
            settingsManager,
            deviceRepository,
            sessionRepository,
            pageId,
            context,
            this
        );

        ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(288855485, true, new DetailPageContent(this, deprecatedDetailViewModel).content));

        // Passes request code 0 and no navigation section to the holder's bind.
        launchNavigation(this,0, (NavigationState)navViewModelLazy.getValue(), null);
        BuildersKt.launch(
            LifecycleOwnerKt.getLifecycleScope(this),
             EmptyCoroutineContext.INSTANCE,
             CoroutineStart.DEFAULT,
            new ContentDetailLifecycleCoroutine(this, null)
        );

        NavigationState navigationViewModel = (NavigationState)navViewModelLazy.getValue();
        DownloadTracker offlineData = (DownloadTracker)this.offlineDataSource.getValue();
        OfflineViewModel downloadModel = (OfflineViewModel)this.downloadViewModel.getValue();
        NetworkMonitor connectivity = (NetworkMonitor)this.connectivityService.getValue();

        // Built from four lazies, so reading them here creates any that were not created yet.
        this.downloadController = new DownloadController(
            navigationViewModel,
            offlineData,
            downloadModel,
            connectivity
        );
        // With this activity as lifecycle owner, FragmentManager delivers results only while it is
        // at least STARTED and drops the listeners when it is destroyed.
        getSupportFragmentManager().setFragmentResultListener("CAPABILITIES_REQUEST", this, capabilitiesListener);
        getSupportFragmentManager().setFragmentResultListener("REQUEST_KEY_RENTAL_SELECTION", this, rentalSelectionListener);
    }

    public final void launchNavigation(AppCompatActivity activity, int requestCode, NavigationState navigationViewModel, NavigationSection context) {
        navigationHelper.bind(activity, requestCode, navigationViewModel, context);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the page reports it again.
        PageTracking.trackPage((Route) configServiceLazy.getValue(), getDetailViewModel().assetId, 2);
    }

    /**
     * These getters cast the lazy's value to the type callers expect; the first call creates the
     * value.
     */
    public final DetailConfiguration getDetailViewModel() {
        return (DetailConfiguration)detailViewModelLazy.getValue();
    }

    public final ErrorSink getPlaybackController() {
        return (ErrorSink)playbackControllerLazy.getValue();
    }

    public final NavigationState getNavigationViewModel() {
        return (NavigationState)navViewModelLazy.getValue();
    }

    /**
     * Builds the option entries for one action: a null groupCapabilities counts as empty, groups
     * pass two filters with the second matching the option, each kept group is expanded into the
     * iterable DetailStringProvider(1) returns, mapNotNull drops null results, and the
     * LinkedHashSet removes repeats in first-seen order, so mapped A, B, A, null gives [A, B].
     */
    public final LinkedHashSet collectFilteredSet(SeasonState detailItem, final ClientAction option) {
        List episodes = detailItem.groupCapabilities;

        // Filter the capability groups by the given action and collect the mapped entries.
        Sequence episodeSequence = CollectionsKt.asSequence((Iterable) (episodes == null ? EmptyList.INSTANCE : episodes));

        DetailStringProvider providerFilter = new DetailStringProvider(0);
        // FilteringSequence with true keeps the elements for which the predicate returns true.
        FilteringSequence seq = new FilteringSequence(episodeSequence, true, providerFilter);

        SwitchLambdaDetails predicate = new SwitchLambdaDetails(28,  option);
        FilteringSequence matching = new FilteringSequence(seq, true,  predicate);

        Sequence mapped = SequencesKt.mapNotNull(SequencesKt.flatMapIterable(matching, (kotlin.jvm.functions.Function1) new DetailStringProvider(1)), new DetailSideEffectHandler(this, 0));

        final LinkedHashSet set = new LinkedHashSet<>();

        Iterator sequenceIterator = mapped.iterator();
        while (sequenceIterator.hasNext()) {
               set.add(sequenceIterator.next());
        }

        return set;
    }
}
