// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.logic.pip;

import android.app.Activity;
import android.app.PictureInPictureParams;
import android.os.Build;
import android.util.Rational;

import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import se.b17g.player.drm.ContentPlayer;
import se.dalnodex.player.nextgen.NGPlayerViewMobile;
import se.dalnodex.player.offline.TVMOfflinePlayer;
import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter;
import se.dalnodex.player.ui.presenter.PlayerViewContract;

/**
 * Picture-in-picture for a player screen: leaving the app while playing shrinks the player into a
 * PiP window. Only one player may run: a newly opened player screen stops one left in PiP.
 */
@RequiresApi(Build.VERSION_CODES.O)
public final class PictureInPictureManager {
    public static final Companion Companion = new Companion();

    private static final List<WeakReference<PictureInPictureManager>> ACTIVE = new ArrayList<>();

    private final Fragment fragment;
    private final Runnable releasePlayer;
    private final BooleanSupplier playing;
    private final PlayerViewContract.Presenter presenter;
    private final NGPlayerViewMobile playerView;
    private boolean inPictureInPicture;

    /** The offline player's screen. */
    public PictureInPictureManager(Fragment fragment, TVMOfflinePlayer player, NGPlayerViewPresenter presenter, NGPlayerViewMobile playerView) {
        this(fragment, player::release, () -> presenter.getModel().playing, presenter, playerView);
    }

    /** The online player's screen: its content player and presenter. */
    public PictureInPictureManager(Fragment fragment, ContentPlayer player, PlayerViewContract.Presenter presenter, NGPlayerViewMobile playerView) {
        this(fragment, player::release, player::isPlaying, presenter, playerView);
    }

    private PictureInPictureManager(Fragment fragment, Runnable releasePlayer, BooleanSupplier playing, PlayerViewContract.Presenter presenter, NGPlayerViewMobile playerView) {
        this.fragment = fragment;
        this.releasePlayer = releasePlayer;
        this.playing = playing;
        this.presenter = presenter;
        this.playerView = playerView;
        synchronized (ACTIVE) { ACTIVE.add(new WeakReference<>(this)); }
    }

    /** Enters PiP when the content is playing; a paused player just goes to the background. */
    public void onApplicationEnterBackground() {
        Activity activity = fragment.getActivity();
        if (activity == null || !playing.getAsBoolean()) return;
        int w = playerView.getWidth(), h = playerView.getHeight();
        PictureInPictureParams.Builder params = new PictureInPictureParams.Builder();
        if (w > 0 && h > 0) {
            // PiP accepts aspect ratios between 1:2.39 and 2.39:1.
            float ratio = Math.max(1f / 2.39f, Math.min(2.39f, (float) w / h));
            params.setAspectRatio(ratio == (float) w / h ? new Rational(w, h) : new Rational(Math.round(ratio * 1000), 1000));
        }
        activity.enterPictureInPictureMode(params.build());
    }

    /** In PiP the player view shows only the video: the landscape layout without controls. */
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode) {
        inPictureInPicture = isInPictureInPictureMode;
        if (isInPictureInPictureMode) presenter.getDispatcher().dispatchLandscapeLayout();
    }

    public boolean isInPictureInPicture() { return inPictureInPicture; }

    public static final class Companion {
        private Companion() {}

        /** Closes any other player screen left in PiP, so the starting one is the only player. */
        public void sendRequestToStopPlayer(Activity starting) {
            List<PictureInPictureManager> others = new ArrayList<>();
            synchronized (ACTIVE) {
                for (int i = ACTIVE.size() - 1; i >= 0; i--) {
                    PictureInPictureManager m = ACTIVE.get(i).get();
                    if (m == null) { ACTIVE.remove(i); continue; }
                    Activity a = m.fragment.getActivity();
                    if (a == null || a.isFinishing()) { ACTIVE.remove(i); continue; }
                    if (a != starting && m.inPictureInPicture) others.add(m);
                }
            }
            for (PictureInPictureManager m : others) {
                m.releasePlayer.run();
                m.fragment.requireActivity().finishAndRemoveTask();
            }
        }
    }
}
