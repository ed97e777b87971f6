// Stand-in for the cast "unified sender" SDK (no registry serves it): only the members the app calls.
package devices;

/** A receiver the sender found: its id (unique on the network) and the name it shows. */
public final class CastDevice {
    public final String id;
    public final String name;

    public CastDevice(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String toString() {
        return "CastDevice { id='" + id + "', name='" + name + "' }";
    }
}
