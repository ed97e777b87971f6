/*
 * Represents an update-profile outcome as a required type-name string plus three nullable
 * variants: success, profile-does-not-exist error and theme-not-allowed error. Equality compares
 * all four fields in order. hashCode folds them with multiplier 31 and reads each variant's inner
 * field rather than the variant object.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateProfile {
    public final String typename;
    public final ProfileWrapperValue onUpdateProfileResultOk;
    public final CodeOnlyData onUpdateProfileResultProfileDoesNotExistError;
    public final CodeValue onUpdateProfileResultThemeNotAllowedError;

    public UpdateProfile(String str, ProfileWrapperValue profileWrapperValue, CodeOnlyData codeOnlyData, CodeValue codeValue) {
        // A null type name throws here, which lets hashCode call typename.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(str, "__typename");
        this.typename = str;
        this.onUpdateProfileResultOk = profileWrapperValue;
        this.onUpdateProfileResultProfileDoesNotExistError = codeOnlyData;
        this.onUpdateProfileResultThemeNotAllowedError = codeValue;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateProfile)) {
            return false;
        }
        UpdateProfile updateProfile = (UpdateProfile) obj;
        if (!Intrinsics.areEqual(this.typename, updateProfile.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onUpdateProfileResultOk, updateProfile.onUpdateProfileResultOk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onUpdateProfileResultProfileDoesNotExistError, updateProfile.onUpdateProfileResultProfileDoesNotExistError)) {
            return false;
        }
        if (Intrinsics.areEqual(this.onUpdateProfileResultThemeNotAllowedError, updateProfile.onUpdateProfileResultThemeNotAllowedError)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        // h = ((t*31 + ok)*31 + missing)*31 + theme, where an absent variant adds 0. The success
        // variant contributes profile.hashCode() and each error variant its code.hashCode(); with
        // only the type name set, the result is t * 29791.
        int hashCode = (this.typename.hashCode() + 0) * 31;
        ProfileWrapperValue profileWrapperValue = this.onUpdateProfileResultOk;
        // i2 is only assigned for the last variant; i is reused for the first two.
        int i2 = 0;
        if (profileWrapperValue == null) {
            i = 0;
        } else {
            i = profileWrapperValue.profile.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        CodeOnlyData codeOnlyData = this.onUpdateProfileResultProfileDoesNotExistError;
        if (codeOnlyData == null) {
            i = 0;
        } else {
            i = codeOnlyData.code.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        CodeValue codeValue = this.onUpdateProfileResultThemeNotAllowedError;
        if (codeValue != null) {
            i2 = codeValue.code.hashCode();
        }
        return hashCode + i2;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("UpdateProfile(__typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", onUpdateProfileResultOk=");
        stringBuilder.append(this.onUpdateProfileResultOk);
        stringBuilder.append(", onUpdateProfileResultProfileDoesNotExistError=");
        stringBuilder.append(this.onUpdateProfileResultProfileDoesNotExistError);
        stringBuilder.append(", onUpdateProfileResultThemeNotAllowedError=");
        stringBuilder.append(this.onUpdateProfileResultThemeNotAllowedError);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
