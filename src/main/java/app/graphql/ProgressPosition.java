/*
 * Holds one nullable Integer position as a value that is compared, hashed and printed by that
 * field alone.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ProgressPosition {
    public final Integer position;

    public ProgressPosition(Integer position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ProgressPosition)) return false;
        ProgressPosition other = (ProgressPosition) o;
        return java.util.Objects.equals(this.position, other.position);
    }

    @Override
    public int hashCode() {
        // A one-element Objects.hash is 31 plus the element's hash, and Integer's hash is the int
        // itself, so position 120 gives 151 and null gives 31.
        return java.util.Objects.hash(position);
    }

    @Override
    public String toString() {
        return "ProgressPosition(" + "position=" + position + ")";
    }
}
