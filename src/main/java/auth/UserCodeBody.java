/*
 * Immutable Gson-mapped body that carries one user code under the JSON key userCode, with equality
 * and hashing on that value.
 */
package auth;

import kotlin.jvm.internal.Intrinsics;


import com.google.gson.annotations.SerializedName;

public final class UserCodeBody {

    @SerializedName("userCode")
    private final String userCode;

    public UserCodeBody(String userCode) {
        // Rejecting null here is what lets hashCode call userCode.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(userCode, "userCode");
        this.userCode = userCode;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserCodeBody)) {
            return false;
        }
        return Intrinsics.areEqual(this.userCode, ((UserCodeBody) obj).userCode);
    }

    public final int hashCode() {
        return this.userCode.hashCode();
    }

    public final String toString() {
        return "UserCodeBody(userCode=" + this.userCode + ")";
    }
}
