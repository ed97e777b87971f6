package app.graphql2;

import helper.NoFields;

/**
 * The images object of {@link OnSportEvent} (the SportEvent part of a media item).
 * Nothing in the app reads a field of it, so it holds no field.
 */
public final class Images extends NoFields {
}
