// Stand-in for the cast "unified sender" SDK (no registry serves it): only the members the app calls.
package sessions;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import devices.CastDevice;

/**
 * The sender's session with the network: the receivers it has found (kept up to date in place) and
 * the one it is connected to, if any.
 */
public final class CastSession {
    public final List<CastDevice> devices = new CopyOnWriteArrayList<>();
    public CastDevice connectedDevice;
}
