/*
 * Keeps the ad breaks of one stream and converts positions between the gross timeline, where
 * breaks take up time, and the net timeline of content alone. Callers add each AdInfo and then
 * call calculate, which gives every entry its net start and the sum of its own and all earlier
 * break durations. The position, duration and seek methods read those values, plus the played
 * flags set through setPlayedBreakAt. The currently playing ad, its offset and the last seek
 * position are shared state that getNetPosition and getNetDuration use while playback is inside a
 * break.
 */
package se.dalnodex.neo.engine;

import app.util.AppUtils;

import java.util.ArrayList;
import java.util.List;

import ads.CoreAd;

public final class NeoTimelineHandler {
    /**
     * Kept in insertion order; where several entries match a position, the last matching one in
     * this order decides the result.
     */
    private final List<AdInfo> list = new ArrayList<>();
    /**
     * Sum of every break's duration, set by calculate and subtracted from gross durations in
     * getNetDuration.
     */
    private long totalBreakDuration;
    /**
     * Set when getNetPosition finds the position inside a break, so the first later call outside
     * all breaks knows to reset the stored seek position.
     */
    private boolean wasPreviouslyInAd;
    /**
     * -1 means no stored seek; getNetPosition only uses a value above zero.
     */
    private long lastSeekNetPosition = -1L;
    private CoreAd currentlyPlayingAd;
    private long currentlyPlayingAdOffset;

    public final void add(AdInfo adInfo) {
        AppUtils.checkParameterNotNull(adInfo, "item");
        list.add(adInfo);
    }

    /**
     * Each entry's net start is its gross start minus the durations of entries starting strictly
     * earlier, and its total is its own duration plus theirs. Example: A at gross 0 for 30000 and
     * B at 600000 for 60000 give A net 0 and total 30000, and B net 570000 and total 90000, with
     * totalBreakDuration 90000. Entries with equal gross starts do not subtract from each other,
     * and entries added later stay uncounted until this runs again.
     */
    public final void calculate() {
        long grossStartPosition;
        totalBreakDuration = 0;
        for (AdInfo i : list) {

            i.setNetPositionMs(i.getGrossStartPositionMs());
            i.setTotalAdBreakDurations(i.getDurationMs());
            totalBreakDuration += i.getDurationMs();

            for (AdInfo j : list) {
                grossStartPosition = j.getGrossStartPositionMs();
                if (grossStartPosition < i.getGrossStartPositionMs()) {
                    i.setNetPositionMs(i.getNetPositionMs() - j.getDurationMs());
                    long sum = i.getTotalAdBreakDurations();
                    i.setTotalAdBreakDurations(sum + j.getDurationMs());
                }
            }
        }
        printOut();
    }

    /**
     * Only unplayed breaks whose net start is strictly before the target count, so a seek that
     * lands exactly on a break's net start does not report it.
     */
    public final boolean checkSeekPosHasAdsBefore(long seekNetPosMs) {
        boolean adsBefore = false;

        for (AdInfo i : list) {
            long netPos = i.getNetPositionMs();
            if (netPos < seekNetPosMs) {
                if (!i.getPlayed()) {
                    adsBefore = true;
                }
            }
        }

        return adsBefore;
    }

    /**
     * Resets only the breaks and their total; the current ad, its offset and the stored seek
     * position keep their values.
     */
    public final void clear() {
        list.clear();
        totalBreakDuration = 0;
    }

    public final CoreAd getCurrentlyPlayingAd() {
        return currentlyPlayingAd;
    }

    public final long getCurrentlyPlayingAdOffset() {
        return currentlyPlayingAdOffset;
    }

    /**
     * Each entry whose net start is at or before the target replaces the result with target plus
     * that entry's total. With calculate's example, net 700000 gives 790000. If the last such
     * entry is unplayed, the result becomes 10 ms before its gross start, 599990 for B, so
     * playback lands ahead of the break. A break at gross 0 returns 0, and with no matching entry
     * the input comes back unchanged.
     */
    public final long getGrossPosition(long netPositionMs) {
        long position = netPositionMs;
        for (AdInfo i : list) {
            long netPosition = i.getNetPositionMs();
            if (netPosition <= netPositionMs) {
                position = netPositionMs + i.getTotalAdBreakDurations();
                if (!i.getPlayed()) {
                    if (i.getGrossStartPositionMs() > 0) {
                        position = i.getGrossStartPositionMs() - 10L;
                    } else {
                        position = i.getGrossStartPositionMs();
                    }
                }
            }
        }
        return position;
    }

