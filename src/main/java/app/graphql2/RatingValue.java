/*
 * Immutable value holding one int, recorded, with equality, hash and text based on it.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class RatingValue {
    public final int recorded;

    public RatingValue(int recorded) {
        this.recorded = recorded;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RatingValue)) return false;
        RatingValue other = (RatingValue) o;
        // The int is boxed for Objects.equals, so this amounts to plain numeric equality.
        return java.util.Objects.equals(this.recorded, other.recorded);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the int: recorded 5 gives 31 + 5 = 36.
        return java.util.Objects.hash(recorded);
    }

    @Override
    public String toString() {
        return "RatingValue(" + "recorded=" + recorded + ")";
    }
}
