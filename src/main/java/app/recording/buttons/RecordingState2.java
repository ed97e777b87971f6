/*
 * Read-only inputs the visibility rules query on each computation. These include login, timing,
 * recording types, bookmark state and a nullable capability list whose presence switches several
 * rules to capability checks.
 */
package app.recording.buttons;

import app.model.PlaybackState;
import app.model.SealedParcelable;

import java.util.List;

public interface RecordingState2 {
    List getCdpCapabilities();

    PlaybackState getChannelPlayerData();

    Boolean getContentIsBookmarked();

    long getEndTime();

    PlaybackState getMediaPlayerData();

    Integer getNumberOfRecordedEpisodes();

    SealedParcelable getPlayableMediaRecordingsType();

    SealedParcelable getSeriesRecordingsType();

    long getStartTime();

    boolean isChannelRecordAndWatch();

    boolean isLoggedIn();

    boolean isMissingProgramInformation();

    boolean isSeriesRecordable();
}
