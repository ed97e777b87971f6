/*
 * Returns PanelClickEventSerializer.INSTANCE as the KSerializer for panel click events.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;

public final class PanelClickEventCompanion {

    public final KSerializer serializer() {
        return PanelClickEventSerializer.INSTANCE;
    }
}
