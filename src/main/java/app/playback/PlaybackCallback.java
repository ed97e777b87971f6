package app.playback;

/**
 * Callbacks of a playback session. Every callback has an empty default, so a listener overrides
 * only those it needs (app.config3.EmptyListener needs none).
 */
public interface PlaybackCallback {
}
