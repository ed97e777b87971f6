package app.graphql;

/**
 * A generated GraphQL response type (written from its callers): one required "timestamp" custom scalar,
 * held as epoch milliseconds.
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
        return this.value == ((TimestampValue) o).value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return "TimestampValue(timestamp=" + value + ")";
    }
}
