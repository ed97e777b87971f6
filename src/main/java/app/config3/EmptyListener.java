/*
 * An implementation of PlaybackCallback that declares no fields or methods of its own.
 */
package app.config3;

import app.playback.PlaybackCallback;

public final class EmptyListener implements PlaybackCallback {
}
