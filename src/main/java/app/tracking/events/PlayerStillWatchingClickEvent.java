/*
 * Abstract base type for still-watching click events; it passes null to the TrackingEvent
 * constructor.
 */
package app.tracking.events;

public abstract class PlayerStillWatchingClickEvent extends TrackingEvent {
    public static final PlayerStillWatchingClickEventCompanion Companion = new PlayerStillWatchingClickEventCompanion();

    protected PlayerStillWatchingClickEvent() {
        super(null);
    }
}
