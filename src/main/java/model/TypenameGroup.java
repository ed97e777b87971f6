/*
 * Pairs a typename string with a fragment.Group and defines equality, hashing and text form from
 * those two fields alone.
 */
package model;

import fragment.Group;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameGroup {
    public final String typename;
    public final Group group;

    public TypenameGroup(String typename, Group group) {
        this.typename = typename;
        this.group = group;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameGroup)) return false;
        TypenameGroup other = (TypenameGroup) o;
        // Both fields must match; a typename mismatch returns false without calling the group's
        // equals.
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.group, other.group);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, group);
    }

    @Override
    public String toString() {
        // The group is rendered through its own toString, or as null.
        return "TypenameGroup(" + "typename=" + typename + ", group=" + group + ")";
    }
}
