/*
 * Immutable wrapper of one label, which may be null. Equality, hash and text form all come from
 * label alone, so two ratings with null labels are equal.
 */
package app.graphql2;

import java.util.Objects;

/**
 * An age rating: its label text.
 */
public final class OfflineRating {
    public final TextValue label;

    public OfflineRating(TextValue label) {
        this.label = label;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof OfflineRating)) return false;
        OfflineRating other = (OfflineRating) o;
        return Objects.equals(this.label, other.label);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label);
    }

    @Override
    public String toString() {
        return "OfflineRating(" + "label=" + label + ")";
    }
}
