/*
 * Acts on a dialog button press by its kind number: kind 1 dismisses the dialog and then finishes
 * the Activity held as target, and any other kind does nothing.
 */
package listener;

import android.app.Activity;
import android.content.DialogInterface;

/** Merged dialog click listener; kind 1 closes the remote-logout dialog's activity. */
public final class ClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if (kind == 1) {
            dialog.dismiss();
            ((Activity) target).finish();
        }
    }
}
