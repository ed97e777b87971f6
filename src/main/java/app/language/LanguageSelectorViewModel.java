/*
 * Holds a language tag and an offline languages repository. It exposes the selector's UI state as
 * a mutable state flow that starts from a state built entirely from defaults.
 */
package app.language;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;

import app.offline.OfflineLanguagesRepository;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.ViewUtils;

public final class LanguageSelectorViewModel extends ViewModel {
    @NonNull
    public final String languageTag;
    @NonNull
    public final OfflineLanguagesRepository repository;
    @NonNull
    public final MutableStateFlow uiState;

    public LanguageSelectorViewModel(@NonNull final String languageTag, @NonNull final OfflineLanguagesRepository repository) {
        this.languageTag = languageTag;
        this.repository = repository;
        // Mask 15 sets all four default bits, so the passed false, false, null, null are all
        // replaced: both flags become false, the list is empty and there is no error.
        final LanguageSelectorUiState initialState = new LanguageSelectorUiState(
                false,
                false,
                null,
                null,
                15
        );
        uiState = ViewUtils.stateFlow(initialState);
    }
}
