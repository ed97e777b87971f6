/*
 * Returns MenuClickEventSerializer.INSTANCE as the KSerializer for menu click events.
 */
package app.tracking.events;

import kotlinx.serialization.KSerializer;

public final class MenuClickEventCompanion {

    public final KSerializer serializer() {
        return MenuClickEventSerializer.INSTANCE;
    }
}
