package app.media.util;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** Formats start times for display as 24-hour local "HH:mm" (e.g. 19:05). */
public final class TextFormatter {
    private static final DateTimeFormatter HOURS_MINUTES = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT);

    private TextFormatter() {
    }

    /** The epoch-millisecond time in the device's default zone. */
    public static String format(long epochMillis) {
        return HOURS_MINUTES.format(Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()));
    }
}
