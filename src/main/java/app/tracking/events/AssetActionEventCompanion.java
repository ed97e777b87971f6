/*
 * Returns the shared AssetActionEventSerializer instance as this event's KSerializer.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;

public final class AssetActionEventCompanion {
    public final KSerializer serializer() {
        return AssetActionEventSerializer.INSTANCE;
    }
}
