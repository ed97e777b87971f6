package snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import app.update.UpdateController;
import app.update.UpdateControllerActions;

/**
 * The action of the "update downloaded" snackbar: closes the snackbar and installs the update.
 */
public final class CheckedClickListener implements View.OnClickListener {
    public final UpdateController controller;
    public final Snackbar snackbar;

    public CheckedClickListener(UpdateController controller, Snackbar snackbar) {
        this.controller = controller;
        this.snackbar = snackbar;
    }

    @Override
    public void onClick(View view) {
        snackbar.dismiss();
        UpdateControllerActions.restartNow(controller);
    }
}
