package se.b17g.player.drm;

/**
 * What a hybrid player hands the player builder (app.player.factory.PlayerBuilder) for the player
 * it builds to report back to. No built caller calls a member of it yet, so it declares none.
 */
public interface HybridPlayerCallback {
}
