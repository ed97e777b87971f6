/*
 * Pairs the GraphQL type name with the QuotaInfoMiniBlock read from the same object. Equality,
 * hashing and printing use both fields, so the wrapper matches another only when both the type
 * name and the block match.
 */
package app.graphql;

import app.graphql2.QuotaInfoMiniBlock;

/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class QuotaInfoWrapper {
    public final String typename;
    public final QuotaInfoMiniBlock quotaInfoMiniBlock;

    public QuotaInfoWrapper(String typename, QuotaInfoMiniBlock quotaInfoMiniBlock) {
        this.typename = typename;
        this.quotaInfoMiniBlock = quotaInfoMiniBlock;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof QuotaInfoWrapper)) return false;
        QuotaInfoWrapper other = (QuotaInfoWrapper) o;
        return java.util.Objects.equals(this.typename, other.typename)
                && java.util.Objects.equals(this.quotaInfoMiniBlock, other.quotaInfoMiniBlock);
    }

    @Override
    public int hashCode() {
        // Objects.hash folds the fields in order as 31 * (31 + h(typename)) + h(block), with null
        // counting as 0.
        return java.util.Objects.hash(typename, quotaInfoMiniBlock);
    }

    @Override
    public String toString() {
        return "QuotaInfoWrapper(" + "typename=" + typename + ", quotaInfoMiniBlock=" + quotaInfoMiniBlock + ")";
    }
}
