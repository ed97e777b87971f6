/*
 * Routes a view click to one of two actions chosen by kind. Kind 0 checks the stored callback for
 * null and invokes it directly. Any other kind passes the callback and the clicked view to
 * TopContainerCastView.onCastButtonClick.
 */
package messagebar;

import android.view.View;

import kotlin.jvm.functions.Function0;

import app.util.AppUtils;

import se.dalnodex.player.nextgen.TopContainerCastView;

public final class ActionClickListener implements View.OnClickListener {
    // 0: close button of a message, otherwise: cast view click
    public final int kind;

    public ActionClickListener(Function0 listener, int kind) {
        this.kind = kind;
        this.listener = listener;
    }

    public final Function0 listener;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                AppUtils.checkParameterNotNull(listener, "$onCloseListener");
                listener.invoke();
                return;
            default:
                // Every kind other than 0, negative values included, ends up here.
                TopContainerCastView.onCastButtonClick(listener, view);
                return;
        }
    }
}
