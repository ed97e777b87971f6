package se.dalnodex.player.logic;

/** Settings of the player presenters. */
public final class PresenterProperties {
    private PresenterProperties() {}

    /** How long the controls stay visible before they hide. */
    public enum TIMEOUT {
        /** Hide at once. */
        DIRECT(0L),
        /** The usual delay after the last interaction. */
        DEFAULT(4000L);

        public final long delayMs;

        TIMEOUT(long delayMs) {
            this.delayMs = delayMs;
        }
    }
}
