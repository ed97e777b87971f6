package adapters;

import se.b17g.player.ads.engine.AdEnginePlayer;
import se.b17g.player.drm.base.OttPlayer;

/**
 * The OTT player as its ad engine follows it (AdEngine.setAdEnginePlayer): the engine reaches the
 * player through player. enabled stays false until the engine has an ad session to follow.
 */
public final class AdEnginePlayerAdapter implements AdEnginePlayer {
    public OttPlayer player;
    public boolean enabled;

    public AdEnginePlayerAdapter() {
    }
}
