package breaks;

import se.dalnodex.common.timeline.TimelineItem;

/** The end break as a timeline item: the end credits, from the break's start to the end of the content. */
public final class EndBreakItem extends TimelineItem {
    public final EndBreak endBreak;

    public EndBreakItem(EndBreak endBreak) {
        this.endBreak = endBreak;
    }

    @Override
    public ItemType itemType() {
        return ItemType.END_CREDIT;
    }

    @Override
    public long startMs() {
        return endBreak.startMs;
    }

    /** Lasts to the end of the content, whatever its length. */
    @Override
    public long durationMs() {
        return Long.MAX_VALUE - endBreak.startMs;
    }

    @Override
    public String title() {
        return "";
    }
}
