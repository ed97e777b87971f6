/*
 * Immutable pairing of a GraphQL __typename with the metadata item fragment read from the same
 * object.
 */
package app.graphql2;

import app.util.AppUtils;
import format.FormatBuilders;

public final class MetadataRow {
    public final String typename;
    public final MetadataItemFragment metadataItemFragment;

    public MetadataRow(String typename, MetadataItemFragment metadataItemFragment) {
        this.typename = typename;
        this.metadataItemFragment = metadataItemFragment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataRow)) {
            return false;
        }
        MetadataRow metadataRow = (MetadataRow) obj;
        if (!AppUtils.objectsEqual(this.typename, metadataRow.typename)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.metadataItemFragment, metadataRow.metadataItemFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Typename hash times 31 plus the fragment hash: a typename hash of 3 and a fragment hash
        // of 4 give 3*31+4 = 97.
        return this.metadataItemFragment.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // The text form starts with MetadataRow2 and labels the typename as __typename, the
        // GraphQL field name rather than the Java one.
        StringBuilder builder = new StringBuilder("MetadataRow2(__typename=");
        builder.append(this.typename);
        builder.append(", metadataItemFragment=");
        return FormatBuilders.appendAndFinish(builder, this.metadataItemFragment, ")");
    }
}
