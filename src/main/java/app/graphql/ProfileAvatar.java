/*
 * Pairs the avatar's GraphQL type name with the Promo read from the same object, and compares,
 * hashes and prints it by both fields.
 */
package app.graphql;

import app.graphql2.Promo;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ProfileAvatar {
    public final String typename;
    public final Promo promo;

    public ProfileAvatar(String typename, Promo promo) {
        this.typename = typename;
        this.promo = promo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProfileAvatar)) return false;
        ProfileAvatar other = (ProfileAvatar) o;
        // The comparison tolerates nulls: an avatar without a promo equals another only if that
        // one also has none and the same typename.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.promo, other.promo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, promo);
    }

    @Override
    public String toString() {
        return "ProfileAvatar(" + "typename=" + typename + ", promo=" + promo + ")";
    }
}
