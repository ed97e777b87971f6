package analytics.mixpanel;

import logging.Logger;

public final class LogTags {
  /**
   * The static block runs once, on first use of the class, and registers the simple class name as
   * a logger tag.
   */
  public static final int VERSION;

  static {
    VERSION = 0;
    String simpleName = LogTags.class.getSimpleName();
    Logger.INSTANCE.tag(simpleName);
  }
}
