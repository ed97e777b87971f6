/*
 * Immutable value that pairs a GraphQL __typename string with the ContentItemData read from the
 * same object. equals, hashCode and toString all use both fields, so two instances are equal only
 * when the type name and the content item both match, and a null field counts as equal to another
 * null.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TypedContent {
    public final String typename;
    public final ContentItemData contentItem;

    public TypedContent(String typename, ContentItemData contentItem) {
        this.typename = typename;
        this.contentItem = contentItem;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TypedContent)) return false;
        TypedContent other = (TypedContent) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.contentItem, other.contentItem);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(typename, contentItem);
    }

    @Override
    public String toString() {
        return "TypedContent(" + "typename=" + typename + ", contentItem=" + contentItem + ")";
    }
}
