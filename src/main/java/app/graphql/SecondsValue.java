package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class SecondsValue {

    public SecondsValue() {
    }

    @Override
    public String toString() {
        return "SecondsValue(" + ")";
    }
}
