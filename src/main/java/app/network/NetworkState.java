package app.network;

/** One reading of the active network: whether it has internet, and whether it is unmetered. */
public final class NetworkState {
    public final boolean connected;
    public final boolean unmetered;

    public NetworkState(boolean connected, boolean unmetered) {
        this.connected = connected;
        this.unmetered = unmetered;
    }

    @Override
    public String toString() {
        return "NetworkState(connected=" + connected + ", unmetered=" + unmetered + ")";
    }
}
