/*
 * Pairs a type-name string with a Profile from app.graphql2; equality, hash and text cover both
 * fields.
 */
package app.graphql;

import app.graphql2.Profile;
import kotlin.jvm.internal.Intrinsics;

public final class Profile2 {
    public final String typename;
    public final Profile profile;

    public Profile2(String str, Profile profile) {
        // No null checks are made here, but hashCode dereferences both fields, so both must be set
        // before hashing.
        this.typename = str;
        this.profile = profile;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Profile2)) {
            return false;
        }
        Profile2 profile2 = (Profile2) obj;
        if (!Intrinsics.areEqual(this.typename, profile2.typename)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.profile, profile2.profile)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Two-field fold: typename*31 + profile; with component hashes 2 and 5 the result is 67.
        return this.profile.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        // The text form prints as Profile(, not Profile2(.
        StringBuilder stringBuilder = new StringBuilder("Profile(__typename=");
        stringBuilder.append(this.typename);
        stringBuilder.append(", profile=");
        stringBuilder.append(this.profile);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
