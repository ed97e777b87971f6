package app.tracking.events;

public final class RemoveFavoriteChannelEventCompanion {

    /**
     * Returns the shared serializer instance; nothing is created per call.
     */
    public final Ja.a_2 serializer() {
        return RemoveFavoriteChannelEventSerializer.INSTANCE;
    }
}
