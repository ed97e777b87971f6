package player.session.events;

import app.labels.LabeledValue;

/**
 * Payload-free session event; it declares no constructor, so its label is whatever LabeledValue's
 * no-argument constructor leaves.
 */
public final class NextCountdownStarted extends LabeledValue {

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.NextCountdownStarted { type='").append(this.label).append("' }");
        return builder.toString();
    }
}
