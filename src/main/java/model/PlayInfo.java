package model;

import helper.NoFields;

/**
 * The "play" object of a {@link PlayWrapper}.
 * Nothing in the app reads a field of it, so it holds no field; {@link app.graphql.adapter.PlayInfoAdapter} reads it.
 */
public final class PlayInfo extends NoFields {
}
