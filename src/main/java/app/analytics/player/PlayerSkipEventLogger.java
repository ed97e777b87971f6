/*
 * Records skip-intro, next-episode and skip-recap player actions. Each method builds the matching
 * metadata object from its four strings and passes it to the AnalyticsTracker given at
 * construction, through trackScreen. The logger keeps no state besides that tracker, so calls can
 * come in any order.
 */
package app.analytics.player;

import app.util.AppUtils;
import analytics.mixpanel.AnalyticsTracker;

public final class PlayerSkipEventLogger implements PlayerSkipTracking {
    /**
     * Receives every event this logger builds. It is set once in the constructor and never
     * replaced.
     */
    public final AnalyticsTracker eventSink;

    public PlayerSkipEventLogger(AnalyticsTracker analyticsTracker) {
        this.eventSink = analyticsTracker;
    }

    /**
     * Arguments map in order to mediaId, pageName (from fromPageName), playerSessionId and type.
     * The type is appended to player_skip_intro to form the tag. mediaId and fromPageName are
     * checked here and again by the metadata constructor.
     */
    public final void logSkipIntro(String str, String str2, String str3, String str4) {
        AppUtils.checkParameterNotNull(str, "mediaId");
        AppUtils.checkParameterNotNull(str2, "fromPageName");
        PlayerSkipIntroMetadata playerSkipIntroMetadata = new PlayerSkipIntroMetadata(str, str2, str3, str4);
        this.eventSink.trackScreen(playerSkipIntroMetadata);
    }

    /**
     * Same mapping as logSkipIntro, but the event is built as PlayerNextEpisodeMetadata, whose tag
     * starts with player_next_episode.
     */
    public final void logNextEpisode(String str, String str2, String str3, String str4) {
        AppUtils.checkParameterNotNull(str, "mediaId");
        AppUtils.checkParameterNotNull(str2, "fromPageName");
        PlayerNextEpisodeMetadata playerNextEpisodeMetadata = new PlayerNextEpisodeMetadata(str, str2, str3, str4);
        this.eventSink.trackScreen(playerNextEpisodeMetadata);
    }
    
    /**
     * Same mapping again, producing a PlayerSkipRecapMetadata whose tag starts with
     * player_skip_recap.
     */
    public final void logSkipRecap(String str, String str2, String str3, String str4) {
        AppUtils.checkParameterNotNull(str, "mediaId");
        AppUtils.checkParameterNotNull(str2, "fromPageName");
        PlayerSkipRecapMetadata playerSkipRecapMetadata = new PlayerSkipRecapMetadata(str, str2, str3, str4);
        this.eventSink.trackScreen(playerSkipRecapMetadata);
    }
}
