package se.b17g.player.drm;

/**
 * What a hybrid player hands the player builder (app.player.factory.PlayerBuilder) for the player
 * it builds to report back to: the callbacks a DVB player is built with (PlayerCore is both).
 */
public interface HybridPlayerCallback extends PlayerApiCallbacks {
}
