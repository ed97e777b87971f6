package se.b17g.player.drm;

/**
 * What a player built beside the OTT player (the DVB player) reports back to: the hybrid
 * player's core (PlayerCore), which the DVB player reaches through its concrete type. No caller
 * reaches a member through this type, so it declares none.
 */
public interface PlayerApiCallbacks {
}
