package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class Startover {

    public Startover() {
    }

    @Override
    public String toString() {
        return "Startover(" + ")";
    }
}
