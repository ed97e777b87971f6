package model;

import helper.NoFields;

/**
 * The "play" object of a {@link PlayContainer}.
 * Nothing in the app reads a field of it, so it holds no field; {@link app.graphql.adapter.PlayDetailsAdapter} reads it.
 */
public final class PlayDetails extends NoFields {
}
