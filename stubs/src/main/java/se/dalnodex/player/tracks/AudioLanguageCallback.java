// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.tracks;

/** Which kind of audio track to prefer: a plain one, or one with audio description. */
public enum AudioLanguageCallback {
    NONE,
    AUDIO_DESCRIPTION
}
