/*
 * Carries a node's __typename, name and id as final strings, and treats two nodes as equal only
 * when all three match.
 */
package model;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class NamedNode {
    public final String __typename;
    public final String name;
    public final String id;

    public NamedNode(String __typename, String name, String id) {
        this.__typename = __typename;
        this.name = name;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedNode)) return false;
        NamedNode other = (NamedNode) o;
        // __typename is part of the comparison, so nodes that share name and id but report
        // different types stay unequal. Each field may be null and then matches only null.
        return java.util.Objects.equals(this.__typename, other.__typename)
                && java.util.Objects.equals(this.name, other.name)
                && java.util.Objects.equals(this.id, other.id);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(__typename, name, id);
    }

    @Override
    public String toString() {
        return "NamedNode(" + "__typename=" + __typename + ", name=" + name + ", id=" + id + ")";
    }
}
