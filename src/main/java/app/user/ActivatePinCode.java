/*
 * Gson-mapped pin code payload with a flag for activating the pin and the pin itself, compared by
 * value over both fields.
 */
package app.user;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ActivatePinCode {

    /**
     * Gson reads and writes each field under the key in its SerializedName annotation; the class
     * declares no constructor or setter.
     */
    @SerializedName("activatePinCode")
    private boolean activatePinCode;

    @SerializedName("pinCode")
    private String pinCode;

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActivatePinCode)) {
            return false;
        }
        ActivatePinCode that = (ActivatePinCode) other;
        if (!Intrinsics.areEqual(this.pinCode, that.pinCode)) {
            return false;
        }
        return this.activatePinCode == that.activatePinCode;
    }

    public final int hashCode() {
        // The hash is 31 times the pin's hash, plus 1 when activatePinCode is true and 0 when it
        // is false.
        int res = this.pinCode.hashCode() * 31;
        boolean z = this.activatePinCode;
        int i = z ? 1 : 0;
        if (z) {
            i = 1;
        }
        return res + i;
    }

    public final String toString() {
        return "ActivatePinCode(pinCode=" + this.pinCode + ", activatePinCode=" + this.activatePinCode + ")";
    }
}
