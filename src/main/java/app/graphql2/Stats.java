/*
 * Groups a RatingRange progress and a Rights2 rentalInfo as an immutable pair, compared and hashed
 * by both.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Stats {
    public final RatingRange progress;
    public final Rights2 rentalInfo;

    public Stats(RatingRange progress, Rights2 rentalInfo) {
        this.progress = progress;
        this.rentalInfo = rentalInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Stats)) return false;
        Stats other = (Stats) o;
        // Either field may be null. Nulls on both sides count as equal, and hashCode combines the
        // same two fields.
        return java.util.Objects.equals(this.progress, other.progress)
                && java.util.Objects.equals(this.rentalInfo, other.rentalInfo);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(progress, rentalInfo);
    }

    @Override
    public String toString() {
        return "Stats(" + "progress=" + progress + ", rentalInfo=" + rentalInfo + ")";
    }
}
