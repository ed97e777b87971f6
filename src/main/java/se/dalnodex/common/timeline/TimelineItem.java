package se.dalnodex.common.timeline;

/**
 * One item of a stream's timeline (an ad break, the end credits, ...), as the ad engines put them
 * into the ticket's timeline list and the player reports them to its listeners
 * (onTimelineEvent). Times are milliseconds on the stream's own timeline.
 */
public abstract class TimelineItem {
    /** What the item is; the player skips or reports ad items, and marks the end credits. */
    public enum ItemType {
        UNKNOWN,
        EMPTY,
        AD,
        END_CREDIT
    }

    public abstract ItemType itemType();

    public abstract long startMs();

    public abstract long durationMs();

    /** Where the item ends; startMs() + durationMs() unless an item knows better. */
    public long endMs() {
        return startMs() + durationMs();
    }

    public abstract String title();

    public boolean isAd() {
        return itemType() == ItemType.AD;
    }
}
