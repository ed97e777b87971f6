// Stand-in for the cast "unified sender" SDK (no registry serves it): only the members the app calls.
package cast;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cast sender's session manager. No cast device can be found on this machine, so no session
 * ever connects: listeners are kept under their keys and hear no event.
 */
public final class CastManager {
    private final Map<String, CastEventListener> listeners = new LinkedHashMap<>();

    /** True while a cast session is connected; never, here. */
    public boolean isConnected() {
        return false;
    }

    /** Adds (or replaces) the listener kept under this key. */
    public synchronized void addListener(String key, CastEventListener listener) {
        listeners.put(key, listener);
    }

    public synchronized void removeListener(String key) {
        listeners.remove(key);
    }
}
