/*
 * Value that pairs a required GraphQL type name with an optional metadata-item part; equality,
 * hashing and the text form cover both.
 */
package app.graphql2;

import app.util.AppUtils;

public final class Content {
    public final OnMetadataItemString metadataItem;
    public final String typename;

    public Content(String __typename, OnMetadataItemString onMetadataItemString) {
        // Only the type name is checked for null. The metadata part may be null, and hashCode
        // allows for that.
        AppUtils.checkParameterNotNull(__typename, "__typename");
        this.typename = __typename;
        this.metadataItem = onMetadataItemString;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Content)) {
            return false;
        }
        Content content = (Content) obj;
        return AppUtils.objectsEqual(this.typename, content.typename) && AppUtils.objectsEqual(this.metadataItem, content.metadataItem);
    }

    public final int hashCode() {
        int hashCode = this.typename.hashCode() * 31;
        OnMetadataItemString onMetadataItemString = this.metadataItem;
        // A null metadata part adds 0; otherwise the hash of its inner fragment is added. For
        // example, a type-name hash h with no part gives 31·h.
        return hashCode + (onMetadataItemString == null ? 0 : onMetadataItemString.metadataItemFragment.hashCode());
    }

    public final String toString() {
        return "Content(__typename=" + this.typename + ", onMetadataItemString=" + this.metadataItem + ")";
    }
}
