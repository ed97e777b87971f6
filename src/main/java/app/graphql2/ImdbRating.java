package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ImdbRating {

    public ImdbRating() {
    }

    @Override
    public String toString() {
        return "ImdbRating(" + ")";
    }
}
