package app.player.factory;

import se.b17g.player.drm.PlayerConfig;
import se.b17g.player.drm.base.AbstractPlayer;

public interface PlayerBuilder {
    /**
     * Creates a player from config; implementations choose the concrete player type.
     */
    AbstractPlayer build(PlayerConfig config);
}
