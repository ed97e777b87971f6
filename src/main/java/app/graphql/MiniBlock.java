/*
 * Immutable holder of one QuotaInfoWrapper, stored in the field miniBlock. Equality, hash and text
 * form all delegate to it.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MiniBlock {
    public final QuotaInfoWrapper miniBlock;

    public MiniBlock(QuotaInfoWrapper miniBlock) {
        this.miniBlock = miniBlock;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MiniBlock)) return false;
        MiniBlock other = (MiniBlock) o;
        // Relies on QuotaInfoWrapper's own equals. Two null values count as equal.
        return java.util.Objects.equals(this.miniBlock, other.miniBlock);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(miniBlock);
    }

    @Override
    public String toString() {
        return "MiniBlock(" + "miniBlock=" + miniBlock + ")";
    }
}
