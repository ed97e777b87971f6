/*
 * Payload-free session event whose label is whatever the caller passes in, rather than a fixed
 * string like the other session events.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class AdvertisementBreaksUpdated extends LabeledValue {

    public AdvertisementBreaksUpdated(final String type) {
        super(type);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.AdvertisementBreaksUpdated { type='").append(this.label).append("' }");
        return builder.toString();
    }
}
