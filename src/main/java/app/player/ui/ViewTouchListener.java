/*
 * Touch listener that holds no view of its own and routes each touch to a static handler chosen by
 * kind.
 */
package app.player.ui;

import android.view.MotionEvent;
import android.view.View;

import se.dalnodex.player.ui.views.languagetracks.LanguageTracksViewMobile;
import se.dalnodex.player.ui.views.stillwatching.StillWatchingViewMobile;
import se.dalnodex.player.ui.views.zapconfirmation.ZapConfirmationViewMobile;

public final class ViewTouchListener implements View.OnTouchListener
{
    public final int kind;

    public ViewTouchListener(final int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(final View view, final MotionEvent motionEvent) {
        // Kind 0 goes to the language tracks view, kind 1 to the still-watching view and any other
        // value to the zap confirmation view. The returned boolean tells Android whether the touch
        // was consumed.
        switch (this.kind) {
            default: {
                return ZapConfirmationViewMobile.consumeTouch(view, motionEvent);
            }
            case 1: {
                return StillWatchingViewMobile.onRootTouch(view, motionEvent);
            }
            case 0: {
                return LanguageTracksViewMobile.consumeTouch(view, motionEvent);
            }
        }
    }
}
