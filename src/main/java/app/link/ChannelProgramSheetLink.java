/*
 * Immutable navigation target for a channel program's sheet, keyed by channel id, program id and
 * an optional start time; equality and hashing use all three fields, so the same program at a
 * different start time is a distinct link.
 */
package app.link;

import app.ui.components.HashCombiner;

import app.util.AppUtils;

/**
 * Navigation link for a channel program sheet. Carries channelId, programId and the program's
 * start time.
 */
public final class ChannelProgramSheetLink extends NavLink {

    public final String channelId;

    public final String programId;

    /**
     * Boxed so it may be absent; hashCode counts a null start time as 0.
     */
    public final Long programStartTime;

    public ChannelProgramSheetLink(String channelId, String programId, Long programStartTime) {
        this.channelId = channelId;
        this.programId = programId;
        this.programStartTime = programStartTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelProgramSheetLink)) {
            return false;
        }
        ChannelProgramSheetLink channelProgramSheetLink = (ChannelProgramSheetLink) obj;
        return AppUtils.objectsEqual(this.channelId, channelProgramSheetLink.channelId) && AppUtils.objectsEqual(this.programId, channelProgramSheetLink.programId) && AppUtils.objectsEqual(this.programStartTime, channelProgramSheetLink.programStartTime);
    }

    @Override
    public final int hashCode() {
        // Seeds with channelId's hash times 31, folds in programId through
        // HashCombiner.combineString with factor 31, then adds the start time's Long hash, e.g. 5
        // for a time of 5.
        return HashCombiner.combineString(this.programId, this.channelId.hashCode() * 31, 31) + (this.programStartTime == null ? 0 : this.programStartTime.hashCode());
    }

    @Override
    public final String toString() {
        return "ChannelProgramSheetLink(channelId=" + this.channelId + ", programId=" + this.programId + ", programStartTime=" + this.programStartTime + ")";
    }
}
