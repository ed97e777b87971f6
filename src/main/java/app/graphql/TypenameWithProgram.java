/*
 * Holds a response object's __typename together with its ProgramFragment as an immutable pair.
 * Equality covers both fields, so two parsed responses compare equal when their type name and
 * fragment do.
 */
package app.graphql;

import app.graphql2.ProgramFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameWithProgram {
    public final String typename;
    public final ProgramFragment fragment;

    public TypenameWithProgram(String typename, ProgramFragment fragment) {
        this.typename = typename;
        this.fragment = fragment;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameWithProgram)) return false;
        TypenameWithProgram other = (TypenameWithProgram) o;
        // Objects.equals lets either field be null: two nulls match, a null and a non-null don't.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.fragment, other.fragment);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, fragment);
    }

    @Override
    public String toString() {
        return "TypenameWithProgram(" + "typename=" + typename + ", fragment=" + fragment + ")";
    }
}
