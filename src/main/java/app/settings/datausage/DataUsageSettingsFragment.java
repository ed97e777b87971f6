package app.settings.datausage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.F_2;

import D0.K0_2;

import app.providers.ProviderLambda;

import app.ui.base.NavigableFragment;
import app.ui.base.TitleProvider;
import app.ui.base.TitleText;

import W9.Lazy;
import W9.LazyThreadSafetyMode;

/**
 * Settings screen for download data usage. The whole UI is a ComposeView built in code, not
 * inflated from a layout.
 */
public final class DataUsageSettingsFragment extends F_2 implements NavigableFragment {
    public final Lazy viewModel;
    public final Lazy stateHolder;

    public DataUsageSettingsFragment() {
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        // SYNCHRONIZED makes each value get created exactly once, even when first read from more
        // than one thread.
        this.viewModel = G6.d_2.t0(lazyThreadSafetyMode, new ProviderLambda(this, 7));
        this.stateHolder = G6.d_2.t0(lazyThreadSafetyMode, new ProviderLambda(this, 8));
    }

    @Override
    public final TitleProvider getTitle() {
        String string2 = getString(2132082898);
        T6.b_2.r(string2, "getString(R.string.DATA_USAGE_ON_DOWNLOAD)");
        return new TitleText(string2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        T6.b_2.s(layoutInflater, "inflater");
        Context contextRequireContext = requireContext();
        T6.b_2.r(contextRequireContext, "requireContext()");
        // viewGroup and bundle are not used. The view is created fresh on every onCreateView.
        ComposeView composeView = new ComposeView(contextRequireContext, null, 6);
        composeView.setViewCompositionStrategy(K0_2.e);
        DataUsageContent dataUsageContent = new DataUsageContent(this, 1);
        Object obj = a0.d_2.a;
        composeView.setContent(new a0.c_2(1647340139, dataUsageContent, true));
        return composeView;
    }
}
