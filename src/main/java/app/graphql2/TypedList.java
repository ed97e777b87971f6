/*
 * Immutable value that holds a __typename string together with the TypedListItems of that object.
 * equals and hashCode compare both fields through Objects, so either field may be null and two
 * nulls count as equal. toString prints both fields.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypedList {
    public final String typename;
    public final TypedListItems items;

    public TypedList(String typename, TypedListItems items) {
        this.typename = typename;
        this.items = items;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedList)) return false;
        TypedList other = (TypedList) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.items, other.items);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, items);
    }

    @Override
    public String toString() {
        return "TypedList(" + "typename=" + typename + ", items=" + items + ")";
    }
}
