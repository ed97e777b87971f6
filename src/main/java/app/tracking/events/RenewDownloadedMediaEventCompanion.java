package app.tracking.events;

import Ja.KSerializer;

public final class RenewDownloadedMediaEventCompanion {

    /**
     * Every call returns the same shared serializer instance.
     */
    public final KSerializer serializer() {
        return RenewDownloadedMediaEventSerializer.INSTANCE;
    }
}
