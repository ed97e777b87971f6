package app.graphql2;

/**
 * The upcomingEpisode fragment of {@link UpcomingEpisodeHolder}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class UpcomingEpisode {
    @Override
    public boolean equals(Object o) {
        return o instanceof UpcomingEpisode;
    }

    @Override
    public int hashCode() {
        return UpcomingEpisode.class.hashCode();
    }

    @Override
    public String toString() {
        return "UpcomingEpisode()";
    }
}
