package app.graphql2;

/**
 * The icon object of {@link Icons} (its "icons" field).
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link IconAdapter} reads it.
 */
public final class Icon {
    @Override
    public boolean equals(Object o) {
        return o instanceof Icon;
    }

    @Override
    public int hashCode() {
        return Icon.class.hashCode();
    }

    @Override
    public String toString() {
        return "Icon()";
    }
}
