package app.graphql2;


/**
 * A generated GraphQL response type (written from its callers): a deep link's validFrom, holding its value, which
 * DeepLink hashes.
 */
public final class DateValue {
    public final Object value;

    public DateValue(Object value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof DateValue && java.util.Objects.equals(this.value, ((DateValue) o).value));
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(value);
    }

    @Override
    public String toString() {
        return "DateValue(" + "value=" + value + ")";
    }
}
