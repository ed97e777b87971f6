/*
 * Carries a type name together with an ItemFragment. Both references are kept as passed and may be
 * null.
 */
package app.graphql;

import app.graphql2.ItemFragment;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypenameItemValue {
    public final String typename;
    public final ItemFragment itemFragment;

    public TypenameItemValue(String typename, ItemFragment itemFragment) {
        this.typename = typename;
        this.itemFragment = itemFragment;
    }

    /**
     * Equality requires both the type name and the item fragment to match, with null matching only
     * null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypenameItemValue)) return false;
        TypenameItemValue other = (TypenameItemValue) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.itemFragment, other.itemFragment);
    }

    /**
     * Combines the two hashes as 31 * (31 + h(typename)) + h(itemFragment), with null counting as
     * 0, so equal values always hash alike.
     */
    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, itemFragment);
    }

    @Override
    public String toString() {
        return "TypenameItemValue(" + "typename=" + typename + ", itemFragment=" + itemFragment + ")";
    }
}
