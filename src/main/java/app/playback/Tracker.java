package app.playback;

/**
 * The playback-side tracker AuthRepository is built with (AuthDefinitionLambda resolves it from the
 * scope); the repository keeps it for the calls around login and declares no use of its own.
 */
public interface Tracker {
}
