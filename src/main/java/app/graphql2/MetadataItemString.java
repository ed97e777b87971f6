package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class MetadataItemString {

    public MetadataItemString() {
    }

    @Override
    public String toString() {
        return "MetadataItemString(" + ")";
    }
}
