/*
 * Immutable value that joins a __typename string with the ProgramItem read alongside it. Two
 * instances are equal when both fields are equal by Objects.equals, which also treats two nulls as
 * equal. hashCode hashes the same two fields, so equal values hash alike.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameData {
    public final String typename;
    public final ProgramItem programItem;

    public TypenameData(String typename, ProgramItem programItem) {
        this.typename = typename;
        this.programItem = programItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameData)) return false;
        TypenameData other = (TypenameData) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.programItem, other.programItem);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, programItem);
    }

    @Override
    public String toString() {
        return "TypenameData(" + "typename=" + typename + ", programItem=" + programItem + ")";
    }
}
