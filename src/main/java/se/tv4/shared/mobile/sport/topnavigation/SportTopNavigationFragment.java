/*
 * Provides the top navigation of the sport section. onViewCreated makes the schedule container
 * visible, gives it a drawable background and registers the fragment itself as its click listener.
 * onClick records an analytics label and then navigates to the sport tableau destination through
 * the lazily created view model.
 */
package se.tv4.shared.mobile.sport.topnavigation;

import kotlin.LazyKt;

import app.analytics.ContentEventTracker;

import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;

import app.util.AppUtils;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;


import androidx.appcompat.content.res.AppCompatResources;

import sportnavigationbinding.SportTopNavigationBinding;

import sport.binding.SportTopNavigationBindingInflater;

import se.tv4.shared.mobile.constant.NavigationDestination;

import app.navigation3.NavigationState;

import extensions.ViewExtensions;

import base.BindingFragment;

public final class SportTopNavigationFragment extends BindingFragment implements View.OnClickListener {
    /**
     * This view model is created on first read without locking. onClick casts its value to
     * NavigationState.
     */
    public final Lazy viewModel$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 21), null, 20));

    public SportTopNavigationFragment() {
        super(SportTopNavigationBindingInflater.INITIALIZER);
    }

    @Override
    public final void onClick(View view) {
        // A null view is ignored. Any view without the one expected id throws, so attaching this
        // listener to another view makes that view's clicks fail.
        if (view != null) {
            if (view.getId() != 2131429032) {
                throw new IllegalArgumentException("Click originated from unknown view: " + view.getId());
            }
            String string = getString(2132083595);
            AppUtils.requireNonNullConcat(string, "getString(R.string.TABLEAU)");
            // The click is tracked under index label "0" with the tableau string before navigation
            // happens.
            ContentEventTracker.trackIndexLabel("0", string);
            NavigationState.navigate((NavigationState) this.viewModel$delegate.getValue(), NavigationDestination.SportTableau.INSTANCE);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        SportTopNavigationBinding sportTopNavigationBinding = (SportTopNavigationBinding) getBinding();
        sportTopNavigationBinding.topNavScheduleContainer.setOnClickListener(this);
        View scheduleContainer = sportTopNavigationBinding.topNavScheduleContainer;
        AppUtils.requireNonNullConcat(scheduleContainer, "topNavScheduleContainer");
        ViewExtensions.setVisible(scheduleContainer, true);
        scheduleContainer.setBackground(AppCompatResources.getDrawable(requireContext(), 2131232068));
    }
}
