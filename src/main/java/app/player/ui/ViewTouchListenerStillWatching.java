package app.player.ui;

import android.view.MotionEvent;
import android.view.View;

import se.dalnodex.player.ui.views.stillwatching.StillWatchingViewMobile;

/**
 * Kind 1 of the R8-merged touch listener ViewTouchListener (which stays out: its kind 0 is the language-tracks
 * view, in no file), in a class of its own: the still-watching prompt's root consumes every touch.
 */
public final class ViewTouchListenerStillWatching implements View.OnTouchListener {
    public final int kind;

    public ViewTouchListenerStillWatching(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        return StillWatchingViewMobile.onRootTouch(view, motionEvent);
    }
}
