package app.graphql2;

/**
 * The series badges fragment spread into {@link Badges2}. Its selection is not in the app and nothing reads a field
 * of it, so it holds no field.
 */
public final class SeriesBadgesFragment {
    @Override
    public boolean equals(Object o) {
        return o instanceof SeriesBadgesFragment;
    }

    @Override
    public int hashCode() {
        return SeriesBadgesFragment.class.hashCode();
    }

    @Override
    public String toString() {
        return "SeriesBadgesFragment()";
    }
}
