package app.graphql2;

/**
 * The secondary label of {@link PosterLabels}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class LabelRight {
    @Override
    public boolean equals(Object o) {
        return o instanceof LabelRight;
    }

    @Override
    public int hashCode() {
        return LabelRight.class.hashCode();
    }

    @Override
    public String toString() {
        return "LabelRight()";
    }
}
