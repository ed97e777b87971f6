package app.playback;

/**
 * Marker type for player configurations; EmptyImplementation is the configuration with no
 * settings of its own.
 */
public interface PlayerConfig {
}
