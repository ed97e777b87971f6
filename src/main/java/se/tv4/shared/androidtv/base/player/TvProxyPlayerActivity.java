/*
 * Android TV activity whose creation launches a coroutine with a PlayerPinResultHandler, while its
 * two view models, event tracker and launch info are built lazily on first read.
 */
package se.tv4.shared.androidtv.base.player;

import delegates.Lazies;

import async.Coroutines;

import app.ui.screens.DispatchingLambda;

import lazy.Lazy;
import lazy.LazyThreadSafetyMode;
import lazy.Lazy2;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.internal.measurement.m1_2;

import di.PresentValue;
import di.DefinitionFactory;

import app.player3.PlayerPinResultHandler;

public final class TvProxyPlayerActivity extends FragmentActivity {
    public static final int INITIAL_STATE = 0;
    /**
     * Both view models use SYNCHRONIZED, so concurrent first reads still build a single instance.
     */
    public final Lazy viewModel = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresentValue(this, null, null, 13));
    public final Lazy playbackViewModel = Lazies.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PresentValue(this, null, null, 14));
    /**
     * NONE skips locking, so the first read of eventTracker must come from one thread.
     */
    public final Lazy eventTracker = Lazies.lazy(LazyThreadSafetyMode.NONE, new DefinitionFactory(this, null, 3));
    public final Lazy2 launchInfo = Lazies.lazyDefault(new DispatchingLambda(5, this));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Coroutines.launch(m1_2.z(this), null, 0, new PlayerPinResultHandler(this, null), 3);
    }
}
