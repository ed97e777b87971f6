// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.providers;

/**
 * The metadata of a programme as the player shows it (the record-and-watch view, a channel's programme list): its
 * texts, times, recording state, channel and the spec it is played with. Built by the app's media view model
 * (app.channels.EpgChannelViewModel) in the two forms its lines call, each with the SDK's bit set of the
 * arguments left at their defaults.
 */
public class Meta {
    public final String title;
    public final String description;
    public final String subtitle;
    public final String originalTitle;
    public final String descriptionLong;
    public final String logoUrl;
    public final long startTimeMs;
    public final long endTimeMs;
    public final long positionMs;
    public final long durationMs;
    public final boolean recordAndWatch;
    public final RecordingState recordingState;
    public final boolean canRecord;
    public final String channelName;
    public final MetaPlayableSpec playableSpec;
    public final String backdropUrl;
    public final String seriesId;
    public final int episodeNumber;
    public final String id;

    /** A programme of a channel. */
    public Meta(String title, String description, String subtitle, String originalTitle, String descriptionLong, String logoUrl,
                long startTimeMs, long endTimeMs, long positionMs, long durationMs, boolean recordAndWatch,
                RecordingState recordingState, boolean canRecord, String channelName, MetaPlayableSpec playableSpec,
                String backdropUrl, String seriesId, int episodeNumber, String id, int defaults, Object marker) {
        this.title = title;
        this.description = description;
        this.subtitle = subtitle;
        this.originalTitle = originalTitle;
        this.descriptionLong = descriptionLong;
        this.logoUrl = logoUrl;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.positionMs = positionMs;
        this.durationMs = durationMs;
        this.recordAndWatch = recordAndWatch;
        this.recordingState = recordingState != null ? recordingState : RecordingState.NONE;
        this.canRecord = canRecord;
        this.channelName = channelName;
        this.playableSpec = playableSpec;
        this.backdropUrl = backdropUrl;
        this.seriesId = seriesId;
        this.episodeNumber = episodeNumber;
        this.id = id;
    }

    /** An entry with its texts and times only (e.g. a channel's "no programmes" placeholder). */
    public Meta(String title, String description, String subtitle, long startTimeMs, long endTimeMs, long positionMs,
                long durationMs, boolean recordAndWatch, RecordingState recordingState, boolean canRecord,
                String channelName, MetaPlayableSpec playableSpec, String backdropUrl, int defaults, Object marker) {
        this(title, description, subtitle, title, "", "", startTimeMs, endTimeMs, positionMs, durationMs, recordAndWatch,
                recordingState, canRecord, channelName, playableSpec, backdropUrl, null, 0, "", defaults, marker);
    }
}
