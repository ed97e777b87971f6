/*
 * Session event for an ad break's end, labelled through the superclass constructor and carrying
 * the break id.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class AdvertisementBreakEnded extends LabeledValue {

    /**
     * Not null-checked; a null id prints as id='null' in toString.
     */
    public final String breakId;

    public AdvertisementBreakEnded(String breakId) {
        super("session:advertisementbreakended");
        this.breakId = breakId;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.AdvertisementBreakEnded { type='").append(this.label).append("', id='");
        return builder.append(this.breakId).append("' }").toString();
    }
}
