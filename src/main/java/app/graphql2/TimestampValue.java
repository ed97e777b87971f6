package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class TimestampValue {
    public final Long l;

    public TimestampValue(Long l) {
        this.l = l;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof TimestampValue)) return false;
        TimestampValue other = (TimestampValue) o;
        return java.util.Objects.equals(this.l, other.l);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(l);
    }

    @Override
    public String toString() {
        return "TimestampValue(" + "l=" + l + ")";
    }
}
