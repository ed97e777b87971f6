package app.graphql2;

/**
 * The images object of {@link OnSportEvent} (the SportEvent part of a media item).
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class Images {
    @Override
    public boolean equals(Object o) {
        return o instanceof Images;
    }

    @Override
    public int hashCode() {
        return Images.class.hashCode();
    }

    @Override
    public String toString() {
        return "Images()";
    }
}
