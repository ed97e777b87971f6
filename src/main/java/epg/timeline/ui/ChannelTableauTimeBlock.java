/*
 * Immutable value holding the start and end of a time block. Equality, hashing and text are all
 * built from both fields.
 */
package epg.timeline.ui;

import app.util.AppUtils;

import java.time.ZonedDateTime;

public final class ChannelTableauTimeBlock {
    public final ZonedDateTime start;
    public final ZonedDateTime end;

    public ChannelTableauTimeBlock(ZonedDateTime zonedDateTime, ZonedDateTime zonedDateTime2) {
        this.start = zonedDateTime;
        this.end = zonedDateTime2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal at once. Otherwise start and end must both be equal.
        if (this != obj) {
            if (!(obj instanceof ChannelTableauTimeBlock)) {
                return false;
            }
            ChannelTableauTimeBlock channelTableauTimeBlock = (ChannelTableauTimeBlock) obj;
            if (!AppUtils.objectsEqual(this.start, channelTableauTimeBlock.start)) {
                return false;
            }
            if (!AppUtils.objectsEqual(this.end, channelTableauTimeBlock.end)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes with the usual 31 multiplier. It dereferences both fields, so a
        // block with a null start or end throws here.
        return this.end.hashCode() + (this.start.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ChannelTableauTimeBlock(start=" + this.start + ", end=" + this.end + ")";
    }
}
