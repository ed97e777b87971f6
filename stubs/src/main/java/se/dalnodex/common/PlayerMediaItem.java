// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common;

/**
 * The media a player presenter is showing: its id and id type ("MEDIA" or "CHANNEL"), title and
 * images, and for a programme on a channel its start and end times (null otherwise).
 */
public final class PlayerMediaItem {
    private final String videoId;
    private final String videoIdType;
    private final String title;
    private final String backdropUrl;
    private final String logoUrl;
    private final Long startTimeMs;
    private final Long endTimeMs;

    public PlayerMediaItem(String videoId, String videoIdType, String title, String backdropUrl, String logoUrl, Long startTimeMs, Long endTimeMs) {
        this.videoId = videoId;
        this.videoIdType = videoIdType;
        this.title = title;
        this.backdropUrl = backdropUrl;
        this.logoUrl = logoUrl;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
    }

    public String getVideoId() { return videoId; }

    public String getVideoIdType() { return videoIdType; }

    public String getTitle() { return title; }

    public String getBackdropUrl() { return backdropUrl; }

    public String getLogoUrl() { return logoUrl; }

    public Long getStartTimeMs() { return startTimeMs; }

    public Long getEndTimeMs() { return endTimeMs; }
}
