package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class DateValue {

    public DateValue() {
    }

    @Override
    public String toString() {
        return "DateValue(" + ")";
    }
}
