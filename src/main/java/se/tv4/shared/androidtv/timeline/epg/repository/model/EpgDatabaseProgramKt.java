/*
 * Static helpers that take an EpgDatabaseProgram as the receiver ("<this>") and answer time
 * questions about it, such as active, upcoming, ended, playable later, progress and readable
 * times, plus build a ContentRef from its ids. Time logic is delegated to EpgProgramUtilsKt.
 * isActive, progress and isSingleRecordingAllowed compare against a now passed by the caller.
 * isUpcoming, getHasEnded, isPlayableLater and isEndedCatchUp read the system clock inside that
 * helper.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.model;

import app.model.ContentRef;

import app.util.AppUtils;

import se.tv4.shared.androidtv.timeline.epg.repository.util.EpgProgramUtilsKt;

public final class EpgDatabaseProgramKt {
    /**
     * True only for catch-up programs that are running or have not yet started; once a catch-up
     * program has ended this gives false.
     */
    public static final boolean isPlayableLater(EpgDatabaseProgram epgDatabaseProgram) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        return EpgProgramUtilsKt.isProgramPlayableLater(epgDatabaseProgram.getStartTime(), epgDatabaseProgram.getEndTime(), epgDatabaseProgram.getCatchUp());
    }

    public static final boolean isUpcoming(EpgDatabaseProgram epgDatabaseProgram) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        return EpgProgramUtilsKt.isProgramUpcoming(epgDatabaseProgram.getStartTime());
    }

    public static final boolean isActive(EpgDatabaseProgram epgDatabaseProgram, long now) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        return EpgProgramUtilsKt.isProgramActive(now, epgDatabaseProgram.getStartTime(), epgDatabaseProgram.getEndTime());
    }

    /**
     * Fraction of the slot that has passed at now, e.g. start 0, end 100, now 25 gives 0.25; see
     * getProgramProgress for the range.
     */
    public static final float progress(EpgDatabaseProgram epgDatabaseProgram, long now) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        return EpgProgramUtilsKt.getProgramProgress(now, epgDatabaseProgram.getStartTime(), epgDatabaseProgram.getEndTime());
    }

    public static final String getReadableStartTime(EpgDatabaseProgram epgDatabaseProgram) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        return EpgProgramUtilsKt.readable(epgDatabaseProgram.getStartTime());
    }

    public static final String getReadableEndTime(EpgDatabaseProgram epgDatabaseProgram) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        return EpgProgramUtilsKt.readable(epgDatabaseProgram.getEndTime());
    }

    public static final boolean isEndedCatchUp(EpgDatabaseProgram epgDatabaseProgram) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        // Ended is judged against the current system time, not a passed-in now.
        return getHasEnded(epgDatabaseProgram) && epgDatabaseProgram.getCatchUp();
    }

    public static final boolean getHasEnded(EpgDatabaseProgram epgDatabaseProgram) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        return EpgProgramUtilsKt.hasProgramEnded(epgDatabaseProgram.getEndTime());
    }

    public static final boolean isSingleRecordingAllowed(EpgDatabaseProgram epgDatabaseProgram, long now) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        // Running and upcoming programs both pass, since only the end time is checked; a now equal
        // to the end time already gives false.
        return now < epgDatabaseProgram.getEndTime();
    }

    public static final ContentRef toEpgProgramSheetParams(EpgDatabaseProgram epgDatabaseProgram, String trackPageName, boolean sheetFlag) {
        AppUtils.checkParameterNotNull(epgDatabaseProgram, "<this>");
        AppUtils.checkParameterNotNull(trackPageName, "trackPageName");
        // The start time is boxed to a Long for the ContentRef; trackPageName and sheetFlag are
        // passed through unchanged.
        return new ContentRef(epgDatabaseProgram.getChannelId(), epgDatabaseProgram.getProgramId(), epgDatabaseProgram.getMediaId(), Long.valueOf(epgDatabaseProgram.getStartTime()), trackPageName, sheetFlag);
    }
}
