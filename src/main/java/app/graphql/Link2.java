/*
 * Immutable value holder that pairs a GraphQL __typename with a LinkFragment, with value-based
 * equals and hashCode.
 */
package app.graphql;

import app.graphql2.LinkFragment;
import app.util.AppUtils;

public final class Link2 {

    public final String typename;

    public final LinkFragment linkFragment;

    /**
     * Neither argument is checked here. hashCode dereferences both, so hashing needs them
     * non-null.
     */
    public Link2(String str, LinkFragment linkFragment2) {
        this.typename = str;
        this.linkFragment = linkFragment2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Link2)) {
            return false;
        }
        Link2 self = (Link2) obj;
        if (!AppUtils.objectsEqual(this.typename, self.typename)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.linkFragment, self.linkFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The typename hash times 31 plus the fragment hash. The terms are written in reverse
        // order, but the sum equals the usual 31-based fold.
        return this.linkFragment.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Link3(__typename=" + this.typename + ", linkFragment=" + this.linkFragment + ')';
    }
}
