package events;

/**
 * The R8-merged companion objects of the app's classes, by [kind]: 22 is SportFilterDialogFragment's (its companion
 * holds nothing the app reads; its TAG is the fragment's own static field).
 */
public final class TrackingEvent {
    public final int kind;

    public TrackingEvent(int kind, int unused) {
        this.kind = kind;
    }
}
