/*
 * Immutable value holder that pairs a GraphQL __typename with an EmptyFragment, compared and
 * hashed by both fields.
 */
package app.graphql;

import app.graphql2.EmptyFragment;
import app.util.AppUtils;

public final class EmptyFragmentWrapper {

    public final String typename;

    public final EmptyFragment emptyFragment;

    /**
     * Both arguments are stored as given with no checks. hashCode later dereferences both, so
     * instances that get hashed need them non-null.
     */
    public EmptyFragmentWrapper(String str, EmptyFragment emptyFragment2) {
        this.typename = str;
        this.emptyFragment = emptyFragment2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmptyFragmentWrapper)) {
            return false;
        }
        EmptyFragmentWrapper self = (EmptyFragmentWrapper) obj;
        if (!AppUtils.objectsEqual(this.typename, self.typename)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.emptyFragment, self.emptyFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The typename hash is multiplied by 31 and the fragment hash is added. For example,
        // hashes 4 and 7 give 4*31+7 = 131.
        return this.emptyFragment.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "Empty(__typename=" + this.typename + ", emptyFragment=" + this.emptyFragment + ')';
    }
}
