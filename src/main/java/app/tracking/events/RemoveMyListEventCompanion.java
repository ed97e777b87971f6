package app.tracking.events;

public final class RemoveMyListEventCompanion {

    public final Ja.a_2 serializer() {
        // Returns the shared serializer instance; nothing is created per call.
        return RemoveMyListEventSerializer.INSTANCE;
    }
}
