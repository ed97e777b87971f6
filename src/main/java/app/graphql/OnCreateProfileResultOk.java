/*
 * Holds the profile reference returned by the success variant of profile creation, comparing and
 * hashing on that one field.
 */
package app.graphql;

import kotlin.jvm.internal.Intrinsics;

public final class OnCreateProfileResultOk {
    public final ProfileRef profile;

    public OnCreateProfileResultOk(ProfileRef profileRef) {
        this.profile = profileRef;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnCreateProfileResultOk)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, ((OnCreateProfileResultOk) obj).profile)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // CreateProfileResult computes the same value for this variant by reading
        // profile.hashCode() directly, so changing this formula would break that match.
        return this.profile.hashCode();
    }

    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("OnCreateProfileResultOk(profile=");
        stringBuilder.append(this.profile);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
