package app.details.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import se.tv4.shared.core.user.UserService;

import config.ConfigSource;

import flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.ViewUtils;

import app.detail.state.ModalUIState;

import helpers.CoroutineHelpers;

public final class PlaybackViewModel extends ViewModel {
    public final ConfigSource featureFlags;
    public final MutableStateFlow refreshTrigger;
    public final ReadOnlyStateFlow uiState;
    public final MutableStateFlow uiStateFlow;
    public final UserService userService;

    public PlaybackViewModel(UserService userService, ConfigSource featureFlags) {
        super();
        this.userService = userService;
        this.featureFlags = featureFlags;
        this.uiStateFlow = ViewUtils.createStateFlow(new ModalUIState(null, null, false, null));
        this.uiState = new ReadOnlyStateFlow(uiStateFlow);
        // Holds null until a refresh value is set.
        final MutableStateFlow createStateFlow = ViewUtils.createStateFlow(null);
        this.refreshTrigger = createStateFlow;
        // Runs ProductSelectionStateUpdate for each refreshTrigger value until the view model
        // scope is cancelled. The fields above are assigned first because this is handed to the
        // update.
        CoroutineHelpers.launchIn(CoroutineHelpers.onEach(new ProductSelectionStateUpdate(this, null), refreshTrigger), ViewModelKt.getViewModelScope(this));
    }
}
