/*
 * Immutable value pairing a GraphQL __typename with a MetadataItemFragment, compared, hashed and
 * printed by both fields.
 */
package app.graphql2;

import app.util.AppUtils;
import helper.EnumHelper;

public final class MetadataItemRow {

    public final String typename;
    public final MetadataItemFragment metadataItemFragment;

    public MetadataItemRow(String typename, MetadataItemFragment metadataItemFragment) {
        this.typename = typename;
        this.metadataItemFragment = metadataItemFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof MetadataItemRow)) {
            return false;
        }

        MetadataItemRow that = (MetadataItemRow) obj;

        // Both fields must match under AppUtils.objectsEqual; the first mismatch returns false
        // without checking further.
        if (!AppUtils.objectsEqual(typename, that.typename)
                || !AppUtils.objectsEqual(metadataItemFragment, that.metadataItemFragment)) {
            return false;
        }

        return true;
    }

    /**
     * Combines the hashes as 31 * typename hash + fragment hash, so 3 and 7 give 100. A null field
     * throws NullPointerException here.
     */
    @Override
    public final int hashCode() {
        int result = typename.hashCode();
        result = 31 * result + metadataItemFragment.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The text starts with MetadataRowThree(__typename=..., metadataItemFragment=.
        // EnumHelper.appendMetadataField then receives the builder, the fragment and the closing
        // bracket.
        return EnumHelper.appendMetadataField(new StringBuilder("MetadataRowThree(__typename=").append(typename).append(", metadataItemFragment="),
                metadataItemFragment, ")");
    }
}
