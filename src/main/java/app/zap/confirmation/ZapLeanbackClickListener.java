/*
 * Routes a click on the leanback zap confirmation view to one of its two button handlers by mode:
 * 0 calls changeToChannelButtonClick and any other value keepWatchingButtonClick. Each handler
 * gets the view and the clicked view, and the final mode means an instance always calls the same
 * handler.
 */
package app.zap.confirmation;

import android.view.View;

import se.dalnodex.player.ui.views.zapconfirmation.ZapConfirmationViewLeanback;

public final class ZapLeanbackClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final ZapConfirmationViewLeanback zapView;

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        ZapConfirmationViewLeanback zapConfirmationViewLeanback = this.zapView;
        switch (i) {
            case 0:
                ZapConfirmationViewLeanback.changeToChannelButtonClick(zapConfirmationViewLeanback, v);
                return;
            default:
                ZapConfirmationViewLeanback.keepWatchingButtonClick(zapConfirmationViewLeanback, v);
                return;
        }
    }

    public ZapLeanbackClickListener(ZapConfirmationViewLeanback zapConfirmationViewLeanback, int i) {
        this.mode = i;
        this.zapView = zapConfirmationViewLeanback;
    }
}
