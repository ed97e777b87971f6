package app.graphql2;

import helper.NoFields;

/**
 * The upcomingEpisode fragment of {@link UpcomingEpisodeHolder}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class UpcomingEpisode extends NoFields {
}
