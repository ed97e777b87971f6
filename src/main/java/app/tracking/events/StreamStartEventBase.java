/*
 * Abstract TrackingEvent base constructed with a null event name and serialized through
 * StreamStartEventSerializer.
 */
package app.tracking.events;

public abstract class StreamStartEventBase extends TrackingEvent {
    public static final StreamStartEventBaseCompanion Companion = new StreamStartEventBaseCompanion();

    protected StreamStartEventBase() {
        super((String) null);
    }

}
