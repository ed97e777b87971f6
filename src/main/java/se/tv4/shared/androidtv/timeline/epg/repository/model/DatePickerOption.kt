package se.tv4.shared.androidtv.timeline.epg.repository.model

import android.content.Context
import java.time.LocalDate
import se.tv4.shared.androidtv.timeline.epg.repository.util.EpgDateUtils
import se.tv4.shared.androidtv.timeline.epg.repository.util.FixedZonedDateTime

/**
 * One day of the TV guide's date picker: the date ([value], what a pick hands on) and its name
 * (EpgDateUtils: yesterday, today, tomorrow, else the formatted date).
 */
data class DatePickerOption(val value: LocalDate, val displayName: String) {

    companion object {
        /**
         * The guide's days, oldest first: today in the guide's display zone and the week before and after it. The
         * span is this file's choice: no caller says how many days the guide offers (the day names run two and more
         * days either way).
         */
        fun createEpgDatePickerOptions(context: Context): List<DatePickerOption> {
            val today = FixedZonedDateTime.INSTANCE.now().withZoneSameInstant(EpgDateUtils.INSTANCE.getDISPLAY_TIMEZONE()).toLocalDate()
            return (-DAYS..DAYS).map { offset ->
                val date = today.plusDays(offset.toLong())
                DatePickerOption(date, EpgDateUtils.INSTANCE.getDatePickerDisplayNameForDate(date, context))
            }
        }

        private const val DAYS = 7
    }
}
