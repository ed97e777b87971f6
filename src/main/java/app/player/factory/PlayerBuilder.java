/*
 * Declares a factory that builds an AbstractPlayer from a HybridPlayerCallback argument.
 */
package app.player.factory;

import se.b17g.player.drm.HybridPlayerCallback;
import se.b17g.player.drm.base.AbstractPlayer;

public interface PlayerBuilder {
    AbstractPlayer build(HybridPlayerCallback config);
}
