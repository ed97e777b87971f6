/*
 * Event value labelled sender:connectionstatechanged that carries a non-null ConnectionState.
 * toString prints both the label and the state.
 */
package sender.events;

import app.labels.LabeledValue;
import app.streaming.types.ConnectionState;
import app.util.AppUtils;

public final class ConnectionStateChanged extends LabeledValue {

    public final ConnectionState connectionState;

    public ConnectionStateChanged(ConnectionState connectionState) {
        // The label goes to the superclass, where toString reads it back as label.
        super("sender:connectionstatechanged");
        AppUtils.checkParameterNotNull(connectionState, "connectionState");
        this.connectionState = connectionState;
    }

    @Override
    public final String toString() {
        return "Sender.ConnectionStateChanged { type='" + label + "', connectionState='" + connectionState + "' }";
    }
}
