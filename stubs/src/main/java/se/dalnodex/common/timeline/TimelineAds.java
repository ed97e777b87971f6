// Stand-in for the player SDK's common module (se.dalnodex.common), which no registry serves: only the members the app calls.
package se.dalnodex.common.timeline;

/**
 * The ads of the playing stream's timeline, as a player hands them out (getTimelineAds): their
 * start times (ms, timeline order) and their count.
 */
public final class TimelineAds {
    public final long[] startTimesMs;
    public final int count;

    public TimelineAds(long[] startTimesMs, int count) {
        this.startTimesMs = startTimesMs;
        this.count = count;
    }
}
