/*
 * Wraps one attribution as an immutable value whose equals, hashCode and toString all delegate to
 * that attribution, so two blocks match exactly when their attributions are equal or both null.
 */
package dto;

import java.util.Objects;

/** The attribution of a sport event (its sibling group). */
public final class AttributionBlock {
    public final app.graphql2.Attribution attribution;

    public AttributionBlock(app.graphql2.Attribution attribution) {
        this.attribution = attribution;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AttributionBlock)) return false;
        AttributionBlock other = (AttributionBlock) o;
        return Objects.equals(this.attribution, other.attribution);
    }

    @Override
    public int hashCode() {
        // Objects.hash of a single null gives 31, so every block without an attribution hashes
        // alike.
        return Objects.hash(attribution);
    }

    @Override
    public String toString() {
        return "AttributionBlock(" + "attribution=" + attribution + ")";
    }
}
