/*
 * Immutable value holder that pairs a GraphQL __typename with an optional quota fragment, with
 * value-based equals, hashCode and toString so instances compare by content.
 */
package app.graphql;

import app.graphql2.QuotaInfoMiniBlock;
import app.util.AppUtils;

public final class Block2 {

    public final String typename;

    public final QuotaInfoMiniBlock npvrQuotaInformationFragment;

    /**
     * The typename goes through AppUtils.checkParameterNotNull under the name __typename before it
     * is stored. The fragment is stored as given and may be null.
     */
    public Block2(String str, QuotaInfoMiniBlock quotaInfoMiniBlock) {
        AppUtils.checkParameterNotNull(str, "__typename");
        this.typename = str;
        this.npvrQuotaInformationFragment = quotaInfoMiniBlock;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Block2)) {
            return false;
        }
        Block2 self = (Block2) obj;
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
        // The typename hash is multiplied by 31 and the fragment hash is added, with a null
        // fragment counting 0. For example, a typename hash of 10 and no fragment give 310.
        int result = this.typename.hashCode() * 31;
        QuotaInfoMiniBlock quotaInfoMiniBlock = this.npvrQuotaInformationFragment;
        return result + (quotaInfoMiniBlock == null ? 0 : quotaInfoMiniBlock.hashCode());
    }

    @Override
    public final String toString() {
        return "Block(__typename=" + this.typename + ", npvrQuotaInformationFragment=" + this.npvrQuotaInformationFragment + ')';
    }
}
