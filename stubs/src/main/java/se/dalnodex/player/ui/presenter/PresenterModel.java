// Stand-in for the player SDK (se.dalnodex.player), which no registry serves: only the members the app calls.
package se.dalnodex.player.ui.presenter;

/** The state the player view shows: enabled UI features, layout, and playback progress. */
public final class PresenterModel {
    public int featureFlags;
    public boolean landscape;
    /** Set when the user asked for landscape, so back returns to portrait first. */
    public boolean landscapeRequested;
    public boolean playing;
    public long position;
    public long duration;
}
