package app.graphql2;


/**
 * A generated GraphQL response type (written from its adapter and callers).
 */
public final class ColorValue3 {

    public ColorValue3() {
    }

    @Override
    public String toString() {
        return "ColorValue3(" + ")";
    }
}
