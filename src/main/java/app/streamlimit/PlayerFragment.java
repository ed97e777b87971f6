/*
 * Dialog fragment that relays its view model's shared events to its parent and shows them in a
 * background image. Once the view exists, it launches a PlayerDataCollector over the sharedEvents
 * flow, and its dialog window is switched to immersive fullscreen.
 */
package app.streamlimit;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleOwner;

import app.util.AppUtils;

import browse.content.EventFlowViewModel;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;
import extensions.ViewUtils;

import kotlinx.coroutines.flow.FlowKt;

import fragments.BaseDialogFragment;

import app.settings.device.ViewModelProviderLambda;
import app.settings.device.ViewModelFactoryLambda;

public final class PlayerFragment extends BaseDialogFragment {

    public final Lazy playerViewModel;

    /**
     * Read by PlayerDataCollector only when an UpdateBackgroundImage event arrives.
     */
    public final Lazy imageLoader;

    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    public PlayerFragment() {
        super(BindingInflater.INSTANCE);
        BindingInflater inflater = BindingInflater.INSTANCE;

        this.imageLoader = ViewUtils.viewModelLazy(this);

        ViewModelProviderLambda lambda = new ViewModelProviderLambda(this, 10);
        // NONE mode skips locking, so this view model should only be read from one thread, as the
        // lifecycle callbacks here are.
        this.playerViewModel = kotlin.LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactoryLambda(this, lambda, null, 10));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        AppUtils.checkParameterNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Object playerViewModel = this.playerViewModel.getValue();
        EventFlowViewModel eventFlowViewModel = (EventFlowViewModel) playerViewModel;
        MutableSharedFlow handle = eventFlowViewModel.sharedEvents;
        Flow flow = FlowKt.onEach(handle, new PlayerDataCollector(this, null));

        LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        AppUtils.requireNonNullConcat(viewLifecycleOwner, "viewLifecycleOwner");
        // Scoped to the view lifecycle rather than the fragment, so a recreated view starts a
        // fresh collector and the old one is cancelled along with its view.
        FlowKt.launchIn(flow, LifecycleOwnerKt.getLifecycleScope(viewLifecycleOwner));
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        Window window = dialog.getWindow();
        if (window != null) {
            // immersive sticky fullscreen: status and navigation bars hidden
            int systemUiVisibility = 5894;
            window.getDecorView().setSystemUiVisibility(systemUiVisibility);
        }
        return dialog;
    }
}
