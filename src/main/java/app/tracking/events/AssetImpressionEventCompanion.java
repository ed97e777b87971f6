package app.tracking.events;

public final class AssetImpressionEventCompanion {

    /**
     * Returns the shared serializer instance; nothing is created per call.
     */
    public final Ja.a_2 serializer() {
        return AssetImpressionEventSerializer.INSTANCE;
    }
}
