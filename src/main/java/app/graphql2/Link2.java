/*
 * Immutable pair of a __typename string and a LinkFragment, compared field by field.
 */
package app.graphql2;

import kotlin.jvm.internal.Intrinsics;

public final class Link2 {
    public final String typename;
    public final LinkFragment linkFragment;

    public Link2(String typename, LinkFragment linkFragment) {
        this.typename = typename;
        this.linkFragment = linkFragment;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Link2)) {
            return false;
        }
        Link2 that = (Link2) other;
        return Intrinsics.areEqual(typename, that.typename) && Intrinsics.areEqual(linkFragment, that.linkFragment);
    }

    public int hashCode() {
        // Both fields must be non-null here; e.g. a typename hash of 5 and a fragment hash of 7
        // give 5*31+7 = 162.
        return typename.hashCode() * 31 + linkFragment.hashCode();
    }

    public String toString() {
        return "Link3(__typename=" + typename + ", linkFragment=" + linkFragment + ")";
    }
}
