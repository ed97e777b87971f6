package app.update;

/**
 * InstallStateListener maps Play Core install states onto these values.
 */
public enum InstallStatus {
  UNKNOWN, START_OK, START_CANCELED, START_FAILED, PENDING, DOWNLOADING, DOWNLOADED, INSTALLING, INSTALLED, FAILED, CANCELED;
}
