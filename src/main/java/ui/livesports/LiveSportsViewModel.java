package ui.livesports;

import builders.BuildersKt;

import androidx.lifecycle.U_2;
import androidx.lifecycle.q0_2;
import androidx.lifecycle.x0_2;

import app.playback.loader.PlaybackLoader;
import app.util.AppUtils;

import schedulers.DefaultScheduler;

import dispatchers.CoroutineDispatcher;
import dispatchers.Dispatchers;

import flow.FlowUtils;
import flow.MutableStateFlow;
import flow.ReadonlyStateFlow;

import data.Repository;

import scope.CoroutineScope;

public final class LiveSportsViewModel extends x0_2 {
    public final Repository repository;
    public final PlaybackLoader interactor;
    public final CoroutineDispatcher defaultDispatcher;
    public final MutableStateFlow refreshingState;
    public final ReadonlyStateFlow isRefreshingFlow;
    public final U_2 mutableEvents;
    public final U_2 events;

    public LiveSportsViewModel(Repository repository, PlaybackLoader interactor) {
        super();
        DefaultScheduler defaultScheduler = Dispatchers.Default;
        AppUtils.checkParameterNotNull(defaultScheduler, "defaultDispatcher");
        this.repository = repository;
        this.interactor = interactor;
        this.defaultDispatcher = defaultScheduler;
        this.refreshingState = FlowUtils.mutableStateFlow(Boolean.FALSE);
        // The fragment's renderer receives this read-only view; refreshingState starts false.
        this.isRefreshingFlow = new ReadonlyStateFlow(refreshingState);
        // Both event fields refer to the same instance.
        U_2 liveData = new U_2();
        this.mutableEvents = liveData;
        this.events = liveData;
    }

    /**
     * Throws on a null view model. Every call launches a separate coroutine on the default
     * dispatcher, and nothing here cancels or joins an earlier one.
     */
    public static void refresh(LiveSportsViewModel viewModel) {
        viewModel.getClass();
        CoroutineScope scope = q0_2.f(viewModel);
        RefreshLambda refreshLambda = new RefreshLambda(viewModel, false, null);
        BuildersKt.launch(scope, viewModel.defaultDispatcher, 0, refreshLambda, 2);
    }
}
