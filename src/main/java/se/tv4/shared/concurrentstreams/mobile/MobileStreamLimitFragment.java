/*
 * Fragment that reads concurrent-stream info from its arguments, wires three click listeners, and
 * joins that info with the page view model's page flow to update the UI. It then starts a page
 * load. The page and stream-limit view models are lazy and are created on first use. The UI flow
 * is collected in a scope tied to the view lifecycle, and the load starts only while the page view
 * model has no load job.
 */
package se.tv4.shared.concurrentstreams.mobile;

import app.util.AppUtils;

import lang.Lazy;
import lang.LazyThreadSafetyMode;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.q0_2;

import com.google.android.gms.internal.measurement.m1_2;

import flow.FlowKt;

import coroutines.BuildersKt;

import app.streamlimit.MobileStreamLimitClickListener;
import streamlimit.MobileStreamLimitLayout;
import app.streamlimit.ReattachingFragment;
import app.streamlimit.StreamLimitUiUpdater;

import ui.binding2.PlayerControlsBinding;

import app.streams.NavConcurrentStreamsInfo;

import content.PageLoadLambda;
import browse.content.PageViewModel;

import factory.OwnerProducer;
import factory.ViewModelFactoryLambda;

import support.Flow2;
import support.ViewUtils;

import base.StreamLimitHost;

public final class MobileStreamLimitFragment extends ReattachingFragment implements StreamLimitHost {

    public static final int $stable = 0;
    public final Lazy fragmentLazy;
    public final Lazy pageViewModel;
    public final Lazy streamLimitViewModel;

    public MobileStreamLimitFragment() {
        super(MobileStreamLimitLayout.INSTANCE);
        this.fragmentLazy = ViewUtils.createViewModelLazy(this);
        // NONE means these lazies are not synchronized, so both view models must first be read on
        // the main thread.
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.NONE;
        this.pageViewModel = FlowKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, new OwnerProducer(this, 12), null, 12));
        this.streamLimitViewModel = FlowKt.lazy(lazyThreadSafetyMode, new ViewModelFactoryLambda(this, new OwnerProducer(this, 11), null, 11));
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, bundle);
        // The argument is required: requireArguments throws if no bundle was set, and a missing
        // NAV_ARG_CONCURRENT_STREAMS value fails at requireNonNull.
        Parcelable parcelable = requireArguments().getParcelable("NAV_ARG_CONCURRENT_STREAMS");
        AppUtils.requireNonNull(parcelable);
        NavConcurrentStreamsInfo navConcurrentStreamsInfo = (NavConcurrentStreamsInfo) parcelable;
        PlayerControlsBinding playerControlsBinding = (PlayerControlsBinding) getBinding();
        // One listener class serves the footer, the button and the action button, told apart by
        // the indexes 0, 1 and 2.
        playerControlsBinding.footer.setOnClickListener(new MobileStreamLimitClickListener(this, 0));
        PlayerControlsBinding playerControlsBinding2 = (PlayerControlsBinding) getBinding();
        playerControlsBinding2.button.setOnClickListener(new MobileStreamLimitClickListener(this, 1));
        PlayerControlsBinding playerControlsBinding3 = (PlayerControlsBinding) getBinding();
        playerControlsBinding3.actionButton.setOnClickListener(new MobileStreamLimitClickListener(this, 2));
        // Reading pageViewModel here creates the page view model if nothing has accessed it yet.
        Flow2 uiFlow = FlowKt.combine(new StreamLimitUiUpdater(this, navConcurrentStreamsInfo, null), ((PageViewModel) this.pageViewModel.getValue()).pageFlow);
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(viewLifecycleOwner, "viewLifecycleOwner");
        // Collected in a scope obtained from the view lifecycle owner, not from the fragment
        // itself.
        FlowKt.launchIn(uiFlow, m1_2.z(viewLifecycleOwner));
        PageViewModel pageViewModel = (PageViewModel) this.pageViewModel.getValue();
        // requireContext throws if the fragment is not attached; here the view has just been
        // created.
        Context contextRequireContext = requireContext();
        AppUtils.requireNonNullConcat(contextRequireContext, "requireContext()");
        pageViewModel.getClass();
        // Start loading only once per view model
        if (pageViewModel.loadJob == null) {
            BuildersKt.launch(q0_2.f(pageViewModel), null, 0, new PageLoadLambda(pageViewModel, navConcurrentStreamsInfo, contextRequireContext, null), 3);
        }
    }
}
