/*
 * Abstract base type for skip-intro impression events; it passes null to the TrackingEvent
 * constructor.
 */
package app.tracking.events;

public abstract class PlayerSkipIntroImpressionEvent extends TrackingEvent {
    public static final PlayerSkipIntroImpressionEventCompanion Companion = new PlayerSkipIntroImpressionEventCompanion();

    protected PlayerSkipIntroImpressionEvent() {
        super(null);
    }
}
