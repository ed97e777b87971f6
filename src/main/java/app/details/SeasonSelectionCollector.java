/*
 * A coroutine body run for each non-null SeasonState that ContentViewModel observes. It
 * invalidates the panel's paging source and publishes a new PanelItemState to the playback view
 * model. It then replaces the settings state with a content-warning state, which offers an upsell
 * only when one exists and in-UI purchase is enabled. Last, it picks an initial season, but only
 * when none is selected yet. Because create stores the element in item and invoke runs the copy
 * immediately, the whole sequence completes before the next element is handled.
 */
package app.details;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.MutableState;
import androidx.paging.InvalidatingPagingSourceFactory;

import kotlinx.coroutines.flow.MutableStateFlow;

import app.model.Episode;
import app.model.NextGenPlayerData;
import app.model.PlaybackOptions;
import app.model.PlaybackState;
import app.model.Season;
import app.model.UpsellSubscription;
import app.recording.SeasonState;
import app.details.ui.DetailStringProvider;
import app.details.ui.PlaybackViewModel;
import app.details.ui.SettingsViewModel;
import app.detail.state.ContentWarningUIState;
import app.countdown.UiActionHandlerDetails;
import kotlin.collections.CollectionsKt;
import app.util.AppUtils;

public final class SeasonSelectionCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The SeasonState being processed, stored by create.
     */
    public Object item;
    public final ContentViewModel viewModel;

    public SeasonSelectionCollector(ContentViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public Continuation create(Object item, Continuation continuation) {
        SeasonSelectionCollector collector = new SeasonSelectionCollector(this.viewModel, continuation);
        collector.item = item;
        return collector;
    }

    @Override
    public final Object invoke(Object state, Object continuation) {
        SeasonSelectionCollector collector = (SeasonSelectionCollector) create(state, (Continuation) continuation);
        collector.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        SeasonState seasonState = (SeasonState) item;
        ContentViewModel viewModel = this.viewModel;
        // The factory may be absent; then there is nothing to invalidate and reloading is skipped.
        InvalidatingPagingSourceFactory paging = viewModel.panelXPagingViewModel.repository.sourceFactory;
        if (paging != null) paging.invalidate();

        PanelItemState panelItemState = new PanelItemState(seasonState);
        PlaybackViewModel playback = viewModel.detailsModalViewModel;
        // PanelItemState looks up its own offer without the purchase setting, so it can differ
        // from the offer chosen below.
        playback.refreshTrigger.setValue(panelItemState);

        PlaybackState playbackState = seasonState.playbackState;
        NextGenPlayerData playerData = null;
        // Anything other than NextGenPlayerData, including null, leaves no player data and so no
        // offer.
        if (playbackState instanceof NextGenPlayerData) playerData = (NextGenPlayerData) playbackState;

        UpsellSubscription upsellable = null;
        if (playerData != null) {
            PlaybackOptions options = playerData.playbackOptions;
            if (options != null) {
                List upsellables = options.upsellables;
                if (upsellables != null) upsellable = (UpsellSubscription) CollectionsKt.firstOrNull(upsellables);
            }
        }

        // Disabling in-UI purchase drops any offer found above, so the empty state is used.
        if (!seasonState.settings.isInUiPurchaseEnabled) upsellable = null;

        SettingsViewModel settings = viewModel.contentSubscriptionBoxViewModel;
        MutableStateFlow flow = settings.stateFlow;

        ContentWarningUIState newState;
        // With an offer, the state is built from string provider 2, a details action of kind 5
        // bound to the settings view model and the offer, and a true flag. Without an offer, the
        // default state is used.
        if (upsellable != null) {
            newState = new ContentWarningUIState(
                    new DetailStringProvider(2),
                    new UiActionHandlerDetails(5, settings, upsellable),
                    true
            );
        } else {
            newState = new ContentWarningUIState();
        }

        Object previousValue;
        // Retries compareAndSet with a freshly read value until it succeeds. Because newState does
        // not depend on the old value, the result is always a plain replacement.
        do {
            previousValue = flow.getValue();
        } while (!flow.compareAndSet(previousValue, newState));

        MutableState selectedSeason = viewModel.selectedSeason;
        // A season that is already selected is kept, so later emissions never override it.
        if (selectedSeason.getValue() == null) {
            List seasons = seasonState.seasons;
            if (!seasons.isEmpty()) {
                // Prefer the season of the selected episode, else the first season
                Object match = null;
                // For example, with seasons numbered 1, 2 and 3 and a selected episode in season
                // 2, the second season matches and the loop stops there.
                for (Object candidate : seasons) {
                    Integer seasonNumber = ((Season) candidate).seasonNumber;
                    Episode selectedEpisode = seasonState.selectedEpisode;
                    if (AppUtils.objectsEqual(seasonNumber, selectedEpisode != null ? selectedEpisode.seasonNumber : null)) {
                        match = candidate;
                        break;
                    }
                }
                Season season = (Season) match;
                // With no match, such as an episode in season 5 for seasons 1 to 3, the first
                // season is used.
                selectedSeason.setValue(season == null ? (Season) CollectionsKt.firstOrNull(seasons) : season);
                Season value = (Season) selectedSeason.getValue();
                // Also routes the chosen season through selectSeason so the sorting panel gets its
                // id and the current choices are reapplied.
                if (value != null) viewModel.selectSeason(value);
            }
        }
        return Unit.INSTANCE;
    }
}
