/*
 * Resumes the suspending loadItems of the captured view model; the many fields hold values that
 * call keeps between suspensions.
 */
package app.settings.accessibility;

import coroutines.Continuation;

import coroutinesimpl.BaseContinuation;

import java.io.Serializable;

/**
 * Suspension state of AccessibilitySettingsViewModel.loadItems.
 */
public final class ToggleContinuation extends BaseContinuation {
    public int count;
    public Object context;
    public Serializable data;
    public Object extra;
    public int index;
    public String key;
    public ViewModelToggleListener listener;
    public int position;
    public Object result;
    public int label;
    public final AccessibilitySettingsViewModel viewModel;
    public Object value;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Stores the resumed value in result and sets the sign bit of label, then calls loadItems
        // again with this object so the call gets its stored state back.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadItems(null, this);
    }

    public ToggleContinuation(AccessibilitySettingsViewModel accessibilitySettingsViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = accessibilitySettingsViewModel;
    }
}
