// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.api;

import se.dalnodex.common.exceptions.CoreException;

/** Hears a {@link PlaybackGateway}'s request: loading, the loaded ticket, an error or an abort. */
public interface PlaybackListener {
    void onApiLoading();

    /** The ticket is in config.ticket. */
    void onApiLoaded(PlaybackConfig config);

    void onApiError(CoreException e);

    default void onApiAborted() {}
}
