/*
 * View model for the live sports screen that runs refreshes on the default dispatcher inside its
 * own scope. It exposes a read-only view of a refreshing flag that starts false. One LiveData
 * object serves as both the writable sink and the public events stream.
 */
package ui.livesports;

import kotlinx.coroutines.BuildersKt;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import app.playback.loader.PlaybackLoader;
import app.util.AppUtils;


import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import browse.PageRepository;

import kotlinx.coroutines.CoroutineScope;

public final class LiveSportsViewModel extends ViewModel {
    public final PageRepository repository;
    public final PlaybackLoader interactor;
    public final CoroutineDispatcher defaultDispatcher;
    public final MutableStateFlow refreshingState;
    public final StateFlow isRefreshingFlow;
    public final MutableLiveData mutableEvents;
    public final MutableLiveData events;

    public LiveSportsViewModel(PageRepository repository, PlaybackLoader interactor) {
        super();
        CoroutineDispatcher defaultScheduler = Dispatchers.getDefault();
        AppUtils.checkParameterNotNull(defaultScheduler, "defaultDispatcher");
        this.repository = repository;
        this.interactor = interactor;
        this.defaultDispatcher = defaultScheduler;
        this.refreshingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // Read-only wrapper, so writes go through refreshingState.
        this.isRefreshingFlow = FlowKt.asStateFlow(refreshingState);
        MutableLiveData liveData = new MutableLiveData();
        this.mutableEvents = liveData;
        this.events = liveData;
    }

    public static void refresh(LiveSportsViewModel viewModel) {
        viewModel.getClass();
        // viewModelScope is cancelled when the view model is cleared, which also cancels any
        // refresh still running; each call launches its own coroutine.
        CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
        RefreshLambda refreshLambda = new RefreshLambda(viewModel, false, null);
        BuildersKt.launch(scope, viewModel.defaultDispatcher, CoroutineStart.DEFAULT, refreshLambda);
    }
}
