/*
 * Gson-mapped body that pairs a refresh token with a device id, compared and hashed by both
 * fields.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class RefreshTokenBody {

    @SerializedName("refreshToken")
    private String refreshToken;

    @SerializedName("deviceId")
    private String deviceId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenBody)) {
            return false;
        }
        RefreshTokenBody refreshTokenBody = (RefreshTokenBody) obj;
        if (!Intrinsics.areEqual(this.refreshToken, refreshTokenBody.refreshToken)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceId, refreshTokenBody.deviceId);
    }

    public final int hashCode() {
        // Uses a 31-multiplier hash with refreshToken first, and both fields must be non-null.
        // Example: refreshToken "a" (97) and deviceId "b" (98) give 97 * 31 + 98 = 3105.
        return this.deviceId.hashCode() + (this.refreshToken.hashCode() * 31);
    }

    public final String toString() {
        return "CmoreRefreshToken(refreshToken=" + this.refreshToken + ", deviceId=" + this.deviceId + ")";
    }
}
