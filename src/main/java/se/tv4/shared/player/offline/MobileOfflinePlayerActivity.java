/*
 * Hosts the offline player. onCreate requires a player configuration parcelable in the intent and
 * places a new OfflinePlayerFragment carrying it into the content container. Back presses go to
 * the fragment's presenter and leaving the app notifies its picture-in-picture manager, so both
 * need onCreate to have set playerFragment. System UI flags are set on pause and reapplied when
 * focus returns, and the base context is wrapped by LocaleHelper.
 */
package se.tv4.shared.player.offline;

import app.offline.player.OfflinePlayerFragment;

import locale.LocaleHelper;

import app.util.AppUtils;

import app.player.CommonPlayerConfiguration;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.Window;

import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import se.dalnodex.player.logic.pip.PictureInPictureManager;

public final class MobileOfflinePlayerActivity extends FragmentActivity {
    public static final int DEFAULT_FLAGS = 0;
    public OfflinePlayerFragment playerFragment;

    @Override
    public final void attachBaseContext(Context context) {
        AppUtils.checkParameterNotNull(context, "newBase");
        super.attachBaseContext(LocaleHelper.wrap(context));
    }

    @Override
    public final void onBackPressed() {
        if (this.playerFragment == null) {
            AppUtils.throwUninitialized("playerFragment");
            throw null;
        } else if (!this.playerFragment.getPresenter().handleOnBackPressed()) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        PictureInPictureManager.Companion.sendRequestToStopPlayer(this);
        setContentView(2131623965);
        Parcelable parcelableExtra = getIntent().getParcelableExtra("MobileOfflinePlayerActivity.Configuration");
        if (parcelableExtra != null) {
            CommonPlayerConfiguration commonPlayerConfiguration = (CommonPlayerConfiguration) parcelableExtra;
            OfflinePlayerFragment fragment = new OfflinePlayerFragment();
            Bundle bundle2 = new Bundle();
            // The fragment receives its configuration under
            // "MobileOfflinePlayerFragment.Configuration", not under the intent key.
            bundle2.putParcelable("MobileOfflinePlayerFragment.Configuration", commonPlayerConfiguration);
            fragment.setArguments(bundle2);
            this.playerFragment = fragment;
            FragmentManager fragmentManager = getSupportFragmentManager();
            fragmentManager.getClass();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            if (this.playerFragment != null) {
                // replace clears any fragment already in the container, and commit schedules the
                // change rather than applying it immediately.
                transaction.replace(2131427632, this.playerFragment, this.playerFragment.getTag());
                transaction.commit();
                return;
            }
            AppUtils.throwUninitialized("playerFragment");
            throw null;
        }
        // Starting without a configuration extra fails at once.
        throw new IllegalStateException("No configuration in intent".toString());
    }

    @Override
    public final void onPause() {
        super.onPause();
        // The same fixed flag value is applied here as in the online player's onPause.
        getWindow().getDecorView().setSystemUiVisibility(1792);
    }

    @Override
    public final void onUserLeaveHint() {
        if (this.playerFragment != null) {
            PictureInPictureManager pictureInPictureManager = this.playerFragment.pipManager;
            if (pictureInPictureManager != null) {
                // A null picture-in-picture manager is tolerated, and only the default hint
                // handling then runs.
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
        if (z) {
            // Flags are set only on gaining focus; losing focus changes nothing.
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(4871);
            window.setFlags(512, 512);
        }
    }
}
