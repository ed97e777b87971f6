/*
 * Immutable ad entry for the shared timeline that always reports type AD and isAd true. It returns
 * the start, duration and title given at construction and derives its end, so start 600000 with
 * duration 60000 ends at 660000.
 */
package se.dalnodex.neo.yospace;

import app.util.AppUtils;

import se.dalnodex.common.timeline.TimelineItem;

public final class YospaceTimelineItem extends TimelineItem {
    private final String breakTitle;
    private final long startMs;
    private final long durationMs;

    /**
     * Only the title is null-checked; start and duration are stored without any range check.
     */
    public YospaceTimelineItem(String breakTitle, long startMs, long durationMs) {
        AppUtils.checkParameterNotNull(breakTitle, "breakTitle");
        this.breakTitle = breakTitle;
        this.startMs = startMs;
        this.durationMs = durationMs;
    }

    @Override
    public TimelineItem.ItemType itemType() {
        return TimelineItem.ItemType.AD;
    }

    @Override
    public long startMs() {
        return startMs;
    }

    @Override
    public long durationMs() {
        return durationMs;
    }

    @Override
    public long endMs() {
        return startMs + durationMs;
    }

    @Override
    public String title() {
        return breakTitle;
    }

    @Override
    public boolean isAd() {
        return true;
    }
}
