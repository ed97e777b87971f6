/*
 * Abstract TrackingEvent base constructed with a null event name and serialized through
 * ExperimentEventSerializer.
 */
package app.tracking.events;

public abstract class ExperimentEventBase extends TrackingEvent {
    public static final ExperimentEventBaseCompanion Companion = new ExperimentEventBaseCompanion();

    protected ExperimentEventBase() {
        super((String) null);
    }

}
