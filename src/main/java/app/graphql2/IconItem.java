package app.graphql2;

import helper.NoFields;

/**
 * The icons object of {@link NameWithIcons} (its "icons" field).
 * Its selection is not in the app and nothing reads a field of it, so it holds no field; {@link IconItemAdapter} reads it.
 */
public final class IconItem extends NoFields {
}
