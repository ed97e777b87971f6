package reporting;

import crash.CrashReporter;
import token.SessionToken;

/** The session's crash-reporting holder (session.AuthPair keeps it as its SessionToken): the reporter the user id is set on. */
public final class CrashReportingService implements SessionToken {
    public final CrashReporter reporter;

    public CrashReportingService(CrashReporter reporter) {
        this.reporter = reporter;
    }
}
