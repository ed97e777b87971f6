/*
 * Defines the fixed set of twenty predefined standard buttons as singleton instances, created once
 * when the class is initialized. ButtonVisibilityRules compares each configured StandardButton
 * against these fields with objectsEqual and picks the rule of the first match. A StandardButton
 * that matches none of them makes the computation throw, so a new kind needs both a field here and
 * a branch in computeVisibleButtons. The instances carry no data; only their identity as these
 * fields matters.
 */
package app.recording.buttons;

public final class StandardButtonKind extends StandardButton {
    public static final StandardButtonKind addFavorite;
    public static final StandardButtonKind canDeleteRecording;
    public static final StandardButtonKind catchUpPlayback;
    public static final StandardButtonKind channelPlayback;
    public static final StandardButtonKind deleteSeries;
    public static final StandardButtonKind deleteSeriesOrSeason;
    /**
     * Besides its own rule, this kind controls isLoginRequired. Other buttons apply their login
     * gate only when loggedOut is in the configured list.
     */
    public static final StandardButtonKind loggedOut;
    public static final StandardButtonKind recordSeries;
    public static final StandardButtonKind recordSingle;
    public static final StandardButtonKind recordSingleAndSeries;
    public static final StandardButtonKind recordingInProgress;
    public static final StandardButtonKind removeFavorite;
    public static final StandardButtonKind restartPlayback;
    public static final StandardButtonKind resumePlayback;
    public static final StandardButtonKind seriesPlayback;
    public static final StandardButtonKind stopRecordSeries;
    public static final StandardButtonKind stopRecordSingle;
    public static final StandardButtonKind stopRecording;
    public static final StandardButtonKind upcomingReminder;
    public static final StandardButtonKind watchLive;

    static {
        // loggedOut is assigned first, but it does not need to be; the fields do not depend on
        // each other.
        StandardButtonKind standardButtonKind = new StandardButtonKind();
        loggedOut = standardButtonKind;
        StandardButtonKind standardButtonKind2 = new StandardButtonKind();
        seriesPlayback = standardButtonKind2;
        StandardButtonKind standardButtonKind3 = new StandardButtonKind();
        channelPlayback = standardButtonKind3;
        StandardButtonKind standardButtonKind4 = new StandardButtonKind();
        resumePlayback = standardButtonKind4;
        StandardButtonKind standardButtonKind5 = new StandardButtonKind();
        catchUpPlayback = standardButtonKind5;
        StandardButtonKind standardButtonKind6 = new StandardButtonKind();
        watchLive = standardButtonKind6;
        StandardButtonKind standardButtonKind7 = new StandardButtonKind();
        upcomingReminder = standardButtonKind7;
        StandardButtonKind standardButtonKind8 = new StandardButtonKind();
        removeFavorite = standardButtonKind8;
        StandardButtonKind standardButtonKind9 = new StandardButtonKind();
        recordingInProgress = standardButtonKind9;
        StandardButtonKind standardButtonKind10 = new StandardButtonKind();
        restartPlayback = standardButtonKind10;
        StandardButtonKind standardButtonKind11 = new StandardButtonKind();
        recordSingle = standardButtonKind11;
        StandardButtonKind standardButtonKind12 = new StandardButtonKind();
        recordSeries = standardButtonKind12;
        StandardButtonKind standardButtonKind13 = new StandardButtonKind();
        recordSingleAndSeries = standardButtonKind13;
        StandardButtonKind standardButtonKind14 = new StandardButtonKind();
        stopRecordSingle = standardButtonKind14;
        StandardButtonKind standardButtonKind15 = new StandardButtonKind();
        stopRecordSeries = standardButtonKind15;
        StandardButtonKind standardButtonKind16 = new StandardButtonKind();
        stopRecording = standardButtonKind16;
        StandardButtonKind standardButtonKind17 = new StandardButtonKind();
        addFavorite = standardButtonKind17;
        StandardButtonKind standardButtonKind18 = new StandardButtonKind();
        canDeleteRecording = standardButtonKind18;
        StandardButtonKind standardButtonKind19 = new StandardButtonKind();
        deleteSeries = standardButtonKind19;
        StandardButtonKind standardButtonKind20 = new StandardButtonKind();
        deleteSeriesOrSeason = standardButtonKind20;
    }
}
