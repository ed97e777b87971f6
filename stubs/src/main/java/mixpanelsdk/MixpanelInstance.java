package mixpanelsdk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the Mixpanel analytics SDK's API object as the app's code names it (mixpanelsdk is a
 * made-up package; the SDK's own classes are not in this build). It sends nothing: each tracked event
 * (name and properties, with the registered super properties under the event's own) is kept in memory,
 * and nothing is kept while the user has opted out. The identity state and the stored distinct id live in
 * memory too.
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
    private final JSONObject superProperties = new JSONObject();
    private boolean optedOut;

    /** The identity (distinct id, anonymous id) the SDK keeps between launches. */
    public final PersistentState persistentState = new PersistentState();

    /** The SDK's stored preferences (the last identified distinct id, BasePlayer.storeDistinctId). */
    public final Map<String, String> preferences = new LinkedHashMap<>();

    public boolean isOptedOut() {
        return optedOut;
    }

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }

    /** Registers properties sent with every later event (an event's own property of the same name wins). */
    public synchronized void registerSuperProperties(JSONObject properties) {
        for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
            String key = keys.next();
            try {
                superProperties.put(key, properties.get(key));
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** Tracks an event with its properties (the SDK sends it; this stand-in keeps it). */
    public synchronized void sendEvent(JSONObject properties, String eventName) {
        if (optedOut) return;
        try {
            JSONObject sent = new JSONObject(superProperties.toString());
            for (Iterator<String> keys = properties.keys(); keys.hasNext(); ) {
                String key = keys.next();
                sent.put(key, properties.get(key));
            }
            events.add(new Event(eventName, sent));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public synchronized List<Event> trackedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(events));
    }
}
