/*
 * Holds one primitive long value, compared with == and printed as TimestampValue(value=...).
 */
package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TimestampValue {
    public final long value;

    public TimestampValue(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimestampValue)) return false;
        TimestampValue other = (TimestampValue) o;
        return this.value == other.value;
    }

    @Override
    public int hashCode() {
        // Long.hashCode folds the high 32 bits into the low ones, so value 5 gives 5, unlike
        // TimestampData's 36 for the same number.
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "TimestampValue(" + "value=" + value + ")";
    }
}
