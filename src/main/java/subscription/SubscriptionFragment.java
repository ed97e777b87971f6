/*
 * Shows the subscription screen. Its title comes from a string resource, and on every resume the
 * screen asks the view model to refresh when online and records a page view. Once the view exists,
 * each uiState emission is passed to SubscriptionListCollector, which updates the bound views. The
 * collection is launched in a scope built from viewLifecycleOwner rather than the fragment itself,
 * so collection is bound to the view's lifecycle.
 */
package subscription;

import state.StateFlow;

import providers.ProviderLambda;

import core.Lazy;
import core.LazyThreadSafetyMode;

import account.SubscriptionViewModel;

import app.analytics2.PageTracking;
import app.navigation.route.AnalyticsEvents;
import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;

import base.BaseFragment;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.measurement.m1_2;

import java.util.LinkedHashMap;

import navigation.NavigableFragment;
import navigation.TitleProvider;
import navigation.TitleText;

import common.Flow2;

import flows.FlowKt;

import app.util.AppUtils;

public final class SubscriptionFragment extends BaseFragment implements NavigableFragment {
    public final Lazy viewModel;
    public final Lazy sharedViewModel;

    public SubscriptionFragment() {
        super(SubscriptionBindingInflater.instance);
        ViewModelProviderLambda viewModelProvider = new ViewModelProviderLambda(this, 11);
        // Both view models are created on first getValue. The screen's own one uses NONE, which
        // has no locking and so fits access from a single thread; the shared one is synchronized.
        this.viewModel = FlowKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, viewModelProvider, null, 11));
        this.sharedViewModel = FlowKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 12));
    }

    @Override
    public final TitleProvider getTitle() {
        String string = getString(2132083574);
        AppUtils.requireNonNullConcat(string, "getString(string.SUBSCRIPTION)");
        return new TitleText(string);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        new LinkedHashMap();
    }

    @Override
    public final void onResume() {
        super.onResume();
        ((SubscriptionViewModel) this.viewModel.getValue()).refreshIfOnline();
        PageTracking.trackPage(AnalyticsEvents.SUBSCRIPTION, null, 6);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // Reading uiState here forces the lazy view model to be created if onResume has not done
        // so yet.
        StateFlow uiState = ((SubscriptionViewModel) this.viewModel.getValue()).uiState;
        Flow2 requestStart = FlowKt.onEach(new SubscriptionListCollector(this, null), uiState);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(viewLifecycleOwner, "viewLifecycleOwner");
        FlowKt.launchIn(requestStart, m1_2.z(viewLifecycleOwner));
    }
}
