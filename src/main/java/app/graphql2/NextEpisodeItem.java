package app.graphql2;

import helper.NoFields;

/**
 * The nextEpisode object of {@link NextEpisode}, read by {@link NextEpisodeItemAdapter}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class NextEpisodeItem extends NoFields {
}
