/*
 * Wraps one untyped list. Two wrappers are equal when their lists are equal, including when both
 * are null, and the hash is 31 plus the list's hash, or 31 for a null list.
 */
package model;

import java.util.List;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ListWrapper {
    public final List list;

    public ListWrapper(List list) {
        this.list = list;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListWrapper)) return false;
        ListWrapper other = (ListWrapper) o;
        return java.util.Objects.equals(this.list, other.list);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(list);
    }

    @Override
    public String toString() {
        return "ListWrapper(" + "list=" + list + ")";
    }
}
