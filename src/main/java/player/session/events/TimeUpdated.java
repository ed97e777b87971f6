/*
 * Session time-update event holding position and duration as doubles plus an optional epoch time,
 * which toString also renders as a Date.
 */
package player.session.events;

import app.labels.LabeledValue;

import java.util.Date;

public final class TimeUpdated extends LabeledValue {

    public final double currentTime;

    public final double duration;

    /**
     * Boxed so it can be null; toString then prints 'null' for both the epoch and the date.
     */
    public final Double currentTimeEpoch;

    public TimeUpdated(double currentTime, double duration, Double currentTimeEpoch) {
        super("session:timeupdate");
        this.currentTime = currentTime;
        this.duration = duration;
        this.currentTimeEpoch = currentTimeEpoch;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.TimeUpdate { type='").append(this.label).append("', currentTime='");
        builder.append(this.currentTime).append("', duration='").append(this.duration).append("', currentTimeEpoch='");
        Number epoch = this.currentTimeEpoch;
        builder.append(epoch).append("', currentTimeDate='");
        // epoch is in seconds, Date expects milliseconds
        builder.append(epoch == null ? null : new Date((long) epoch.doubleValue() * 1000));
        return builder.append("' }").toString();
    }
}
