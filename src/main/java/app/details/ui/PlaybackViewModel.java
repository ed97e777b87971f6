/*
 * Holds a modal UI state in a mutable state flow, exposed read-only as uiState, together with a
 * refreshTrigger flow. The constructor collects refreshTrigger in the ViewModel's scope and runs
 * ProductSelectionStateUpdate for each value, so collection stops when the ViewModel is cleared.
 */
package app.details.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import entitlements.DefaultUserEntitlements;

import app.config.ConfigSource;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.ViewUtils;

import app.detail.state.ModalUIState;

import kotlinx.coroutines.flow.FlowKt;

public final class PlaybackViewModel extends ViewModel {
    public final ConfigSource featureFlags;
    public final MutableStateFlow refreshTrigger;
    public final ReadOnlyStateFlow uiState;
    public final MutableStateFlow<ModalUIState> uiStateFlow;
    public final DefaultUserEntitlements userService;

    public PlaybackViewModel(DefaultUserEntitlements userService, ConfigSource featureFlags) {
        super();
        this.userService = userService;
        this.featureFlags = featureFlags;
        // Starts from an all-null, false ModalUIState, so observers have a value before any
        // update.
        this.uiStateFlow = ViewUtils.createStateFlow(new ModalUIState(null, null, false, null));
        this.uiState = new ReadOnlyStateFlow(uiStateFlow);
        final MutableStateFlow createStateFlow = ViewUtils.createStateFlow(null);
        this.refreshTrigger = createStateFlow;
        // A state flow replays its current value, so the initial null is handled once on launch,
        // and equal consecutive values are not emitted again.
        FlowKt.launchIn(FlowKt.onEach(refreshTrigger, new ProductSelectionStateUpdate(this, null)), ViewModelKt.getViewModelScope(this));
    }
}
