package interaction;

/**
 * A user interaction in the player UI (button presses, prompts shown and answered). The statistics
 * modules only pass it on to their listeners' onInteractionEvent/onInteractionPresentedEvent; the
 * player screen (app.player2.MobilePlayerFragment) reports the kinds below to analytics, each one
 * object compared by identity.
 */
public abstract class InteractionEvent {
    /** The still-watching prompt was shown. */
    public static final InteractionEvent AreYouStillWatching = new Kind("AreYouStillWatching");
    /** The still-watching prompt's keep-watching button. */
    public static final InteractionEvent AreYouStillWatchingKeepWatching = new Kind("AreYouStillWatchingKeepWatching");
    /** The still-watching prompt's stop-watching button. */
    public static final InteractionEvent AreYouStillWatchingStopWatching = new Kind("AreYouStillWatchingStopWatching");
    public static final InteractionEvent MoreContent = new Kind("MoreContent");
    public static final InteractionEvent NextEpisodesEndScreen = new Kind("NextEpisodesEndScreen");
    public static final InteractionEvent PlayerControlEpg = new Kind("PlayerControlEpg");
    public static final InteractionEvent PlayerControlCastStart = new Kind("PlayerControlCastStart");
    public static final InteractionEvent PlayerControlStartOver = new Kind("PlayerControlStartOver");
    public static final InteractionEvent PlayerJumpToLive = new Kind("PlayerJumpToLive");
    public static final InteractionEvent PlayerControlLanguage = new Kind("PlayerControlLanguage");

    protected InteractionEvent() {}

    /** One of the named kinds above. */
    private static final class Kind extends InteractionEvent {
        private final String name;

        Kind(String name) {
            this.name = name;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
