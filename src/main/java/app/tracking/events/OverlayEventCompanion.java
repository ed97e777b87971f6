package app.tracking.events;

import Ja.KSerializer;

public final class OverlayEventCompanion {

    public final KSerializer serializer() {
        // Every call returns the same shared serializer instance.
        return OverlayEventSerializer.INSTANCE;
    }
}
