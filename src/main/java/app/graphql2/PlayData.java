package app.graphql2;

import helper.NoFields;

/**
 * The play object of {@link PlayWrapperData}, read by {@link PlayAdapter}.
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class PlayData extends NoFields {
}
