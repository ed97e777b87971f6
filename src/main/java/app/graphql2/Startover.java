package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers): the "startover" object of a recording,
 * its fields kept as read (name to JSON value) in value, which Recording hashes.
 */
public final class Startover {
    public final Object value;

    public Startover(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof Startover && java.util.Objects.equals(this.value, ((Startover) o).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "Startover(" + "value=" + value + ")";
    }
}
