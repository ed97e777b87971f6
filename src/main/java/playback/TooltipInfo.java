package playback;

/** A tooltip of the player UI, as the dispatcher's show and hide tooltip events carry it. */
public abstract class TooltipInfo {
    /** The still-watching prompt's warning that the prompt is about to show (StillWatchingViewBase). */
    public static final TooltipInfo STILL_WATCHING = new TooltipInfo() {};

    protected TooltipInfo() {}
}
