/*
 * Abstract TrackingEvent base constructed with a null event name and serialized through
 * StreamStartInitEventSerializer.
 */
package app.tracking.events;

public abstract class StreamStartInitEventBase extends TrackingEvent {
    public static final StreamStartInitEventBaseCompanion Companion = new StreamStartInitEventBaseCompanion();

    protected StreamStartInitEventBase() {
        super((String) null);
    }

}
