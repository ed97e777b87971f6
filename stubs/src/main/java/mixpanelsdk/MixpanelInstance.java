package mixpanelsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * Stand-in for the Mixpanel analytics SDK's API object as the app's code names it (mixpanelsdk is a
 * made-up package; the SDK's own classes are not in this build). It sends nothing: each tracked event
 * (name and properties) is kept in memory, and nothing is kept while the user has opted out.
 */
public class MixpanelInstance {
    /** One tracked event: its name and its properties. */
    public static final class Event {
        public final String name;
        public final JSONObject properties;

        Event(String name, JSONObject properties) {
            this.name = name;
            this.properties = properties;
        }
    }

    private final List<Event> events = new ArrayList<>();
    private boolean optedOut;

    public boolean isOptedOut() {
        return optedOut;
    }

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }

    /** Tracks an event with its properties (the SDK sends it; this stand-in keeps it). */
    public synchronized void track(JSONObject properties, String eventName) {
        if (!optedOut) events.add(new Event(eventName, properties));
    }

    public synchronized List<Event> trackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
