/*
 * Returns StreamStartEventSerializer.INSTANCE as the KSerializer for stream start events.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;

public final class StreamStartEventBaseCompanion {

    public final KSerializer serializer() {
        return StreamStartEventSerializer.INSTANCE;
    }
}
