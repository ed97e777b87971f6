/*
 * Session event for an ad break's start, labelled through the superclass constructor and carrying
 * the break id.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class AdvertisementBreakStarted extends LabeledValue {

    /**
     * Not null-checked; a null id prints as id='null' in toString.
     */
    public final String breakId;

    public AdvertisementBreakStarted(final String breakId) {
        super("session:advertisementbreakstarted");
        this.breakId = breakId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.AdvertisementBreakStarted { type='").append(this.label).append("', id='");
        return builder.append(this.breakId).append("' }").toString();
    }
}
