// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.configuration;

import se.dalnodex.common.providers.PlayableItem;

/** Base of the session configuration a gateway request is made with (tokens, ids, endpoints). */
public abstract class OneConfiguration {
    /** The item this session plays, or null when the configuration names none. */
    public PlayableItem getPlayableItem() {
        return null;
    }
}
