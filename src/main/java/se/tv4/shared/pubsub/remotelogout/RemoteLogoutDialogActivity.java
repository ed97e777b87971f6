package se.tv4.shared.pubsub.remotelogout;

import listener.ClickListener;

import compat.AlertDialog;
import compat.AlertParams;
import compat.ReceiverActivity;

import material.AlertDialogBuilder;

public final class RemoteLogoutDialogActivity extends ReceiverActivity {
  public static final int NO_RESULT = 0;

  public AlertDialog dialog;

  @Override
  public final void onPause() {
    super.onPause();
    // onResume always runs before onPause, so the dialog is set here. Each resume builds a new
    // dialog, and dismissing it here keeps them from stacking.
    this.dialog.dismiss();
  }

  @Override
  public final void onResume() {
    super.onResume();
    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(this, 0);
    AlertParams params = alertDialogBuilder.params;
    params.title = params.context.getText(2132083067);
    params.message = params.context.getText(2132083447);
    AlertDialog dialog = alertDialogBuilder.setPositiveButton(2132083204, new ClickListener(1, this)).create();
    this.dialog = dialog;
    dialog.show();
  }
}
