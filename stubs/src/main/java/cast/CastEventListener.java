// Stand-in for the cast "unified sender" SDK (no registry serves it): only the members the app calls.
package cast;

import sender.events.ConnectionStateChanged;
import sender.events.DevicesChanged;
import sender.events.Initialized;
import sender.events.SenderEvent;
import sender.events.SessionEnded;
import sender.events.SessionStarted;

/** Hears the cast sender's events, once added to the {@link CastManager} under a key. */
public interface CastEventListener {
    void onConnectionStateChanged(ConnectionStateChanged event);

    void onDestroyed(SenderEvent event);

    void onDevicesChanged(DevicesChanged event);

    default void onInitialized(Initialized event) {}

    void onSessionEnded(SessionEnded event);

    void onSessionStarted(SessionStarted event);
}
