package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MediaTrack2 {

    public MediaTrack2() {
    }

    @Override
    public String toString() {
        return "MediaTrack2(" + ")";
    }
}
