// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.plugin;

import media.PlaybackListener;

/**
 * A player plugin: attached to a player, it hears its playback session (the session and analytics
 * events of {@link PlaybackListener}) and the events below. Every event has an empty default, so a
 * plugin overrides only the ones it needs.
 */
public interface VideoSizeListener extends PlaybackListener {
    /** Called while playing, with position and duration in ms; hasSeeked after a seek. */
    default void onProgressChanged(long position, long duration, boolean hasSeeked) {}

    /** An audio track was selected; isOnline is false for downloaded content. */
    default void onAudioLanguageSelected(String language, boolean isOnline) {}

    /** A subtitle track was selected ("" for none). */
    default void onTextLanguageSelected(String language, boolean isOnline) {}

    /** The player asks its host to close (close button, end of content). */
    default void onRequestClosePlayer() {}
}
