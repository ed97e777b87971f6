/*
 * Immutable value holder that pairs a GraphQL __typename with a quota fragment. It has the same
 * shape as Block2, but neither field is checked and both are needed for hashing.
 */
package app.graphql;

import app.graphql2.QuotaInfoMiniBlock;
import app.util.AppUtils;

public final class QuotaInformationMiniBlock {

    public final String typename;

    public final QuotaInfoMiniBlock npvrQuotaInformationFragment;

    /**
     * Unlike Block2, the typename is not passed to AppUtils.checkParameterNotNull, so a null
     * typename is stored as given.
     */
    public QuotaInformationMiniBlock(String str, QuotaInfoMiniBlock quotaInfoMiniBlock) {
        this.typename = str;
        this.npvrQuotaInformationFragment = quotaInfoMiniBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof QuotaInformationMiniBlock)) {
            return false;
        }
        QuotaInformationMiniBlock self = (QuotaInformationMiniBlock) obj;
        if (!AppUtils.objectsEqual(this.typename, self.typename)) {
            return false;
        }
        if (!AppUtils.objectsEqual(this.npvrQuotaInformationFragment, self.npvrQuotaInformationFragment)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The typename hash times 31 plus the fragment hash, with no null branch. For example,
        // hashes 10 and 3 give 313.
        return this.npvrQuotaInformationFragment.hashCode() + (this.typename.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "OnQuotaInformationMiniBlock(__typename=" + this.typename + ", npvrQuotaInformationFragment=" + this.npvrQuotaInformationFragment + ')';
    }
}
