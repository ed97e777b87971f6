/*
 * Pairs a __typename string with a MetadataItemFragment as a value object. Equality and the hash
 * cover both fields, and toString labels it MetadataRowOne.
 */
package app.graphql2;

import app.util.AppUtils;
import helper.EnumHelper;

public final class MetadataRowOneData {
    public final String typename;
    public final MetadataItemFragment metadataItemFragment;

    public MetadataRowOneData(String typename, MetadataItemFragment metadataItemFragment) {
        this.typename = typename;
        this.metadataItemFragment = metadataItemFragment;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MetadataRowOneData)) {
            return false;
        }
        MetadataRowOneData metadataRowOneData = (MetadataRowOneData) obj;
        return AppUtils.objectsEqual(this.typename, metadataRowOneData.typename) && AppUtils.objectsEqual(this.metadataItemFragment, metadataRowOneData.metadataItemFragment);
    }

    public final int hashCode() {
        // The hash is the fragment's hash plus 31 times typename's hash, built from the same two
        // fields that equals compares, so equal rows hash alike.
        return this.metadataItemFragment.hashCode() + (this.typename.hashCode() * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("MetadataRowOne(__typename=");
        sb.append(this.typename);
        sb.append(", metadataItemFragment=");
        // EnumHelper.appendFragment completes the text from the fragment and the closing ")", and
        // its result is the string returned.
        return EnumHelper.appendFragment(sb, this.metadataItemFragment, ")");
    }
}
