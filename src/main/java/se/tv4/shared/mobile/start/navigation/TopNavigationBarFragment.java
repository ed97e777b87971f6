/*
 * Builds a four-item top navigation bar. Once the view exists, it fills each item's text from
 * labels supplied by the navigation view model, fixes the visibility of the second and third
 * items, and gives every item a click listener that carries the binding and the item's zero-based
 * index. Both view models are obtained lazily, so nothing is resolved until first use after
 * construction.
 */
package se.tv4.shared.mobile.start.navigation;

import app.settings.device.ViewModelFactoryLambda;
import app.settings.device.ViewModelProviderLambda;

import helpers.LazyHelpers;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import base.BindingFragment;

import topnav.NavigationClickListener;
import topnav.NavigationLayout;
import topnav.NavigationViewModel;

import databinding.NavigationBarBinding;

import app.util.AppUtils;

import viewutil.ViewUtils;

public final class TopNavigationBarFragment extends BindingFragment {
    public static final int DEFAULT_POSITION = 0;
    public final Lazy sharedViewModel;
    public final Lazy viewModel;

    public TopNavigationBarFragment() {
        super(NavigationLayout.INSTANCE);
        Lazy sharedLazy;
        Lazy viewModelLazy;
        // LazyThreadSafetyMode.NONE does no locking, and each provider runs on the first
        // getValue() call rather than in the constructor.
        sharedLazy = LazyHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 24), null, 23));
        this.sharedViewModel = sharedLazy;
        viewModelLazy = LazyHelpers.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, new ViewModelProviderLambda(this, 25), null, 24));
        this.viewModel = viewModelLazy;
    }

    public final NavigationViewModel getViewModel() {
        return (NavigationViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        NavigationBarBinding navigationBarBinding = (NavigationBarBinding) getBinding();
        navigationBarBinding.firstItem.setText(getViewModel().getLabel(2131428185));
        navigationBarBinding.secondItem.setText(getViewModel().getLabel(2131428188));
        // Visibility does not depend on these check calls: the second item is always set visible
        // and the third is always hidden, while the fourth keeps its layout visibility.
        getViewModel().checkSecondItem();
        TextView textView = navigationBarBinding.secondItem;
        ViewUtils.setVisible(textView, true);
        navigationBarBinding.thirdItem.setText(getViewModel().getLabel(2131428192));
        getViewModel().checkThirdItem();
        TextView textView2 = navigationBarBinding.thirdItem;
        ViewUtils.setVisible(textView2, false);
        navigationBarBinding.fourthItem.setText(getViewModel().getLabel(2131428184));
        NavigationBarBinding binding = (NavigationBarBinding) getBinding();
        // Indices 0 to 3 match the first to fourth item, so each listener knows which item it
        // belongs to; every listener also holds the binding fetched just above.
        binding.firstItem.setOnClickListener(new NavigationClickListener(this, binding, 0));
        binding.secondItem.setOnClickListener(new NavigationClickListener(this, binding, 1));
        binding.thirdItem.setOnClickListener(new NavigationClickListener(this, binding, 2));
        binding.fourthItem.setOnClickListener(new NavigationClickListener(this, binding, 3));
    }
}
