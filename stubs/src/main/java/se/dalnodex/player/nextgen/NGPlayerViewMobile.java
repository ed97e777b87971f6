// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.nextgen;

import android.content.Context;
import android.util.AttributeSet;
import android.graphics.Color;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.Player;

import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter;
import se.dalnodex.player.ui.presenter.PlayerViewContract;
import se.dalnodex.player.ui.views.stillwatching.StillWatchingViewMobile;

/**
 * The phone player view: a video surface the player renders to, the app's still-watching prompt over it (the
 * online player's), and its controls (a play/pause button over the bottom of the video) that show the presenter's
 * play state and send play or pause through its dispatcher; touches go to the presenter.
 */
public class NGPlayerViewMobile extends FrameLayout implements PlayerViewContract.View {
    private final SurfaceView surfaceView;
    private final LinearLayout controls;
    private final StillWatchingViewMobile stillWatchingView;
    private final Button playPause;
    private PlayerViewContract.Presenter presenter;
    private boolean playing;

    public NGPlayerViewMobile(Context context) { this(context, null); }

    public NGPlayerViewMobile(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        stillWatchingView = new StillWatchingViewMobile(context, null);
        addView(stillWatchingView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controls = new LinearLayout(context);
        controls.setGravity(Gravity.CENTER);
        controls.setBackgroundColor(0x99000000);
        playPause = new Button(context);
        playPause.setTextColor(Color.WHITE);
        playPause.setOnClickListener(view -> {
            if (presenter == null) return;
            if (playing) presenter.getDispatcher().dispatchPause();
            else presenter.getDispatcher().dispatchPlay();
        });
        showPlaying(false);
        controls.addView(playPause, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(controls, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public StillWatchingViewMobile getStillWatchingView() { return stillWatchingView; }

    private void showPlaying(boolean playing) {
        this.playing = playing;
        playPause.setText(playing ? "Pause" : "Play");
    }

    @Override
    public void showController() { controls.setVisibility(VISIBLE); }

    @Override
    public void hideController(boolean isAnimationEnabled) { controls.setVisibility(GONE); }

    /** Playing while the player plays (or buffers) with play-when-ready set. */
    @Override
    public void onPlayStateChanged(int playbackState, boolean playWhenReady, boolean isPlayingAd) {
        showPlaying(playWhenReady && playbackState != Player.STATE_IDLE && playbackState != Player.STATE_ENDED);
    }

    /** The offline player's presenter: the view renders its ExoPlayer and redraws on its model's changes. */
    public void setPresenter(NGPlayerViewPresenter presenter) {
        this.presenter = presenter;
        presenter.setModelListener(() -> {
            invalidate();
            showPlaying(presenter.getModel().playing);
        });
        if (presenter.getExoPlayer() != null) attachPlayer(presenter.getExoPlayer());
    }

    /** The online player's presenter: the view attaches to it and its content player renders to this view's surface. */
    @Override
    public void setPresenter(PlayerViewContract.Presenter presenter) {
        if (presenter == this.presenter) return;
        if (this.presenter != null) {
            this.presenter.detachSurface(surfaceView, null);
            this.presenter.detach(this);
        }
        this.presenter = presenter;
        if (presenter != null) {
            presenter.attach(this);
            presenter.attachSurface(surfaceView, null);
        }
        stillWatchingView.setPresenter(presenter);
    }

    public PlayerViewContract.Presenter getPresenter() { return presenter; }

    /** Renders the player's video on this view's surface. */
    public void attachPlayer(Player player) { player.setVideoSurfaceView(surfaceView); }

    public void detachPlayer(Player player) { player.clearVideoSurfaceView(surfaceView); }

    /** Public, as the view contract declares it. */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (presenter != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            presenter.getDispatcher().dispatchUserInteraction();
        }
        return false;
    }
}
