/*
 * Session event carrying mute state and volume level, labelled via the superclass constructor.
 */
package player.session.events;

import app.labels.LabeledValue;

public final class VolumeChanged extends LabeledValue {

    public final boolean muted;

    /**
     * Stored as given; no range is enforced here, so any double, NaN included, prints exactly as
     * passed.
     */
    public final double volume;

    public VolumeChanged(boolean muted, double volume) {
        super("session:volumechanged");
        this.muted = muted;
        this.volume = volume;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.VolumeChanged { type='").append(this.label).append("', muted='").append(this.muted).append("', volume='");
        return builder.append(this.volume).append("' }").toString();
    }
}
