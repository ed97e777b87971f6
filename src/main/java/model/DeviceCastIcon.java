package model;

import helper.NoFields;

/**
 * A cast device's icon ({@link DeviceCast#icon}) in the streamsTable of a messageView's streamingPubSub header.
 * Nothing in the app reads a field of it, so it holds no field; {@link app.graphql.adapter.DeviceCastIconAdapter} reads it.
 */
public final class DeviceCastIcon extends NoFields {
}
