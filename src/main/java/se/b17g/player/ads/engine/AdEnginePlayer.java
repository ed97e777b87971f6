package se.b17g.player.ads.engine;

/**
 * The player an ad engine follows (AdEngine.setAdEnginePlayer): the engine registers itself on the
 * underlying player to hear its position and playback events, and tells it when an ad break starts
 * and ends. The engines reach the player through its concrete holder, so this type declares no
 * members of its own.
 */
public interface AdEnginePlayer {
}
