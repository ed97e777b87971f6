package app.analytics.player;

/**
 * Tracking of the player's skip buttons (skip intro, next episode, skip recap). Every call takes
 * the media id, the page the player was opened from, the player session id and a button detail.
 */
public interface PlayerSkipTracking {

    void logSkipIntro(String mediaId, String fromPageName, String sessionId, String detail);

    void logNextEpisode(String mediaId, String fromPageName, String sessionId, String detail);

    void logSkipRecap(String mediaId, String fromPageName, String sessionId, String detail);
}
