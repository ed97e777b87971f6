package app.graphql2;

import helper.NoFields;

/**
 * The ContentItem fragment's part on SportEvent ({@link ContentItemData#sportEvent}): present when the item's __typename is SportEvent.
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link SportEventAdapter} reads it.
 */
public final class SportEventItem extends NoFields {
}
