package app.graphql;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Backdrop16x9 {

    public Backdrop16x9() {
    }

    @Override
    public String toString() {
        return "Backdrop16x9(" + ")";
    }
}
