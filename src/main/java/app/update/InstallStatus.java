/*
 * Names the install states the update code works with and converts Play Core's integer statuses
 * into them.
 */
package app.update;

public enum InstallStatus {
  UNKNOWN, START_OK, START_CANCELED, START_FAILED, PENDING, DOWNLOADING, DOWNLOADED, INSTALLING, INSTALLED, FAILED, CANCELED;

  /** The value of a Play Core install status (com.google.android.play.core.install.model.InstallStatus). */
  public static InstallStatus fromPlayCore(int installStatus) {
    // Only the seven Play Core statuses listed get a named value; any other code gives UNKNOWN,
    // and the START_ values are never returned by this method.
    switch (installStatus) {
      case com.google.android.play.core.install.model.InstallStatus.PENDING: return PENDING;
      case com.google.android.play.core.install.model.InstallStatus.DOWNLOADING: return DOWNLOADING;
      case com.google.android.play.core.install.model.InstallStatus.DOWNLOADED: return DOWNLOADED;
      case com.google.android.play.core.install.model.InstallStatus.INSTALLING: return INSTALLING;
      case com.google.android.play.core.install.model.InstallStatus.INSTALLED: return INSTALLED;
      case com.google.android.play.core.install.model.InstallStatus.FAILED: return FAILED;
      case com.google.android.play.core.install.model.InstallStatus.CANCELED: return CANCELED;
      default: return UNKNOWN;
    }
  }
}
