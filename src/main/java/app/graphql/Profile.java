/*
 * Carries one account profile (id, alias, age group, current-profile flag and avatar) as an
 * immutable value compared across all five fields.
 */
package app.graphql;

import app.content.model.ProfileAgeGroup;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Profile {
    public final String id;
    public final String alias;
    public final ProfileAgeGroup ageGroup;
    /**
     * A primitive, so unlike the other fields it can never be null; equals compares it with ==.
     */
    public final boolean isCurrent;
    public final ProfileAvatar avatar;

    public Profile(String id, String alias, ProfileAgeGroup ageGroup, boolean isCurrent, ProfileAvatar avatar) {
        this.id = id;
        this.alias = alias;
        this.ageGroup = ageGroup;
        this.isCurrent = isCurrent;
        this.avatar = avatar;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Profile)) return false;
        Profile other = (Profile) o;
        // Fields are checked in declaration order, and the chain stops at the first mismatch.
        return java.util.Objects.equals(this.id, other.id)
                && java.util.Objects.equals(this.alias, other.alias)
                && java.util.Objects.equals(this.ageGroup, other.ageGroup)
                && this.isCurrent == other.isCurrent
                && java.util.Objects.equals(this.avatar, other.avatar);
    }

    @Override
    public int hashCode() {
        // isCurrent is boxed to Boolean here and contributes Boolean's hash: 1231 for true, 1237
        // for false.
        return java.util.Objects.hash(id, alias, ageGroup, isCurrent, avatar);
    }

    @Override
    public String toString() {
        return "Profile(" + "id=" + id + ", alias=" + alias + ", ageGroup=" + ageGroup + ", isCurrent=" + isCurrent + ", avatar=" + avatar + ")";
    }
}
