/*
 * Immutable value pairing a price with validFrom and validTo timestamps; equality, hash and text
 * all cover the three fields in the same order.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PriceAvailability {
    public final Price2 price;
    public final CreatedTimestamp validFrom;
    public final CreatedTimestamp validTo;

    public PriceAvailability(Price2 price, CreatedTimestamp validFrom, CreatedTimestamp validTo) {
        this.price = price;
        this.validFrom = validFrom;
        this.validTo = validTo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PriceAvailability)) return false;
        PriceAvailability other = (PriceAvailability) o;
        // Each field is compared with Objects.equals, so a null field matches only a null field in
        // the other object.
        return java.util.Objects.equals(this.price, other.price)
                && java.util.Objects.equals(this.validFrom, other.validFrom)
                && java.util.Objects.equals(this.validTo, other.validTo);
    }

    @Override
    public int hashCode() {
        // With all three fields null, Objects.hash yields 29791 (31 cubed), since each null adds
        // zero at each step.
        return java.util.Objects.hash(price, validFrom, validTo);
    }

    @Override
    public String toString() {
        return "PriceAvailability(" + "price=" + price + ", validFrom=" + validFrom + ", validTo=" + validTo + ")";
    }
}
