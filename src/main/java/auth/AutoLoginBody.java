/*
 * Gson-mapped request body that carries one device id under the JSON key deviceId, with equality
 * and hashing on that id.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;

public final class AutoLoginBody {

    @SerializedName("deviceId")
    private String deviceId;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AutoLoginBody)) {
            return false;
        }
        AutoLoginBody autoLoginBody = (AutoLoginBody) obj;
        return Intrinsics.areEqual(this.deviceId, autoLoginBody.deviceId);
    }

    public final int hashCode() {
        // This dereferences deviceId directly, so a null id throws NullPointerException here even
        // though equals accepts it.
        return this.deviceId.hashCode();
    }

    public final String toString() {
        return "AutoLoginBody(deviceId=" + this.deviceId + ")";
    }
}
