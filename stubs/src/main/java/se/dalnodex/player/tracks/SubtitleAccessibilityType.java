// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.tracks;

/** Which kind of subtitle to prefer: plain subtitles, or closed captions for the hard of hearing. */
public enum SubtitleAccessibilityType {
    NONE,
    HARD_OF_HEARING
}
