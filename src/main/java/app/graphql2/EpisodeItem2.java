package app.graphql2;

import helper.NoFields;

/**
 * The ContentItem fragment's part on Episode ({@link ContentItemData#episode}): present when the item's __typename is Episode.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link EpisodeAdapter} reads it.
 */
public final class EpisodeItem2 extends NoFields {
}
