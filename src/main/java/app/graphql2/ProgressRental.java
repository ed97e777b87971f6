/*
 * Immutable pair of a playback position and rental details, with field-by-field equality, hash and
 * text.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ProgressRental {
    public final Position progress;
    public final RentalInfo rentalInfo;

    public ProgressRental(Position progress, RentalInfo rentalInfo) {
        this.progress = progress;
        this.rentalInfo = rentalInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgressRental)) return false;
        ProgressRental other = (ProgressRental) o;
        // Both fields must match under Objects.equals; either one may be null, and null matches
        // only null.
        return java.util.Objects.equals(this.progress, other.progress)
                && java.util.Objects.equals(this.rentalInfo, other.rentalInfo);
    }

    @Override
    public int hashCode() {
        // With both fields null the hash is 961, that is 31 squared.
        return java.util.Objects.hash(progress, rentalInfo);
    }

    @Override
    public String toString() {
        return "ProgressRental(" + "progress=" + progress + ", rentalInfo=" + rentalInfo + ")";
    }
}
