package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class LinearFragment {

    public LinearFragment() {
    }

    @Override
    public String toString() {
        return "LinearFragment(" + ")";
    }
}
