package se.tv4.shared.androidtv.base.player;

import kotlin.LazyKt;


import app.ui.screens.DispatchingLambda;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;


import di.PresentValue;
import di.DefinitionFactory;

import app.player3.PlayerPinResultHandler;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class TvProxyPlayerActivity extends FragmentActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Both view models are created on first access under a lock, so every thread sees the same
     * instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresentValue(this, null, null, 13));
    public final Lazy playbackViewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresentValue(this, null, null, 14));
    /**
     * Created without locking, so it should only be read from one thread.
     */
    public final Lazy eventTracker = LazyKt.lazy(LazyThreadSafetyMode.NONE, new DefinitionFactory(this, null, 3));
    public final Lazy launchInfo = LazyKt.lazy(new DispatchingLambda(5, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Starts PlayerPinResultHandler in a coroutine as soon as the activity is created.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PlayerPinResultHandler(this, null));
    }
}
