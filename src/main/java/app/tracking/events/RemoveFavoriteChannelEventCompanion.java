/*
 * Hands out the single RemoveFavoriteChannelEventSerializer instance.
 */
package app.tracking.events;

public final class RemoveFavoriteChannelEventCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return RemoveFavoriteChannelEventSerializer.INSTANCE;
    }
}
