// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.nextgen;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import se.dalnodex.player.dispatch.Dispatcher;
import se.dalnodex.player.ui.presenter.PlayerViewContract;

/**
 * The base of the player view's overlays (the still-watching prompt...): a constraint layout that is a view of the
 * presenter and one of its dispatchers, so it hears the presenter's state and every UI event. basePresenter is the
 * presenter it is attached to (null until then).
 */
public abstract class CoreConstraintLayout extends ConstraintLayout implements PlayerViewContract.View, Dispatcher {
    protected PlayerViewContract.Presenter basePresenter;

    public CoreConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PlayerViewContract.Presenter getBasePresenter() {
        return basePresenter;
    }

    @Override
    public void setPresenter(PlayerViewContract.Presenter presenter) {
        if (presenter == basePresenter) return;
        if (basePresenter != null) {
            basePresenter.detachDispatcher(this);
            basePresenter.detach(this);
        }
        basePresenter = presenter;
        if (presenter != null) {
            presenter.attachDispatcher(this);
            presenter.attach(this);
        }
    }

    /** Public, as the view contract declares it. */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }
}
