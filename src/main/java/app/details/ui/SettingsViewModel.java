/*
 * Holds a ContentWarningUIState in a mutable state flow and exposes it through a read-only
 * wrapper, alongside a LocaleRepository.
 */
package app.details.ui;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ReadOnlyStateFlow;
import flow.ViewUtils;

import locale.LocaleRepository;

import app.detail.state.ContentWarningUIState;

public final class SettingsViewModel extends ViewModel {
    public final LocaleRepository repository;
    public final ReadOnlyStateFlow state;
    public final MutableStateFlow stateFlow;

    public SettingsViewModel(LocaleRepository repository) {
        this.repository = repository;
        MutableStateFlow createStateFlow = ViewUtils.createStateFlow(new ContentWarningUIState());
        this.stateFlow = createStateFlow;
        // Both fields share one flow, so whatever is written to stateFlow is what observers of
        // state receive.
        this.state = new ReadOnlyStateFlow(createStateFlow);
    }
}
