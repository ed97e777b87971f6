/*
 * Returns StreamStartInitEventSerializer.INSTANCE as the KSerializer for stream start init events.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;

public final class StreamStartInitEventBaseCompanion {

    public final KSerializer serializer() {
        return StreamStartInitEventSerializer.INSTANCE;
    }
}
