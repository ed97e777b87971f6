package crash;

/**
 * The crash reporter the session tags crash reports with: the logged-in user's id ("" when none is
 * known). A crash-reporting SDK sits behind it.
 */
public interface CrashReporter {
    void setUserId(String userId);
}
