/*
 * Abstract base type for still-watching impression events; it passes null to the TrackingEvent
 * constructor.
 */
package app.tracking.events;

public abstract class PlayerStillWatchingImpressionEvent extends TrackingEvent {
    public static final PlayerStillWatchingImpressionEventCompanion Companion = new PlayerStillWatchingImpressionEventCompanion();

    protected PlayerStillWatchingImpressionEvent() {
        super(null);
    }
}
