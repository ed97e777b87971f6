package app.streamlimit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;

import app.util.AppUtils;

import browse.content.EventFlowViewModel;

import com.google.android.gms.internal.measurement.m1_2;

import core.Lazy;
import core.LazyThreadSafetyMode;

import extensions.ContinuationHandle;
import extensions.Flow2;
import extensions.ViewUtils;

import flows.FlowKt;

import fragments.BaseDialogFragment;

import viewmodels.ViewModelInitializer;
import viewmodels.ViewModelLambda;

/**
 * Dialog fragment that collects the player view model's shared events and hands each one to
 * PlayerDataCollector.
 */
public final class PlayerFragment extends BaseDialogFragment {

    public final Lazy playerViewModel;

    public final Lazy imageLoader;

    /**
     * Always 0.
     */
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public PlayerFragment() {
        super();
        BindingInflater inflater = BindingInflater.INSTANCE;

        this.imageLoader = ViewUtils.viewModelLazy(this);

        ViewModelInitializer lambda = new ViewModelInitializer(this, 10);
        // NONE mode does no locking, so playerViewModel must be read from one thread only.
        this.playerViewModel = FlowKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelLambda(this, lambda, null, 10));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Object playerViewModel = this.playerViewModel.getValue();
        EventFlowViewModel eventFlowViewModel = (EventFlowViewModel) playerViewModel;
        ContinuationHandle handle = eventFlowViewModel.sharedEvents;
        // A new collector is built per view, bound to this fragment.
        Flow2 flow = FlowKt.onEach(new PlayerDataCollector(this, null), handle);

        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(viewLifecycleOwner, "viewLifecycleOwner");
        // Collection is tied to the view's lifecycle owner, not the fragment's, so it follows view
        // recreation.
        FlowKt.launchIn(flow, m1_2.z(viewLifecycleOwner));
    }

    @Override
    public final Dialog q(Bundle bundle) {
        Dialog dialog = super.q(bundle);
        Window window = dialog.getWindow();
        // getWindow can return null; in that case the dialog is returned unchanged.
        if (window != null) {
            // immersive sticky fullscreen: status and navigation bars hidden
            int systemUiVisibility = 5894;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
        return dialog;
    }
}
