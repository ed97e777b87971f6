/*
 * Gson-mapped session token response that holds expiry text, an access token, a refresh token and
 * a geoblock flag. The three strings can be read through getters. geoblock has no getter here and
 * shows up only in equals, hashCode and toString, and equality compares all four fields.
 */
package auth;

import builders.EnumHelper;

import app.ui.components.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class SessionToken {

    /**
     * Kept as the raw JSON string; nothing in this class parses it into a time.
     */
    @SerializedName("validTo")
    private String validTo;

    @SerializedName("accessToken")
    private String accessToken;

    @SerializedName("refreshToken")
    private String refreshToken;

    /**
     * Stays false when the JSON omits the key, since Gson then leaves the boolean at its Java
     * default.
     */
    @SerializedName("geoblock")
    private boolean geoblock;

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getValidTo() {
        return this.validTo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionToken)) {
            return false;
        }
        SessionToken sessionToken = (SessionToken) obj;
        if (!Intrinsics.areEqual(this.validTo, sessionToken.validTo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.accessToken, sessionToken.accessToken)) {
            return false;
        }
        // geoblock takes part in equality, so two tokens with identical strings but different
        // flags are not equal.
        return Intrinsics.areEqual(this.refreshToken, sessionToken.refreshToken) && this.geoblock == sessionToken.geoblock;
    }

    public final int hashCode() {
        // Chain order is validTo, accessToken, refreshToken. geoblock then adds 0 or 1. An unset
        // validTo counts as 0.
        int hash = HashCombiner.combine(this.accessToken, (this.validTo == null ? 0 : this.validTo.hashCode()) * 31, 31);
        int hash2 = HashCombiner.combine(this.refreshToken, hash, 31);
        return (this.geoblock ? 1 : 0) + hash2;
    }

    public final String toString() {
        String validTo = this.validTo;
        String accessToken = this.accessToken;
        String refreshToken = this.refreshToken;
        boolean geoblock = this.geoblock;
        // Builds SessionToken(validTo=…, accessToken=…, refreshToken=…, geoblock=true or false),
        // with both tokens written out in full.
        StringBuilder sbStartConcat = EnumHelper.startConcat("SessionToken(validTo=", validTo, ", accessToken=", accessToken, ", refreshToken=");
        sbStartConcat.append(refreshToken);
        sbStartConcat.append(", geoblock=");
        sbStartConcat.append(geoblock);
        sbStartConcat.append(")");
        return sbStartConcat.toString();
    }
}
