// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.nextgen;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;

import se.dalnodex.player.ui.presenter.NGPlayerViewPresenter;

/** The phone player view: a video surface the player renders to; touches go to the presenter. */
public class NGPlayerViewMobile extends FrameLayout {
    private final SurfaceView surfaceView;
    private NGPlayerViewPresenter presenter;

    public NGPlayerViewMobile(Context context) { this(context, null); }

    public NGPlayerViewMobile(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setPresenter(NGPlayerViewPresenter presenter) {
        this.presenter = presenter;
        presenter.setModelListener(this::invalidate);
        if (presenter.getPlayer() != null) attachPlayer(presenter.getPlayer());
    }

    public NGPlayerViewPresenter getPresenter() { return presenter; }

    /** Renders the player's video on this view's surface. */
    public void attachPlayer(Player player) { player.setVideoSurfaceView(surfaceView); }

    public void detachPlayer(Player player) { player.clearVideoSurfaceView(surfaceView); }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (presenter != null && ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            presenter.getDispatcher().dispatchUserInteraction();
        }
        return false;
    }
}
