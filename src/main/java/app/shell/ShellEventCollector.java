/*
 * Flow collector for the shell activity with two behaviours chosen by variant. Variant 0 treats
 * each value as a navigation action and hands it to the activity's nav helper. Any other variant
 * treats the value as a title provider and applies it to the toolbar. Both finish synchronously
 * and return Unit without suspending.
 */
package app.shell;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowCollector;
import views.ViewUtils;

import kotlin.coroutines.Continuation;

import app.navigation.content.UiWithFlag;

import kotlin.Unit;

import se.fennerel.teliaplay.mobile.ui.ShellActivity;

import databinding.ItemSportFilterBinding;

import base.TitleProvider;

import ui.binding.TopBarBinding;

public final class ShellEventCollector
implements FlowCollector {
    public final int variant;
    public final ShellActivity activity;

    public ShellEventCollector(ShellActivity shellActivity, int variant) {
        this.variant = variant;
        this.activity = shellActivity;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        int variant = this.variant;
        ShellActivity shellActivity = this.activity;
        switch (variant) {
            case 0: {
                // The cast fails with ClassCastException if this variant's flow emits anything
                // other than UiWithFlag.
                UiWithFlag action = (UiWithFlag) value;
                shellActivity.getClass();
                Intrinsics.checkNotNullParameter(action, "navigationAction");
                shellActivity.getNavHelper().navigate(shellActivity, action);
                return unit;
            }
            default: {
                TitleProvider titleProvider = (TitleProvider) value;
                ItemSportFilterBinding binding = shellActivity.binding;
                // Throws if a title arrives before the activity has set its binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TopBarBinding toolbar = binding.getToolbar();
                Intrinsics.checkNotNullExpressionValue(toolbar, "binding.toolbar");
                ViewUtils.applyTitle(shellActivity, titleProvider, toolbar);
                return unit;
            }
        }
    }
}
