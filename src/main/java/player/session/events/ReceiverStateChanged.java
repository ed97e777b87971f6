/*
 * Session event carrying a receiver state as a plain string rather than a typed value.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class ReceiverStateChanged extends LabeledValue {

    public final String receiverState;

    /**
     * Label is set directly after the implicit super(); receiverState is stored unchecked and may
     * be null.
     */
    public ReceiverStateChanged(String receiverState) {
        this.label = "session:receiverstatechanged";
        this.receiverState = receiverState;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.ReceiverStateChanged { type='").append(this.label).append("', receiverState='");
        return builder.append(this.receiverState).append("' }").toString();
    }
}
