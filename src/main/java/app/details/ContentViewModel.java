/*
 * Builds the Compose state for a details screen and wires its collaborators together. The
 * constructor creates every MutableState and then starts three coroutines in the owner's lifecycle
 * scope. A LifecycleCollector is launched. Each outcome on the error sink's errorFlow goes through
 * ResultCollector to the side-effect handler. Each non-null errorState value goes to
 * SeasonSelectionCollector. SeasonSelectionCollector may call back into selectSeason, which stores
 * the season and re-applies the current sorting and filter choices to the new panel. All work runs
 * in the lifecycle scope, so it stops when that scope is cancelled.
 */
package app.details;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.errors2.ErrorSink;
import app.deeplink.DeepLinkRepository;
import app.details.ui.DetailSideEffectHandler;
import app.details.ui.SettingsViewModel;
import app.details.ui.PlaybackViewModel;
import kotlinx.coroutines.flow.FlowKt;
import app.model.Season;
import app.panel.SortingState;
import app.panel.SortingViewModel;
import androidx.compose.runtime.SnapshotStateKt;
import app.config.ConfigSource;
import kotlinx.coroutines.flow.Flow;
import collection.options.CollectionFilteringOption;
import collection.options.CollectionSortingOption;

public final class ContentViewModel {

    public final ErrorSink cdpViewModel;

    public final SortingViewModel panelXPagingViewModel;

    public final PlaybackViewModel detailsModalViewModel;

    public final SettingsViewModel contentSubscriptionBoxViewModel;

    public final ConfigSource sessionHandler;

    public final DeepLinkRepository linkTracker;

    /**
     * Null until a season is chosen; SeasonSelectionCollector only fills it while it is still
     * null.
     */
    public final MutableState selectedSeason;

    public final MutableState pending;

    public final MutableState visible;

    public final MutableState expanded;

    public final MutableState loading;

    public final MutableState query;

    public final MutableState subscribed;

    public final MutableState ready;

    public final MutableState error;

    public ContentViewModel(ErrorSink cdpViewModel, SortingViewModel panelXPagingViewModel, PlaybackViewModel detailsModalViewModel, SettingsViewModel contentSubscriptionBoxViewModel, ConfigSource sessionHandler, DeepLinkRepository linkTracker, String pageName, DetailSideEffectHandler sideEffectHandler, LifecycleOwner lifecycleOwner) {
        super();
        this.cdpViewModel = cdpViewModel;
        this.panelXPagingViewModel = panelXPagingViewModel;
        this.detailsModalViewModel = detailsModalViewModel;
        this.contentSubscriptionBoxViewModel = contentSubscriptionBoxViewModel;
        this.sessionHandler = sessionHandler;
        this.linkTracker = linkTracker;

        LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(lifecycleOwner);
        // With structural equality, setting a value equal to the current one does not notify
        // readers.
        SnapshotMutationPolicy policy = SnapshotStateKt.structuralEqualityPolicy();

        this.selectedSeason = SnapshotStateKt.mutableStateOf(
                null,
                policy
        );


        // All boolean flags below start false, and query starts as an empty text.
        Boolean initial = Boolean.FALSE;
        this.pending = SnapshotStateKt.mutableStateOf(
                initial,
                policy
        );


        this.visible = SnapshotStateKt.mutableStateOf(initial, policy);


        this.expanded = SnapshotStateKt.mutableStateOf(initial, policy);


        this.loading = SnapshotStateKt.mutableStateOf(initial, policy);
        this.query = SnapshotStateKt.mutableStateOf("", policy);
        this.subscribed = SnapshotStateKt.mutableStateOf(initial, policy);
        this.ready = SnapshotStateKt.mutableStateOf(initial, policy);
        this.error = SnapshotStateKt.mutableStateOf(initial, policy);
        // The states must exist before any collector starts, because the collectors read and write
        // them.
        LifecycleCollector lifecycleCollector = new LifecycleCollector(lifecycleOwner, this, null);
        // CoroutineStart.DEFAULT schedules the collector at once in the lifecycle scope.
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, lifecycleCollector);
        // A Success outcome sends its value to the side-effect handler; a Failure sends null.
        FlowKt.launchIn(
                FlowKt.onEach(cdpViewModel.errorFlow, new ResultCollector(null, sideEffectHandler)),
                scope
        );
        // Dropping nulls lets SeasonSelectionCollector cast each item to SeasonState without a
        // check.
        Flow errorStates = FlowKt.filterNotNull(cdpViewModel.errorState);
        FlowKt.launchIn(FlowKt.onEach(errorStates, new SeasonSelectionCollector(this, null)), scope);
    }

    /**
     * Requires a non-null season, because its panelId is read directly. The sorting view model is
     * given the new panel id first, then the options currently selected in its state are applied
     * again.
     */
    public final void selectSeason(Season season) {
        selectedSeason.setValue(season);
        SortingViewModel sortingViewModel = panelXPagingViewModel;

        String panelID = season.panelId;
        // Set before applySorting so the reapplied choices target the new panel.
        sortingViewModel.panelId = panelID;

        // Reads a snapshot of the current sorting state; later changes are not seen by this call.
        final SortingState state = (SortingState) sortingViewModel.stateFlow.getValue();

        Object sortingOption,
                obj = null;

        // Takes the first option marked selected. For example, in [A, B(selected), C(selected)] it
        // picks B. If none is selected, null is passed on.
        Iterator iterator = ((Iterable) state.sortingOptions).iterator();

        while (iterator.hasNext()) {
            sortingOption = iterator.next();
            CollectionSortingOption it = (CollectionSortingOption) sortingOption;

            if (it.selected) {
                obj = sortingOption;
                break;
            }
        }

        // Keeps every selected filter in its original order; with none selected, an empty list is
        // passed.
        final Iterable filteringOptions = (Iterable) state.filteringOptions;
        final ArrayList result = new ArrayList<>();

        final Iterator filterIterator = filteringOptions.iterator();

        while (filterIterator.hasNext()) {
            Object option = filterIterator.next();
            if (((CollectionFilteringOption) option).selected) {
                result.add(option);
            }
        }

        // The sorting option may be null when nothing was selected.
        sortingViewModel.applySorting((CollectionSortingOption) obj, result);
    }

    /**
     * These setters write through the structural policy, so repeating the current value triggers
     * no recomposition.
     */
    public final void setLoading(boolean value) {
        this.loading.setValue(value);
    }

    public final void setExpanded(boolean value) {
        this.expanded.setValue(value);
    }

    public final void setVisible(boolean value) {
        this.visible.setValue(value);
    }

    public final void setSubscribed(boolean value) {
        this.subscribed.setValue(value);
    }
}
