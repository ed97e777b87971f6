package app.tracking.events;

public final class TrackingEventCompanion {

    public final Ja.a_2 serializer() {
        // Resolved through serializerLazy, so the serializer is built on first use and then
        // reused.
        return (Ja.a_2)TrackingEvent.serializerLazy.getValue();
    }
}
