package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class EpisodeLinks {

    public EpisodeLinks() {
    }

    @Override
    public String toString() {
        return "EpisodeLinks(" + ")";
    }
}
