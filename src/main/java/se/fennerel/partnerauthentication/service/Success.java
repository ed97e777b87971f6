/*
 * Successful case of PartnerTokenService.CMoreTokenResult holding the JWT token string. The token
 * must be non-null at construction and is the only value used for equality, hashing and the string
 * form.
 */
package se.fennerel.partnerauthentication.service;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends PartnerTokenService.CMoreTokenResult {
    public final String jwtToken;

    public Success(String jwtToken) {
        super(null);
        // Throws at construction on a null token, which is why hashCode below can call
        // jwtToken.hashCode without a null check.
        Intrinsics.checkNotNullParameter(jwtToken, "jwtToken");
        this.jwtToken = jwtToken;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("Success(jwtToken=");
        sb.append(this.jwtToken);
        sb.append(')');
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        return Intrinsics.areEqual(this.jwtToken, success.jwtToken);
    }

    @Override
    public int hashCode() {
        return this.jwtToken.hashCode();
    }
}
