/*
 * Abstract TrackingEvent base constructed with a null event name and serialized through
 * EpgClickEventSerializer.
 */
package app.tracking.events;

public abstract class EpgClickEventBase extends TrackingEvent {
    public static final EpgClickEventBaseCompanion Companion = new EpgClickEventBaseCompanion();

    protected EpgClickEventBase() {
        super((String) null);
    }

}
