package se.b17g.player.drm;

/**
 * The host an OTT player (base.OttPlayer) belongs to: the hybrid player's core
 * (PlayerCore), which the OTT player reaches for the host player's configuration, listeners and
 * state. No caller reaches a member through this type, so it declares none.
 */
public interface PlayerHost {
}
