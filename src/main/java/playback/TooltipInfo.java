package playback;

/** A tooltip of the player UI, as the dispatcher's show and hide tooltip events carry it. */
public abstract class TooltipInfo {
    protected TooltipInfo() {}
}
