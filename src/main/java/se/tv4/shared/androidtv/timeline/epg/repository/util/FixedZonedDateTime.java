/*
 * Gives the current zoned date-time in the default zone, or in UTC when that zone cannot be
 * resolved; EpgDateUtils uses it to find today.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.util;

import app.util.AppUtils;

import java.time.DateTimeException;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;

public final class FixedZonedDateTime {
    public static final FixedZonedDateTime INSTANCE = new FixedZonedDateTime();
    public static final int $stable = 0;

    private FixedZonedDateTime() {
    }

    public final ZonedDateTime now() {
        try {
            ZonedDateTime now = ZonedDateTime.now();
            AppUtils.requireNonNullConcat(now, "{\n            ZonedDateTime.now()\n        }");
            return now;
        } catch (DateTimeException unused) {
            // Unlike FixedLocalDateTime, this fallback does not use the default zone's offset, so
            // the result is always in UTC.
            ZonedDateTime from = Instant.ofEpochMilli(System.currentTimeMillis()).atZone(ZoneOffset.UTC);
            AppUtils.requireNonNullConcat(from, "{\n            val now = \u2026e.from(instant)\n        }");
            return from;
        }
    }
}
