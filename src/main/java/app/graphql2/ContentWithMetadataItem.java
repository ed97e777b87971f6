/*
 * Pairs a required GraphQL __typename with an optional MetadataItemString. Both fields take part
 * in equality and in the hash.
 */
package app.graphql2;

import app.util.AppUtils;

public final class ContentWithMetadataItem {
    public final String typename;
    public final MetadataItemString onMetadataItemString;

    public ContentWithMetadataItem(String typename, MetadataItemString metadataItemString) {
        // typename is checked for null up front, because hashCode calls typename.hashCode()
        // without a null test; the metadata item may be null.
        AppUtils.checkParameterNotNull(typename, "__typename");
        this.typename = typename;
        this.onMetadataItemString = metadataItemString;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentWithMetadataItem)) {
            return false;
        }
        ContentWithMetadataItem content1 = (ContentWithMetadataItem) obj;
        return AppUtils.objectsEqual(this.typename, content1.typename) && AppUtils.objectsEqual(this.onMetadataItemString, content1.onMetadataItemString);
    }

    public final int hashCode() {
        int hashCode = this.typename.hashCode() * 31;
        MetadataItemString metadataItemString = this.onMetadataItemString;
        // The hash is typename's hash times 31, plus the hash of the item's value string, or plus
        // 0 when there is no item; with no item the result is just typename.hashCode() * 31.
        return hashCode + (metadataItemString == null ? 0 : metadataItemString.value.hashCode());
    }

    public final String toString() {
        return "Content1(__typename=" + this.typename + ", onMetadataItemString=" + this.onMetadataItemString + ")";
    }
}
