// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.api;

import se.dalnodex.common.tickets.Ticket;
import se.dalnodex.player.configuration.OneConfiguration;

/** What a gateway request produced: the playback ticket and the session configuration it was made with. */
public class PlaybackConfig {
    public Ticket ticket;
    public OneConfiguration oneConfiguration;

    public PlaybackConfig() {}
}
