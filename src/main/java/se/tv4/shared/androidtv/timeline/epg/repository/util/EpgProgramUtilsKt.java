/*
 * Time checks for a program slot given by epoch-millisecond start and end times, plus an HH:mm
 * formatter. Upcoming, ended and playable-later read the system clock themselves; active and
 * progress take now from the caller.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.util;

import app.util.AppUtils;

import kotlin.ranges.RangesKt;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeFormatterBuilder;
import java.time.temporal.ChronoField;
import java.util.Locale;

public final class EpgProgramUtilsKt {
    private static final DateTimeFormatter simpleDateTimeFormatter = new DateTimeFormatterBuilder().appendValue(ChronoField.HOUR_OF_DAY, 2).appendLiteral(":").appendValue(ChronoField.MINUTE_OF_HOUR, 2).toFormatter(Locale.getDefault());

    public static final boolean isProgramActive(long now, long startTime, long endTime) {
        // Both ends are inclusive, so a program counts as active at its exact start and end
        // millisecond.
        return startTime <= now && now <= endTime;
    }

    public static final boolean isProgramUpcoming(long startTime) {
        return startTime > Instant.now().toEpochMilli();
    }

    public static final boolean hasProgramEnded(long endTime) {
        return Instant.now().toEpochMilli() >= endTime;
    }

    public static final boolean isProgramPlayableLater(long startTime, long endTime, boolean catchUp) {
        long epochMilli = Instant.now().toEpochMilli();
        // Requires catch-up, and the slot must be running or still to come; after the end this
        // gives false.
        return !isProgramEndedCatchUp(endTime, catchUp) && (isProgramActive(epochMilli, startTime, endTime) || isProgramUpcoming(startTime)) && catchUp;
    }

    public static final boolean isProgramEndedCatchUp(long endTime, boolean catchUp) {
        return hasProgramEnded(endTime) && catchUp;
    }

    public static final float getProgramProgress(long now, long startTime, long endTime) {
        // Time before the start counts as zero, and there is no upper cap, e.g. start 0, end 100,
        // now 150 gives 1.5.
        return RangesKt.coerceAtLeast(now - startTime, 0.0f) / ((float) (endTime - startTime));
    }

    public static final String readable(long timeMillis) {
        // Uses the system default zone, not DISPLAY_TIMEZONE; 9:05 local time gives 09:05, with
        // hour and minute at two fixed digits.
        ZonedDateTime ofInstant = ZonedDateTime.ofInstant(Instant.ofEpochMilli(timeMillis), ZoneId.systemDefault());
        String format = simpleDateTimeFormatter.format(ofInstant);
        AppUtils.requireNonNullConcat(format, "simpleDateTimeFormatter.format(time)");
        return format;
    }
}
