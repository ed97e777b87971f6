/*
 * Names four connection states; toString returns each constant's stored description, such as
 * "ConnectionStates.Connected", rather than the plain constant name.
 */
package app.streaming.types;

public enum ConnectionState {
    Connected("ConnectionStates.Connected"),
    Connecting("ConnectionStates.Connecting"),
    Disconnected("ConnectionStates.Disconnected"),
    Disconnecting("ConnectionStates.Disconnecting");

    public final String _description;

    ConnectionState(String description) {
        this._description = description;
    }

    @Override
    public final String toString() {
        return _description;
    }
}
