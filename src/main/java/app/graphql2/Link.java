/*
 * Immutable value pairing a GraphQL __typename with a LinkFragment. Equality, hash and text form
 * all use both fields.
 */
package app.graphql2;

import app.util.AppUtils;

public final class Link {

    public final String typename;
    public final LinkFragment linkFragment;

    public Link(String typename, LinkFragment linkFragment) {
        this.typename = typename;
        this.linkFragment = linkFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof Link)) {
            return false;
        }

        Link that = (Link) obj;

        if (!AppUtils.objectsEqual(typename, that.typename)
                || !AppUtils.objectsEqual(linkFragment, that.linkFragment)) {
            return false;
        }

        return true;
    }

    /**
     * The hash is 31 * typename hash + fragment hash, so 1 and 4 give 35. Both fields must be
     * non-null, or the direct hashCode calls throw NullPointerException.
     */
    @Override
    public final int hashCode() {
        int result = typename.hashCode();
        result = 31 * result + linkFragment.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The printed label is Link3, so logs show Link3(__typename=..., linkFragment=...).
        return "Link3(__typename=" + typename + ", linkFragment=" + linkFragment + ")";
    }
}
