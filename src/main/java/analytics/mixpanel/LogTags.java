/*
 * Holds a VERSION constant of zero and, when the class is first loaded, passes the name LogTags to
 * Timber.tag.
 */
package analytics.mixpanel;

import timber.log.Timber;

public final class LogTags {
  public static final int VERSION;

  static {
    VERSION = 0;
    String simpleName = LogTags.class.getSimpleName();
    Timber.tag(simpleName);
  }
}
