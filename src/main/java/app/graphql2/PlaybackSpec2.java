package app.graphql2;

import helper.NoFields;

/**
 * The playbackSpec object of {@link PlaybackSpecWrapper}, read by {@link PlaybackSpecTypeAdapter}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PlaybackSpec2 extends NoFields {
}
