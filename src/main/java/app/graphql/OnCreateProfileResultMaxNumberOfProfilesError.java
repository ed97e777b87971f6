/*
 * Holds the error code of the max-number-of-profiles variant; equality, hash and text depend only
 * on that code.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;
import app.compose.ComposeNodeUtils;
public final class OnCreateProfileResultMaxNumberOfProfilesError {
    public final String code;

    public OnCreateProfileResultMaxNumberOfProfilesError(String str) {
        this.code = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCreateProfileResultMaxNumberOfProfilesError)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.code, ((OnCreateProfileResultMaxNumberOfProfilesError) obj).code)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // CreateProfileResult.hashCode reads this same code.hashCode() for this variant, so the
        // two stay in step.
        return this.code.hashCode();
    }

    public final String toString() {
        return ComposeNodeUtils.buildString(new StringBuilder("OnCreateProfileResultMaxNumberOfProfilesError(code="), this.code, ")");
    }
}
