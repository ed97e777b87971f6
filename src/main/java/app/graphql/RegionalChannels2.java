/*
 * Wraps one RegionalChannel, so the channel list sits two levels deep: this value, then
 * regionalChannels, then its items list.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class RegionalChannels2 {
    public final RegionalChannel regionalChannels;

    public RegionalChannels2(RegionalChannel regionalChannels) {
        this.regionalChannels = regionalChannels;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RegionalChannels2)) return false;
        RegionalChannels2 other = (RegionalChannels2) o;
        // Equality passes straight down to RegionalChannel and from there to its list, so two
        // wrappers match when their lists hold equal items in the same order.
        return java.util.Objects.equals(this.regionalChannels, other.regionalChannels);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(regionalChannels);
    }

    @Override
    public String toString() {
        return "RegionalChannels2(" + "regionalChannels=" + regionalChannels + ")";
    }
}
