/*
 * Shows a single-button alert dialog while the activity is visible, building a fresh dialog on
 * every resume and dismissing it on every pause.
 */
package se.tv4.shared.pubsub.remotelogout;

import listener.ClickListener;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class RemoteLogoutDialogActivity extends AppCompatActivity {
  public static final int NO_RESULT = 0;

  public AlertDialog dialog;

  @Override
  public final void onPause() {
    super.onPause();
    // Needed because onResume creates a new dialog each time; without this the old dialog would
    // stay shown across a pause and a new one would stack on it.
    this.dialog.dismiss();
  }

  @Override
  public final void onResume() {
    super.onResume();
    MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(this, 0);
    alertDialogBuilder.setTitle(2132083067);
    alertDialogBuilder.setMessage(2132083447);
    AlertDialog dialog = alertDialogBuilder.setPositiveButton(2132083204, new ClickListener(1, this)).create();
    this.dialog = dialog;
    dialog.show();
  }
}
