/*
 * Holds an optional Integer. Boxing allows null, and Objects.equals makes two nulls match and
 * compares Integers by value rather than by identity.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Position {
    public final Integer value;

    public Position(Integer value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Position)) return false;
        Position other = (Position) o;
        return java.util.Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value);
    }

    @Override
    public String toString() {
        return "Position(" + "value=" + value + ")";
    }
}
