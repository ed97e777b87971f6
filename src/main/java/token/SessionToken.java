package token;

/**
 * What the user session (session.AuthPair) keeps beside its analytics tracker: the holder of the
 * crash reporter the session tags with the user id. reporting.CrashReportingService is the app's
 * implementation; callers cast to it to reach its reporter.
 */
public interface SessionToken {
}
