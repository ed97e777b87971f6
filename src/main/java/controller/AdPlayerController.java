package controller;

import se.b17g.player.ads.engine.AdEnginePlayer;
import se.b17g.player.drm.base.OttPlayer;

/**
 * The OTT player as its ad engine follows it (AdEngine.setAdEnginePlayer): the engine reaches the
 * player through player, starts the content when its ad session is ready (or there is none), and
 * says when an ad break runs. enabled stays false until the engine has an ad session to follow.
 */
public final class AdPlayerController implements AdEnginePlayer {
    public OttPlayer player;
    public boolean enabled;
    /** An ad break is playing. */
    public boolean adBreakActive;

    public AdPlayerController() {
    }

    /** Builds the player's media source from its ticket's stream (the one the ad engine enabled) and prepares it. */
    public void prepareContent() {
        player.prepareTicketSource(player.ticket);
    }

    /** Starts playing the prepared content. */
    public void playContent() {
        player.play();
    }

    /** The ad break ended: the player plays content again and its listeners hear that no ad plays. */
    public void onAdBreakEnded() {
        player.playingAd = false;
        player.postAdMetadata(null);
        player.checkAdBreakTimeline();
    }
}
