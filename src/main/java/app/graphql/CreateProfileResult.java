/*
 * Represents the outcome of creating a profile as a type-name string plus three nullable variant
 * fields: success, theme-not-allowed error and max-profiles error. Callers inspect which field is
 * non-null to branch on the result; the code itself does not require exactly one to be set.
 * Equality compares all four fields in declaration order, and hashCode folds them with multiplier
 * 31.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class CreateProfileResult {
    public final String typename;
    /**
     * Non-null for the success variant; it carries the ProfileRef of the new profile.
     */
    public final OnCreateProfileResultOk onCreateProfileResultOk;
    public final ThemeNotAllowedError onCreateProfileResultThemeNotAllowedError;
    public final OnCreateProfileResultMaxNumberOfProfilesError onCreateProfileResultMaxNumberOfProfilesError;

    public CreateProfileResult(String str, OnCreateProfileResultOk onCreateProfileResultOk, ThemeNotAllowedError themeNotAllowedError, OnCreateProfileResultMaxNumberOfProfilesError onCreateProfileResultMaxNumberOfProfilesError) {
        // A null type name throws here, which lets hashCode call typename.hashCode() without a
        // guard.
        Intrinsics.checkNotNullParameter(str, "__typename");
        this.typename = str;
        this.onCreateProfileResultOk = onCreateProfileResultOk;
        this.onCreateProfileResultThemeNotAllowedError = themeNotAllowedError;
        this.onCreateProfileResultMaxNumberOfProfilesError = onCreateProfileResultMaxNumberOfProfilesError;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateProfileResult)) {
            return false;
        }
        CreateProfileResult createProfileResult = (CreateProfileResult) obj;
        if (!Intrinsics.areEqual(this.typename, createProfileResult.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCreateProfileResultOk, createProfileResult.onCreateProfileResultOk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.onCreateProfileResultThemeNotAllowedError, createProfileResult.onCreateProfileResultThemeNotAllowedError)) {
            return false;
        }
        if (Intrinsics.areEqual(this.onCreateProfileResultMaxNumberOfProfilesError, createProfileResult.onCreateProfileResultMaxNumberOfProfilesError)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        int i;
        // Fold in declaration order: h = ((t*31 + ok)*31 + theme)*31 + max, where each absent
        // variant adds 0 and the + 0 is only the starting seed. With only the type name set, the
        // result is t * 29791.
        int hashCode = (this.typename.hashCode() + 0) * 31;
        OnCreateProfileResultOk onCreateProfileResultOk = this.onCreateProfileResultOk;
        // i2 stays 0 unless the last variant is present; i is reused for the first two variants.
        int i2 = 0;
        if (onCreateProfileResultOk == null) {
            i = 0;
        } else {
            // profile.hashCode() is the same value OnCreateProfileResultOk.hashCode returns, so
            // hashing through the inner field stays consistent with equals on the wrapper.
            i = onCreateProfileResultOk.profile.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        ThemeNotAllowedError themeNotAllowedError = this.onCreateProfileResultThemeNotAllowedError;
        if (themeNotAllowedError == null) {
            i = 0;
        } else {
            // The theme error contributes only its code's hash, not the hash of the wrapper
            // object.
            i = themeNotAllowedError.code.hashCode();
        }
        hashCode = (hashCode + i) * 31;
        OnCreateProfileResultMaxNumberOfProfilesError onCreateProfileResultMaxNumberOfProfilesError = this.onCreateProfileResultMaxNumberOfProfilesError;
        if (onCreateProfileResultMaxNumberOfProfilesError != null) {
            i2 = onCreateProfileResultMaxNumberOfProfilesError.code.hashCode();
        }
        return hashCode + i2;
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("CreateProfile(__typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", onCreateProfileResultOk=");
        stringBuilder.append(this.onCreateProfileResultOk);
        stringBuilder.append(", onCreateProfileResultThemeNotAllowedError=");
        stringBuilder.append(this.onCreateProfileResultThemeNotAllowedError);
        stringBuilder.append(", onCreateProfileResultMaxNumberOfProfilesError=");
        stringBuilder.append(this.onCreateProfileResultMaxNumberOfProfilesError);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
