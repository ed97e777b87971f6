/*
 * Payload-free session event; it declares no constructor, so its label is whatever LabeledValue's
 * no-argument constructor leaves.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class AdvertisementEnded extends LabeledValue {

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.AdvertisementEnded { type='").append(this.label).append("' }");
        return builder.toString();
    }
}
