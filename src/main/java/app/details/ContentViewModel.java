package app.details;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.compose.runtime.s0_2;
import androidx.compose.runtime.s1_2;
import androidx.lifecycle.E_2;
import androidx.lifecycle.J_2;

import com.google.android.gms.internal.measurement.m1_2;

import app.async.Launcher;
import app.errors2.ErrorSink;
import app.deeplink.DeepLinkRepository;
import app.details.ui.DetailSideEffectHandler;
import app.details.ui.SettingsViewModel;
import app.details.ui.PlaybackViewModel;
import app.flow.FlowUtils;
import app.model.Season;
import app.panel.SortingState;
import app.panel.SortingViewModel;
import app.network2.StateFactory;
import app.session.ConfigSource;
import app.stream.FlowSource;
import collection.options.CollectionFilteringOption;
import collection.options.CollectionSortingOption;

/**
 * Holds the detail screen's state holders and starts its collectors in a scope built from
 * lifecycleOwner.
 */
public final class ContentViewModel {

    public final ErrorSink cdpViewModel;

    public final SortingViewModel panelXPagingViewModel;

    public final PlaybackViewModel detailsModalViewModel;

    public final SettingsViewModel contentSubscriptionBoxViewModel;

    public final ConfigSource sessionHandler;

    public final DeepLinkRepository linkTracker;

    public final s0_2 selectedSeason;

    public final s0_2 pending;

    public final s0_2 visible;

    public final s0_2 expanded;

    public final s0_2 loading;

    public final s0_2 query;

    public final s0_2 subscribed;

    public final s0_2 ready;

    public final s0_2 error;

    public ContentViewModel(ErrorSink cdpViewModel, SortingViewModel panelXPagingViewModel, PlaybackViewModel detailsModalViewModel, SettingsViewModel contentSubscriptionBoxViewModel, ConfigSource sessionHandler, DeepLinkRepository linkTracker, String pageName, DetailSideEffectHandler sideEffectHandler, J_2 lifecycleOwner) {
        super();
        this.cdpViewModel = cdpViewModel;
        this.panelXPagingViewModel = panelXPagingViewModel;
        this.detailsModalViewModel = detailsModalViewModel;
        this.contentSubscriptionBoxViewModel = contentSubscriptionBoxViewModel;
        this.sessionHandler = sessionHandler;
        this.linkTracker = linkTracker;

        E_2 scope = m1_2.z(lifecycleOwner);
        s1_2 policy = s1_2.a;

        // No season is selected at start; the first season-state emission fills it in.
        this.selectedSeason = StateFactory.createState(
                null,
                policy
        );


        Boolean initial = Boolean.FALSE;
        this.pending = StateFactory.createState(
                initial,
                policy
        );


        this.visible = StateFactory.createState(initial, policy);


        this.expanded = StateFactory.createState(initial, policy);


        this.loading = StateFactory.createState(initial, policy);
        // The query starts empty; every other flag starts false.
        this.query = StateFactory.createState("", policy);
        this.subscribed = StateFactory.createState(initial, policy);
        this.ready = StateFactory.createState(initial, policy);
        this.error = StateFactory.createState(initial, policy);
        // All state holders must exist before the collectors start, because
        // SeasonSelectionCollector reads selectedSeason and calls selectSeason.
        LifecycleCollector lifecycleCollector = new LifecycleCollector(lifecycleOwner, this, null);
        Launcher.launch(scope, null, 0, lifecycleCollector, 3);
        FlowUtils.launchIn(
                FlowUtils.onEach(new ResultCollector(null, sideEffectHandler), cdpViewModel.errorFlow),
                scope
        );
        FlowSource errorStates = FlowUtils.asStateFlow(cdpViewModel.errorState);
        // Each error-state value drives season selection and the upsell refresh.
        FlowUtils.launchIn(FlowUtils.onEach(new SeasonSelectionCollector(this, null), errorStates), scope);
    }

    /**
     * Records the season, points paging at its panel, and reapplies the currently selected sort
     * and filters.
     */
    public final void selectSeason(Season season) {
        selectedSeason.setValue(season);
        SortingViewModel sortingViewModel = panelXPagingViewModel;

        String panelID = season.panelId;
        // Set before applySorting, so the sort is applied with the new season's panel id.
        sortingViewModel.panelId = panelID;

        final SortingState state = (SortingState) sortingViewModel.stateFlow.getValue();

        Object sortingOption,
                obj = null;

        Iterator iterator = ((Iterable) state.sortingOptions).iterator();

        // The first selected sorting option wins; if none is selected, null is passed on.
        while (iterator.hasNext()) {
            sortingOption = iterator.next();
            CollectionSortingOption it = (CollectionSortingOption) sortingOption;

            if (it.selected) {
                obj = sortingOption;
                break;
            }
        }

        final Iterable filteringOptions = (Iterable) state.filteringOptions;
        final ArrayList result = new ArrayList<>();

        final Iterator filterIterator = filteringOptions.iterator();

        // Every selected filter is kept in list order; if none is selected, an empty list is
        // passed.
        while (filterIterator.hasNext()) {
            Object option = filterIterator.next();
            if (((CollectionFilteringOption) option).selected) {
                result.add(option);
            }
        }

        sortingViewModel.applySorting((CollectionSortingOption) obj, result);
    }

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
