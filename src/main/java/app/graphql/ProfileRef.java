/*
 * Immutable value holder that pairs a GraphQL __typename with a Profile, compared and hashed by
 * both fields.
 */
package app.graphql;

import app.graphql2.Profile;
import app.util.AppUtils;

public final class ProfileRef {

    public final String typename;

    public final Profile profile;

    /**
     * Neither argument is checked. hashCode dereferences both, so hashing needs them non-null.
     */
    public ProfileRef(String str, Profile profile2) {
        this.typename = str;
        this.profile = profile2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileRef)) {
            return false;
        }
        ProfileRef self = (ProfileRef) obj;
        if (!AppUtils.objectsEqual(this.typename, self.typename)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.profile, self.profile)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The typename hash times 31 plus the profile hash. For example, hashes 2 and 5 give 67.
        return this.profile.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Profile(__typename=" + this.typename + ", profile=" + this.profile + ')';
    }
}
