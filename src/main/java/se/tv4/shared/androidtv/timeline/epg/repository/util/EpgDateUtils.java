/*
 * Date helpers for the EPG that work in a display time zone taken from the device default when the
 * class loads. dateForTimestamp maps epoch milliseconds to a calendar day in that zone.
 * getDatePickerDisplayNameForDate labels such a day relative to today, which is read from
 * FixedZonedDateTime and moved into the same zone.
 */
package se.tv4.shared.androidtv.timeline.epg.repository.util;

import app.util.AppUtils;

import android.content.Context;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Locale;
import java.util.TimeZone;

import se.fennerel.teliaplay.mobile.R;

public final class EpgDateUtils {
    public static final EpgDateUtils INSTANCE = new EpgDateUtils();
    public static final int $stable = 8;
    /**
     * Read once, so a later change to the device time zone is not picked up; SHORT_IDS lets
     * three-letter ids resolve through the alias map instead of failing.
     */
    private static final ZoneId DISPLAY_TIMEZONE = ZoneId.of(TimeZone.getDefault().getID(), ZoneId.SHORT_IDS);

    private EpgDateUtils() {
    }

    private final DateTimeFormatter createDateDayTimeFormatter() {
        // A new formatter is built on each call in the locale that is default at that moment,
        // giving the abbreviated weekday, an unpadded day of month and the abbreviated month.
        DateTimeFormatter withLocale = DateTimeFormatter.ofPattern("EEE d MMM").withLocale(Locale.getDefault());
        AppUtils.requireNonNullConcat(withLocale, "ofPattern(\"EEE d MMM\").w\u2026cale(Locale.getDefault())");
        return withLocale;
    }

    public final ZoneId getDISPLAY_TIMEZONE() {
        return DISPLAY_TIMEZONE;
    }

    public final LocalDate dateForTimestamp(long timestamp) {
        LocalDate localDate = LocalDateTime.ofInstant(Instant.ofEpochMilli(timestamp), DISPLAY_TIMEZONE).toLocalDate();
        AppUtils.requireNonNullConcat(localDate, "ofInstant(Instant.ofEpoc\u2026Y_TIMEZONE).toLocalDate()");
        return localDate;
    }

    public final String getDatePickerDisplayNameForDate(LocalDate localDate, Context context) {
        AppUtils.checkParameterNotNull(localDate, "<this>");
        AppUtils.checkParameterNotNull(context, "context");
        String displayName;
        String relativeDayName;
        LocalDate today = FixedZonedDateTime.INSTANCE.now().withZoneSameInstant(DISPLAY_TIMEZONE).toLocalDate();
        // Counts whole calendar days from today to the given day. Values -1, 0 and 1 get localized
        // relative names; anything else, including days further back, is formatted.
        long between = ChronoUnit.DAYS.between(today, localDate);
        if (between == -1) {
            displayName = context.getString(R.string.DAYS_YESTERDAY);
            AppUtils.requireNonNullConcat(displayName, "context.getString(R.string.DAYS_YESTERDAY)");
            return displayName;
        } else if (between == 0) {
            relativeDayName = context.getString(R.string.DAYS_TODAY);
            AppUtils.requireNonNullConcat(relativeDayName, "context.getString(R.string.DAYS_TODAY)");
            return relativeDayName;
        } else if (between == 1) {
            relativeDayName = context.getString(R.string.DAYS_TOMORROW);
            AppUtils.requireNonNullConcat(relativeDayName, "context.getString(R.string.DAYS_TOMORROW)");
            return relativeDayName;
        } else {
            DateTimeFormatter createDateDayTimeFormatter = createDateDayTimeFormatter();
            // Adding between to today gives localDate itself, so this formats the given date.
            displayName = createDateDayTimeFormatter.format(today.plusDays(between));
            AppUtils.requireNonNullConcat(displayName, "createDateDayTimeFormatt\u2026s(daysBetweenNowAndThis))");
            return displayName;
        }
    }
}
