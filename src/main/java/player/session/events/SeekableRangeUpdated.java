/*
 * Session event carrying the updated SeekableRange, labelled via the superclass constructor;
 * toString shows the range through its own string form.
 */
package player.session.events;

import app.labels.LabeledValue;

import sessiondata.SeekableRange;

public final class SeekableRangeUpdated extends LabeledValue {

    public final SeekableRange seekableRange;

    /**
     * The range is stored as given, with no null check.
     */
    public SeekableRangeUpdated(SeekableRange seekableRange) {
        super("session:seekablerangeupdated");
        this.seekableRange = seekableRange;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        builder.append("Session.SeekableRangeUpdated { type='").append(this.label).append("', seekableRange='");
        return builder.append(this.seekableRange).append("' }").toString();
    }
}
