package app.graphql2;

/**
 * The primary label of {@link PosterLabels}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class LabelLeft {
    @Override
    public boolean equals(Object o) {
        return o instanceof LabelLeft;
    }

    @Override
    public int hashCode() {
        return LabelLeft.class.hashCode();
    }

    @Override
    public String toString() {
        return "LabelLeft()";
    }
}
