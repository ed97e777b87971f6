// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.api;

import se.dalnodex.player.configuration.PlayerConfiguration;

/**
 * The backend the player asks for a playback ticket (e.g. the Streaming Gateway loader). Results
 * reach the registered listener; abort() drops a running request.
 */
public interface PlaybackGateway {
    void registerListener(PlaybackListener listener);

    /** Starts loading the ticket for the configuration's asset. */
    void retrieveAsset(PlayerConfiguration playerConfiguration);

    /** Cancels the running request; the listener hears onApiAborted. */
    void abort();

    /** Tells the backend that playback ended at position (ms). */
    void reportPlaybackEnded(Long position);
}
