package se.dalnodex.player.ui.views.stillwatching;

import android.view.View;

/**
 * The still-watching prompt's button listeners (an R8-merged lambda class, in no file): kind 0 the close button,
 * kind 1 the keep-watching button.
 */
public final class StillWatchingMobileClickHandler implements View.OnClickListener {
    public final StillWatchingViewMobile view;
    public final int kind;

    public StillWatchingMobileClickHandler(StillWatchingViewMobile view, int kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public void onClick(View clicked) {
        if (kind == 0) {
            StillWatchingViewMobile.onCloseClick(view, clicked);
        } else {
            StillWatchingViewMobile.onKeepWatchingClick(view, clicked);
        }
    }
}
