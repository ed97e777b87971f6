/*
 * Collects flow values for a NavigationActivity in one of two modes. Mode 0 passes each UiWithFlag
 * to the activity's navigate; any other mode rebuilds the toolbar with the emitted TitleProvider.
 * emit never suspends and returns Unit.
 */
package app.navigation2;

import databinding.ActivityNavigationBinding;
import ui.binding.TopBarBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;
import views.ViewUtils;
import base.TitleProvider;
import app.navigation.content.UiWithFlag;
import app.util.AppUtils;

import se.fennerel.teliaplay.mobile.NavigationActivity;

public final class ToolbarCollector implements FlowCollector {
    /**
     * Chosen at construction; an emitted value of the wrong type for the mode throws
     * ClassCastException.
     */
    public final int mode;
    public final NavigationActivity activity;

    public ToolbarCollector(NavigationActivity navigationActivity, int i) {
        this.mode = i;
        this.activity = navigationActivity;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        NavigationActivity navigationActivity = this.activity;
        switch (i) {
            case 0:
                navigationActivity.navigate((UiWithFlag) obj);
                return unit;
            default:
                TitleProvider titleProvider = (TitleProvider) obj;
                ActivityNavigationBinding binding = navigationActivity.binding;
                if (binding == null) {
                    AppUtils.throwUninitialized("binding");
                    // throw null keeps this branch from falling through, whatever
                    // throwUninitialized does, so binding is non-null below.
                    throw null;
                }
                TopBarBinding topBarBinding = (TopBarBinding) binding.toolbar;
                AppUtils.requireNonNullConcat(topBarBinding, "binding.toolbar");
                ViewUtils.setupToolbar(navigationActivity, titleProvider, topBarBinding);
                return unit;
        }
    }
}
