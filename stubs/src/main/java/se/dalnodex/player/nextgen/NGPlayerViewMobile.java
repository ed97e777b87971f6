// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.nextgen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter;
import se.dalnodex.player.ui.presenter.PlayerViewContract;

/** The phone player view: a video surface the player renders to; touches go to the presenter. */
public class NGPlayerViewMobile extends FrameLayout implements PlayerViewContract.View {
    private final SurfaceView surfaceView;
    private PlayerViewContract.Presenter presenter;

    public NGPlayerViewMobile(Context context) { this(context, null); }

    public NGPlayerViewMobile(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The offline player's presenter: the view renders its ExoPlayer and redraws on its model's changes. */
    public void setPresenter(NGPlayerViewPresenter presenter) {
        this.presenter = presenter;
        presenter.setModelListener(this::invalidate);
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
