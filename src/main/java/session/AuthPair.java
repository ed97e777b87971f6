/*
 * Immutable pair of an AnalyticsTracker, exposed as credentials, and a SessionToken, both stored
 * as given without null checks.
 */
package session;

import analytics.mixpanel.AnalyticsTracker;

import token.SessionToken;

public final class AuthPair {
    public final AnalyticsTracker credentials;
    public final SessionToken session;

    public AuthPair(AnalyticsTracker analyticsTracker, SessionToken sessionToken) {
        this.credentials = analyticsTracker;
        this.session = sessionToken;
    }
}
