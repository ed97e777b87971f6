package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class OnMetadataItemString {

    public OnMetadataItemString() {
    }

    @Override
    public String toString() {
        return "OnMetadataItemString(" + ")";
    }
}
