package logging;

import timber.log.Timber;

/**
 * A tagged event log (ComponentManager keeps one named after its class): each entry is an event
 * name and a message, written to the app's log under the owner's tag.
 */
public final class EventLogger {
    public final String tag;

    public EventLogger(String tag) {
        this.tag = tag;
    }

    /** Logs message for event under this logger's tag. */
    public final void log(String event, String message) {
        Timber.tag(tag).d("%s: %s", event, message);
    }
}
