/*
 * Holds a session token and a profile token as one value, with equality, hashing and text built
 * from both fields; either field may be null.
 */
package app.auth;

import kotlin.jvm.internal.Intrinsics;
import auth.SessionToken;

public final class Tokens {
    public final SessionToken sessionToken;
    public final String profileToken;

    public Tokens(SessionToken sessionToken, String profileToken) {
        this.sessionToken = sessionToken;
        this.profileToken = profileToken;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Tokens)) return false;
        Tokens other = (Tokens) o;
        SessionToken otherSessionToken = other.sessionToken;
        // Intrinsics.areEqual treats two nulls as equal, so two Tokens whose fields are both null
        // compare equal.
        if (!Intrinsics.areEqual(sessionToken, otherSessionToken)) return false;
        if (!Intrinsics.areEqual(profileToken, other.profileToken)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        SessionToken sessionToken = this.sessionToken;
        // A null field contributes 0; with a null session token and profile token "a" the result
        // is 0 * 31 + 97 = 97.
        int hash = (sessionToken == null ? 0 : sessionToken.hashCode()) * 31;
        String profileToken = this.profileToken;
        return hash + (profileToken != null ? profileToken.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "Tokens(sessionToken=" + sessionToken + ", profileToken=" + profileToken + ")";
    }
}
