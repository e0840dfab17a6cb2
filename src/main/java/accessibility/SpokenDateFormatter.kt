package accessibility

import android.content.Context
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle

/** Dates in the long, written-out form a screen reader reads aloud (the account's birth date). */
object SpokenDateFormatter {

    @JvmStatic
    fun formatForSpeech(date: LocalDate, context: Context): String =
        date.format(DateTimeFormatter.ofLocalizedDate(FormatStyle.LONG).withLocale(context.resources.configuration.locales[0]))
}
