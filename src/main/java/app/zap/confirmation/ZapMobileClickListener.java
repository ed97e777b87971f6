/*
 * Same dispatch for the mobile zap confirmation view: mode 0 calls changeToChannelButtonClick, any
 * other value keepWatchingButtonClick, each passed the view and the clicked view. The mode is
 * final, so an instance always reaches the same handler.
 */
package app.zap.confirmation;

import android.view.View;

import se.dalnodex.player.ui.views.zapconfirmation.ZapConfirmationViewMobile;

public final class ZapMobileClickListener implements android.view.View.OnClickListener {
    public final int mode;
    public final ZapConfirmationViewMobile zapView;

    @Override
    public final void onClick(View v) {
        int i = this.mode;
        ZapConfirmationViewMobile zapConfirmationViewMobile = this.zapView;
        switch (i) {
            case 0:
                ZapConfirmationViewMobile.changeToChannelButtonClick(zapConfirmationViewMobile, v);
                return;
            default:
                ZapConfirmationViewMobile.keepWatchingButtonClick(zapConfirmationViewMobile, v);
                return;
        }
    }

    public ZapMobileClickListener(ZapConfirmationViewMobile zapConfirmationViewMobile, int i) {
        this.mode = i;
        this.zapView = zapConfirmationViewMobile;
    }
}
