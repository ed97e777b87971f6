/*
 * Wraps a boxed Long, so unlike TimestampValue and TimestampData it can hold null.
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Timestamp {
    public final Long value;

    public Timestamp(Long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Timestamp)) return false;
        Timestamp other = (Timestamp) o;
        // Objects.equals compares the Long values rather than references and treats two nulls as
        // equal.
        return java.util.Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(value);
    }

    @Override
    public String toString() {
        return "Timestamp(" + "value=" + value + ")";
    }
}
