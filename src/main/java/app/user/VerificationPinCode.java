/*
 * Gson-mapped request body that carries a verification pin, with newPinCode set to "" by the
 * constructor.
 */
package app.user;


import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class VerificationPinCode {

    @SerializedName("verificationPinCode")
    private final String verificationPinCode;

    @SerializedName("newPinCode")
    private final String newPinCode;

    public VerificationPinCode(String verificationPinCode) {
        // A null verification pin throws here; newPinCode needs no check because it is fixed.
        Intrinsics.checkNotNullParameter(verificationPinCode, "verificationPinCode");
        this.verificationPinCode = verificationPinCode;
        this.newPinCode = "";
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VerificationPinCode)) {
            return false;
        }
        VerificationPinCode verificationPinCode = (VerificationPinCode) obj;
        if (!Intrinsics.areEqual(this.verificationPinCode, verificationPinCode.verificationPinCode)) {
            return false;
        }
        // Both fields are compared with null-safe equality, so two bodies are equal only when both
        // pins match.
        return Intrinsics.areEqual(this.newPinCode, verificationPinCode.newPinCode);
    }

    public final int hashCode() {
        int hashCode = this.verificationPinCode.hashCode();
        // The hash is 31 times the verification pin's hash plus the new pin's hash, which keeps it
        // consistent with equals.
        return this.newPinCode.hashCode() + (hashCode * 31);
    }

    public final String toString() {
        return "VerificationPinCode(verificationPinCode=" + this.verificationPinCode + ", newPinCode=" + this.newPinCode + ")";
    }
}
