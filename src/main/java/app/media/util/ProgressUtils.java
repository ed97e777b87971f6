/*
 * Converts a position inside a long range into a whole-number percentage. Also holds two string
 * arrays, one of configuration keys and one of event names.
 */
package app.media.util;

import kotlin.ranges.RangesKt;

import kotlin.math.MathKt;

import kotlin.ranges.ClosedRange;
import kotlin.ranges.LongRange;

public abstract class ProgressUtils {

  public static final String[] configKeys = { "configuration", "network-supplier" };

  public static final String[] tokenRefreshEvents = {
      "proactive_token_refresh", "reactive_token_refresh", "epg_tab_switch", "in_app_review_shown"
  };

  /**
   * For example, progress 75 in 50..150 gives length 100 and offset 25, so 25. Progress 200 clamps
   * its offset 150 down to 100, giving 100. Equal bounds return 0 to avoid dividing by zero. An
   * end before start makes the range empty, and coerceIn then throws IllegalArgumentException.
   */
  public static int percentage(long progress, long start, long end) {
    if (start == end) {
      return 0;
    }
    long length = end - start;
    long offset = progress - start;
    // Clamp the offset into [0, length]
    LongRange range = new LongRange(0L, length);
    if ((Object) range instanceof ClosedRange) {
      offset = ((Number) RangesKt.coerceIn((Comparable) offset, (ClosedRange) (Object) range)).longValue();
    } else {
      if (range.isEmpty()) {
        throw new IllegalArgumentException("Cannot coerce value to an empty range: " + range + ".");
      }
      if (offset < 0L) {
        offset = 0L;
      } else if (offset > range.getLast()) {
        offset = range.getLast();
      }
    }
    return MathKt.roundToInt((float) offset / length * 100);
  }
}
