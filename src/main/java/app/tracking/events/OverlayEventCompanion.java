/*
 * Returns OverlayEventSerializer.INSTANCE as the KSerializer for overlay events.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;

public final class OverlayEventCompanion {

    public final KSerializer serializer() {
        return OverlayEventSerializer.INSTANCE;
    }
}
