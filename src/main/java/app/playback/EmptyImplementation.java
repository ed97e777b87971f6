/*
 * Marker implementation of PlayerConfig that adds no members of its own.
 */
package app.playback;

public final class EmptyImplementation
implements PlayerConfig {
}