    public final long getLastSeekNetPosition() {
        return lastSeekNetPosition;
    }

    public final List<AdInfo> getList() {
        return list;
    }

    /**
     * While an ad is set and laterThanTimeBar is false, the ad's own duration is returned.
     * Otherwise all breaks are subtracted, floored at zero: a gross duration of 3690000 with 90000
     * of breaks gives 3600000.
     */
    public final long getNetDuration(long grossDuration, boolean laterThanTimeBar) {
        if (!laterThanTimeBar && currentlyPlayingAd != null) {
            CoreAd coreAd = currentlyPlayingAd;
            return coreAd != null ? coreAd.durationMs : 0L;
        }
        return (grossDuration > totalBreakDuration) ? grossDuration - totalBreakDuration : 0L;
    }

    /**
     * Inside a break, meaning at or after its gross start and before its gross end, the result is
     * the offset into the ad minus currentlyPlayingAdOffset. With firstOrLast it is instead the
     * stored seek position if above zero, or else the break's net start. Outside all breaks, the
     * total of the last entry ending before the position is subtracted: with calculate's example,
     * gross 700000 gives 610000, and gross 620000 with offset 0 gives 20000.
     */
    public final long getNetPosition(long grossPosition, boolean firstOrLast) {
        long netPosition = grossPosition;

        for (AdInfo i : list) {
            if (grossPosition >= i.getGrossStartPositionMs() && grossPosition < i.getGrossEndPositionMs()) {

                wasPreviouslyInAd = true;
                // return ad net position instead

                long start = i.getNetPositionMs();
                netPosition = grossPosition - i.getGrossStartPositionMs() - currentlyPlayingAdOffset;
                if (firstOrLast) {
                    if (lastSeekNetPosition > 0) {
                        return lastSeekNetPosition;
                    }
                    return start;
                }
                return netPosition;
            }

            if (i.getGrossEndPositionMs() < grossPosition) {
                netPosition = grossPosition - i.getTotalAdBreakDurations();
            }
        }

        // The first call outside a break after one inside it drops the stored seek position, so
        // the next break falls back to its own net start.
        if (wasPreviouslyInAd) {
            lastSeekNetPosition = -1;
            wasPreviouslyInAd = false;
        }

        return netPosition;
    }

    /**
     * Matches only on an exact gross start, returns false when nothing matches, and takes the flag
     * of the last match.
     */
    public final boolean isBreakPlayed(long startPositionMs) {
        boolean played = false;

        for (AdInfo i : list) {
            if (i.getGrossStartPositionMs() == startPositionMs) {
                played = i.getPlayed();
            }
        }

        return played;
    }

    private final void printOut() {
        int index = 0;
        for (AdInfo i : list) {
            new StringBuilder("item: ").append(index).append(" netStart:").append(i.getNetPositionMs())
                    .append(" grossStart:").append(i.getGrossStartPositionMs())
                    .append(" grossEnd:").append(i.getGrossEndPositionMs())
                    .append(" duration:").append(i.getDurationMs())
                    .append(" total break duration ").append(i.getTotalAdBreakDurations());
            index++;
        }
    }

    public final void setCurrentlyPlayingAd(CoreAd coreAd) {
        currentlyPlayingAd = coreAd;
    }

    public final void setCurrentlyPlayingAdOffset(long offset) {
        currentlyPlayingAdOffset = offset;
    }

    public final void setLastSeekNetPosition(long seekPosition) {
        lastSeekNetPosition = seekPosition;
    }

    /**
     * Flags every entry with exactly this gross start, so duplicates are all marked played.
     */
    public final void setPlayedBreakAt(long startPositionMs) {
        for (AdInfo i : list) {
            if (i.getGrossStartPositionMs() == startPositionMs) {
                i.setPlayed(true);
            }
        }
    }
}
