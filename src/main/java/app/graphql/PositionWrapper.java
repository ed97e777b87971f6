/*
 * Wraps one nullable Integer position as a value object whose equality, hash and text all follow
 * that single field.
 */
package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class PositionWrapper {
    public final Integer position;

    public PositionWrapper(Integer position) {
        this.position = position;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PositionWrapper)) return false;
        PositionWrapper other = (PositionWrapper) o;
        return java.util.Objects.equals(this.position, other.position);
    }

    @Override
    public int hashCode() {
        // Objects.hash of one value is 31 plus that value's hash, so position 5 gives 36 and a
        // null position gives 31.
        return java.util.Objects.hash(position);
    }

    @Override
    public String toString() {
        return "PositionWrapper(" + "position=" + position + ")";
    }
}
