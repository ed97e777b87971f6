/*
 * Settings screen for data usage whose view is a ComposeView. Two synchronized lazies supply the
 * view model and the TaskRunner that DataUsageCollector reads through stateHolder. The screen
 * title comes from a string resource, and the content comes from a DataUsageContent bound to this
 * fragment.
 */
package app.settings.datausage;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.Fragment;

import androidx.compose.ui.platform.ViewCompositionStrategy;

import inject.ProviderLambda;

import base.NavigableFragment;
import base.TitleProvider;
import base.TitleText;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import app.util.AppUtils;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class DataUsageSettingsFragment extends Fragment implements NavigableFragment {
    public final Lazy viewModel;
    public final Lazy stateHolder;

    public DataUsageSettingsFragment() {
        // SYNCHRONIZED makes the first access create each value exactly once, even when several
        // threads race for it.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.SYNCHRONIZED;
        this.viewModel = LazyKt.lazy(lazyThreadSafetyMode, new ProviderLambda(this, 7));
        this.stateHolder = LazyKt.lazy(lazyThreadSafetyMode, new ProviderLambda(this, 8));
    }

    @Override
    public final TitleProvider getTitleProvider() {
        String string2 = getString(2132082898);
        AppUtils.requireNonNullConcat(string2, "getString(R.string.DATA_USAGE_ON_DOWNLOAD)");
        return new TitleText(string2);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        AppUtils.checkParameterNotNull(layoutInflater, "inflater");
        Context contextRequireContext = requireContext();
        AppUtils.requireNonNullConcat(contextRequireContext, "requireContext()");
        ComposeView composeView = new ComposeView(contextRequireContext, null, 6);
        // The composition is disposed when the view tree lifecycle is destroyed, so it lives as
        // long as the fragment's view rather than ending when the view is detached from its
        // window.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed.INSTANCE);
        DataUsageContent dataUsageContent = new DataUsageContent(this, 1);
        Object obj = Composer.Companion.getEmpty();
        // The composable lambda is tracked, uses the fixed integer as its key and renders
        // dataUsageContent.
        composeView.setContent((kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(1647340139, true, dataUsageContent));
        return composeView;
    }
}
