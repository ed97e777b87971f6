/*
 * Hosts the online player. onCreate requires a player configuration parcelable in the intent,
 * hands it to a new MobilePlayerFragment and starts a startup coroutine tied to the activity
 * lifecycle. Back presses, user interaction and leaving the app are then forwarded to the
 * fragment's presenter or its picture-in-picture manager, so each of these callbacks needs
 * onCreate to have set playerFragment first. System UI flags are set on pause and reapplied
 * whenever focus returns, and the base context is wrapped by LocaleHelper so resources follow its
 * locale.
 */
package se.tv4.shared.player.mobile;

import kotlin.LazyKt;

import app.player2.MobilePlayerFragment;
import player.StartupBlock;

import kotlinx.coroutines.BuildersKt;

import locale.LocaleHelper;

import app.util.AppUtils;

import app.player.CommonPlayerConfiguration;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import androidx.lifecycle.LifecycleOwnerKt;

import viewmodels.ActivityViewModelInitializer;

import inject.ProviderLambda;

import features.FeatureFlags2;

import toggles.FeatureToggles;

import se.dalnodex.common.FeatureFlags;
import se.dalnodex.player.logic.pip.PictureInPictureManager;
import se.dalnodex.player.ui.presenter.MultiPresenter;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;

public final class MobilePlayerActivity extends FragmentActivity {
    public static final int DEFAULT_FLAGS = 0;
    public MobilePlayerFragment playerFragment;
    /**
     * viewModel's lazy does no locking; featureHolder's is synchronized, so its provider runs at
     * most once even if several threads read it.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ActivityViewModelInitializer(this, null, 25));
    public final Lazy featureHolder = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ProviderLambda(this, 22));

    @Override
    public final void attachBaseContext(Context context) {
        AppUtils.checkParameterNotNull(context, "newBase");
        // The context is wrapped before super, so the activity's resources come from the wrapped
        // context from the start.
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public final void onBackPressed() {
        MobilePlayerFragment fragment = this.playerFragment;
        if (fragment == null) {
            AppUtils.throwUninitialized("playerFragment");
            throw null;
        }
        MultiPresenter presenter = fragment.presenter;
        if (presenter == null) {
            AppUtils.throwUninitialized("presenter");
            throw null;
        }
        // The presenter gets the first chance at the press, and default back handling runs only
        // when handleOnBackPressed returns false.
        if (!presenter.handleOnBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onConfigurationChanged(Configuration configuration) {
        AppUtils.checkParameterNotNull(configuration, "newConfig");
        // Resources are updated before super, so they already reflect the new configuration when
        // the superclass handles the change.
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
        super.onConfigurationChanged(configuration);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The stop request is sent before super.onCreate, so it precedes any fragment restoration
        // done by the superclass.
        PictureInPictureManager.Companion.sendRequestToStopPlayer(this);
        super.onCreate(bundle);
        setContentView(2131623965);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("MobilePlayerActivity.Configuration");
        if (parcelableExtra != null) {
            CommonPlayerConfiguration commonPlayerConfiguration = (CommonPlayerConfiguration) parcelableExtra;
            // The "player_no_dead_ends" toggle is read through the synchronized featureHolder, and
            // concurrent streams are always enabled.
            new FeatureFlags.Builder().enableNoDeadEnds(((FeatureToggles) ((FeatureFlags2) this.featureHolder.getValue()).getFeatureToggles()).isEnabled("player_no_dead_ends")).enableConcurrentStreams(true).build();
            MobilePlayerFragment fragment = new MobilePlayerFragment();
            Bundle bundle2 = new Bundle();
            // The fragment receives the configuration under "MobilePlayerFragment.Configuration",
            // which differs from the intent key.
            bundle2.putParcelable("MobilePlayerFragment.Configuration", commonPlayerConfiguration);
            fragment.setArguments(bundle2);
            this.playerFragment = fragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (this.playerFragment == null) {
                AppUtils.throwUninitialized("playerFragment");
                throw null;
            }
            // replace removes any fragment already in the container, and commit is asynchronous,
            // so the fragment is attached later rather than on return.
            transaction.replace(2131427632, this.playerFragment, this.playerFragment.getTag());
            transaction.commit();
            // The lifecycle scope cancels this startup coroutine when the activity is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StartupBlock(this, null));
            return;
        }
        // A missing configuration extra makes creation fail at once.
        throw new IllegalStateException("No configuration in intent".toString());
    }

    @Override
    public final void onPause() {
        super.onPause();
        getWindow().getDecorView().setSystemUiVisibility(1792);
    }

    @Override
    public final void onUserInteraction() {
        MobilePlayerFragment fragment = this.playerFragment;
        if (fragment != null) {
            MultiPresenter presenter = fragment.presenter;
            if (presenter == null) {
                AppUtils.throwUninitialized("presenter");
                throw null;
            }
            // Each user interaction reaches the presenter's dispatcher before the default handling
            // runs.
            presenter.getDispatcher().dispatchUserInteraction();
            super.onUserInteraction();
            return;
        }
        AppUtils.throwUninitialized("playerFragment");
        throw null;
    }

    @Override
    public final void onUserLeaveHint() {
        if (this.playerFragment != null) {
            PictureInPictureManager pictureInPictureManager = this.playerFragment.pipManager;
            if (pictureInPictureManager != null) {
                // With no picture-in-picture manager, leaving the app only runs the default hint
                // handling.
                pictureInPictureManager.onApplicationEnterBackground();
            }
            super.onUserLeaveHint();
            return;
        }
        AppUtils.throwUninitialized("playerFragment");
        throw null;
    }

    @Override
    public final void onWindowFocusChanged(boolean z) {
        super.onWindowFocusChanged(z);
        // Flags are applied only when focus is gained; losing focus leaves the window unchanged.
        if (z) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(4871);
            window.setFlags(512, 512);
        }
    }
}
