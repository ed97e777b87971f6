/*
 * Hands out the single RemoveMyListEventSerializer instance.
 */
package app.tracking.events;

public final class RemoveMyListEventCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return RemoveMyListEventSerializer.INSTANCE;
    }
}
