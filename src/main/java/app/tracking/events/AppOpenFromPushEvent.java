/*
 * Abstract base type for push-opened app events; it passes null to the TrackingEvent constructor.
 */
package app.tracking.events;

public abstract class AppOpenFromPushEvent extends TrackingEvent {
    public static final AppOpenFromPushEventCompanion Companion = new AppOpenFromPushEventCompanion();

    protected AppOpenFromPushEvent() {
        super(null);
    }
}
