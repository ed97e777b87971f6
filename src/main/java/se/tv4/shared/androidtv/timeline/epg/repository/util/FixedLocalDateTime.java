/*
 * Gives the current local date-time. If resolving the default zone throws a DateTimeException, it
 * falls back to a fixed offset.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.util;

import app.util.AppUtils;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.util.TimeZone;

public final class FixedLocalDateTime {
    public static final FixedLocalDateTime INSTANCE = new FixedLocalDateTime();
    public static final int $stable = 0;

    private FixedLocalDateTime() {
    }

    public final LocalDateTime now() {
        try {
            // The normal path uses the system default zone.
            LocalDateTime now = LocalDateTime.now();
            AppUtils.requireNonNullConcat(now, "{\n            LocalDateTime.now()\n        }");
            return now;
        } catch (DateTimeException unused) {
            // Fall back to a fixed offset taken from the default time zone
            long currentTimeMillis = System.currentTimeMillis();
            // getOffset returns milliseconds for this instant, with daylight saving included, so
            // an offset of 3600000 becomes 3600 seconds, i.e. +01:00.
            LocalDateTime ofInstant = LocalDateTime.ofInstant(Instant.ofEpochMilli(currentTimeMillis), ZoneId.ofOffset("", ZoneOffset.ofTotalSeconds(TimeZone.getDefault().getOffset(currentTimeMillis) / 1000)));
            AppUtils.requireNonNullConcat(ofInstant, "{\n            val now = \u2026nstant, zoneId)\n        }");
            return ofInstant;
        }
    }
}
