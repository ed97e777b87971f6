/*
 * Abstract base type for skip-intro click events; it passes null to the TrackingEvent constructor.
 */
package app.tracking.events;

public abstract class PlayerSkipIntroClickEvent extends TrackingEvent {
    public static final PlayerSkipIntroClickEventCompanion Companion = new PlayerSkipIntroClickEventCompanion();

    protected PlayerSkipIntroClickEvent() {
        super(null);
    }
}
