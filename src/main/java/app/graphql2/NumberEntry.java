/*
 * Holds one primitive int, so the value cannot be null. Equality is a plain int comparison.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class NumberEntry {
    public final int number;

    public NumberEntry(int number) {
        this.number = number;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NumberEntry)) return false;
        NumberEntry other = (NumberEntry) o;
        return this.number == other.number;
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes the int into a one-element array, which gives 31 + number. For
        // example, 5 hashes to 36.
        return java.util.Objects.hash(number);
    }

    @Override
    public String toString() {
        return "NumberEntry(" + "number=" + number + ")";
    }
}
