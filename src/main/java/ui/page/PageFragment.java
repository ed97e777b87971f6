/*
 * Fragment for a page screen that sets up its collaborators as lazy holders in the constructor. It
 * inflates a fixed layout resource without attaching it to the container, and empties a
 * per-instance HashMap when destroyed.
 */
package ui.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.F_2;

import app.navigation2.LambdaWrapper;

import app.streaming.types.Intrinsics;

import app.util.AppUtils;

import core.Lazy;
import core.LazyThreadSafetyMode;

import extensions.ViewUtils;

import flows.FlowKt;

import recordings.ui.PageSetup;

import java.util.HashMap;

import pageui.PageCallbacks;

import viewmodels.ViewModelInitializer;
import viewmodels.ViewModelLambda;

public final class PageFragment extends F_2 {

    public final Lazy pageAdapterLazy;

    public final Lazy viewModel;

    /**
     * Raw HashMap owned by this fragment instance and emptied in onDestroy, so its entries do not
     * outlive the fragment.
     */
    public final HashMap cache;

    public final Lazy pageConfigurationLazy;

    /**
     * Derived from the class's simple name, so it follows any rename of the class.
     */
    public static final String TAG = PageFragment.class.getSimpleName();

    public PageFragment() {
        new PageSetup();
        // The holders built through LambdaWrapper use SYNCHRONIZED mode, while the
        // view-model-backed ones below use NONE.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.SYNCHRONIZED;

        FlowKt.lazy(mode, new LambdaWrapper(this, null, null, 15));
        FlowKt.lazy(mode, new LambdaWrapper(this, null, null, 16));
        // viewModel is the only holder created through ViewUtils.viewModelLazy rather than
        // FlowKt.lazy.
        viewModel = ViewUtils.viewModelLazy(this);
        FlowKt.lazy(mode, new LambdaWrapper(this, null, null, 17));
        PageParameters observer1 = new PageParameters(this, 1);
        FlowKt.lazy(mode, new LambdaWrapper(this, null, observer1, 18));
        PageParameters observer2 = new PageParameters(this, 2);
        pageConfigurationLazy = FlowKt.lazy(mode, new LambdaWrapper(this, null, observer2, 19));
        ViewModelInitializer lambda4 = new ViewModelInitializer(this, 4);
        LazyThreadSafetyMode noneMode = LazyThreadSafetyMode.NONE;
        FlowKt.lazy(noneMode, new ViewModelLambda(this, lambda4, null, 4));
        ViewModelInitializer lambda5 = new ViewModelInitializer(this, 5);
        pageAdapterLazy = FlowKt.lazy(noneMode, new ViewModelLambda(this, lambda5, null, 5));
        ViewModelInitializer lambda6 = new ViewModelInitializer(this, 6);
        FlowKt.lazy(noneMode, new ViewModelLambda(this, lambda6, null, 6));
        ViewModelInitializer lambda7 = new ViewModelInitializer(this, 7);
        FlowKt.lazy(noneMode, new ViewModelLambda(this, lambda7, null, 7));
        new PageCallbacks();
        cache = new HashMap();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intrinsics.checkNotNull(pageConfigurationLazy.getValue());
        AppUtils.requireNonNullConcat(requireContext(), "requireContext()");
        throw null;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself; attaching here as well would add it twice.
        return inflater.inflate(2131624049, container, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        cache.clear();
    }

    @Override
    public final void onPause() {
        super.onPause();

        Object config = pageAdapterLazy.getValue();
        Intrinsics.checkNotNull(config);
        throw null;
    }

    @Override
    public final void onResume() {
        super.onResume();

        AppUtils.throwUninitialized("pageConfiguration");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AppUtils.throwUninitialized("pageAdapter");
        throw null;
    }
}
