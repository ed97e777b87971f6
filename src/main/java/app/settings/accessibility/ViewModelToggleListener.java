/*
 * Saves an accessibility toggle's new state through the view model's repository. The mode fixed at
 * construction selects the setting: 0 writes audio description, any other value closed captions.
 * Each change launches a coroutine in the repository's viewModelScope and returns at once, so the
 * write completes later and is cancelled if that ViewModel is cleared first.
 */
package app.settings.accessibility;

import app.settings.media.AudioDescriptionSaver;
import app.settings.media.ClosedCaptionsSaver;
import app.settings.media.ToggleViewModel;

import androidx.lifecycle.ViewModelKt;


import app.util.AppUtils;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

/**
 * Listener for the audio description and closed captions toggles.
 */
public final class ViewModelToggleListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final AccessibilitySettingsViewModel owner;

    @Override
    public final void onCheckedChanged(android.widget.CompoundButton compoundButton, boolean isChecked) {
        int i = this.mode;
        AccessibilitySettingsViewModel accessibilitySettingsViewModel = this.owner;
        switch (i) {
            case 0:
                AppUtils.checkParameterNotNull(accessibilitySettingsViewModel, "this$0");
                ToggleViewModel toggleViewModel = accessibilitySettingsViewModel.repository;
                // getClass() acts as a null check: a null repository throws NullPointerException
                // here, before anything is launched.
                toggleViewModel.getClass();
                // The lambda captures isChecked, so the saver writes this event's value even if
                // the toggle changes again before the coroutine runs.
                BuildersKt.launch(ViewModelKt.getViewModelScope(toggleViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new AudioDescriptionSaver(toggleViewModel, isChecked).invoke(continuation));
                return;
            default:
                AppUtils.checkParameterNotNull(accessibilitySettingsViewModel, "this$0");
                ToggleViewModel toggleViewModel2 = accessibilitySettingsViewModel.repository;
                toggleViewModel2.getClass();
                BuildersKt.launch(ViewModelKt.getViewModelScope(toggleViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new ClosedCaptionsSaver(toggleViewModel2, isChecked).invoke(continuation));
                return;
        }
    }

    public ViewModelToggleListener(AccessibilitySettingsViewModel accessibilitySettingsViewModel, int i) {
        this.mode = i;
        this.owner = accessibilitySettingsViewModel;
    }
}
