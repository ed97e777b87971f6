package breaks;

import java.util.ArrayList;
import java.util.List;

import se.dalnodex.common.timeline.TimelineItem;

/**
 * Where the playback position stands on a ticket's timeline: the item it is in (an ad break, the
 * end credits) or, between items, an EMPTY item, and how long until the next item starts.
 * endBreakAdded tells whether the end break was added to this scheduler's items.
 */
public final class AdBreakScheduler {
    public final List<TimelineItem> items;
    public boolean endBreakAdded;
    private long position;

    public AdBreakScheduler(List<TimelineItem> items) {
        this.items = items != null ? new ArrayList<>(items) : new ArrayList<>();
    }

    public void updatePosition(long positionMs) {
        this.position = positionMs;
    }

    /** The item the last position is in, or an EMPTY item starting there when it is in none. */
    public TimelineItem currentItem() {
        for (TimelineItem item : items) {
            if (item.startMs() <= position && position < item.endMs()) {
                return item;
            }
        }
        return new EmptyItem(position);
    }

    /** Time (ms) from position to the start of the next item; -1 when no item starts after it. */
    public long timeToNextItem(long positionMs) {
        long next = -1L;
        for (TimelineItem item : items) {
            long start = item.startMs();
            if (start > positionMs && (next < 0 || start - positionMs < next)) {
                next = start - positionMs;
            }
        }
        return next;
    }

    /** The stretch of content between items. */
    private static final class EmptyItem extends TimelineItem {
        private final long startMs;

        EmptyItem(long startMs) {
            this.startMs = startMs;
        }

        @Override
        public ItemType itemType() {
            return ItemType.EMPTY;
        }

        @Override
        public long startMs() {
            return startMs;
        }

        @Override
        public long durationMs() {
            return 0L;
        }

        @Override
        public String title() {
            return "";
        }
    }
}
