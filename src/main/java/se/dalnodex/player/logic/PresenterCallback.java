package se.dalnodex.player.logic;

/** What a presenter that shows the player controls lets its owner ask: show them, or hide them after a timeout. */
public interface PresenterCallback {
    /** Shows the controls; with keepVisible they stay until hidden, else they hide after the usual timeout. */
    void maybeShowController(boolean keepVisible);

    /** Hides the controls after the given timeout (DIRECT: at once). */
    void maybeHideController(PresenterProperties.TIMEOUT timeout);
}
