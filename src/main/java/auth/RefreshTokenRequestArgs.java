/*
 * Immutable request arguments for a token refresh. The constructor takes a refresh token and a
 * device id, rejects null for either, and fixes the device type, and Gson writes all three under
 * their JSON keys. equals, hashCode and toString cover the three fields in the same order:
 * refreshToken, deviceId, deviceType.
 */
package auth;

import builders.EnumHelper;

import app.ui.components.HashCombiner;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import app.compose.ComposeNodeUtils;
public final class RefreshTokenRequestArgs {

    @SerializedName("refreshToken")
    private final String refreshToken;

    @SerializedName("deviceId")
    private final String deviceId;

    @SerializedName("deviceType")
    private final String deviceType;

    public RefreshTokenRequestArgs(String refreshToken, String deviceId) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        Intrinsics.checkNotNullParameter(deviceId, "deviceId");
        this.refreshToken = refreshToken;
        this.deviceId = deviceId;
        // This is not a parameter, so every instance carries deviceType WEB and two instances can
        // differ only by token and device id.
        this.deviceType = "WEB";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RefreshTokenRequestArgs)) {
            return false;
        }
        RefreshTokenRequestArgs refreshTokenRequestArgs = (RefreshTokenRequestArgs) obj;
        if (!Intrinsics.areEqual(this.refreshToken, refreshTokenRequestArgs.refreshToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deviceId, refreshTokenRequestArgs.deviceId)) {
            return false;
        }
        return Intrinsics.areEqual(this.deviceType, refreshTokenRequestArgs.deviceType);
    }

    public final int hashCode() {
        // Hash order is refreshToken, then deviceId through HashCombiner, then deviceType added
        // last. Because deviceType is constant, that last step shifts every hash by the same
        // amount.
        return this.deviceType.hashCode() + HashCombiner.combine(this.deviceId, this.refreshToken.hashCode() * 31, 31);
    }

    public final String toString() {
        String refreshToken = this.refreshToken;
        String deviceId = this.deviceId;
        String deviceType = this.deviceType;
        // The literal pieces here and the closing parenthesis below give the form
        // RefreshTokenRequestArgs(refreshToken=…, deviceId=…, deviceType=WEB), with the token in
        // full.
        StringBuilder sbStartConcat = EnumHelper.startConcat("RefreshTokenRequestArgs(refreshToken=", refreshToken, ", deviceId=", deviceId, ", deviceType=");
        return ComposeNodeUtils.appendSuffix(sbStartConcat, deviceType, ")");
    }
}
