/*
 * Checks that DateUtil.formatRelative labels a time on the fixed clock's day as "Today" and one on
 * the day before as "Yesterday", with the time of day in 24-hour form.
 */
package app.di2

import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime

/** Relative "last updated" texts: within a day the time of day shows as HH:mm. */
@RunWith(RobolectricTestRunner::class)
class DateUtilTest {

    private val zone = ZoneId.of("Europe/Berlin")
    private val now = ZonedDateTime.of(2024, 3, 5, 12, 0, 0, 0, zone)
    /**
     * Fixing the clock at noon Berlin time on 5 March makes "today" and "yesterday" the same on
     * every machine; formatRelative takes the clock as an argument.
     */
    private val clock = Clock.fixed(now.toInstant(), zone)

    @Test
    fun sameDayAndPreviousDayShowTimeOfDay() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        assertEquals("Today, 09:05", DateUtil.formatRelative(now.withHour(9).withMinute(5), context, clock))
        // minusDays keeps the Berlin zone, so 20:30 on 4 March falls on the calendar day before
        // the clock's day.
        assertEquals("Yesterday, 20:30", DateUtil.formatRelative(now.minusDays(1).withHour(20).withMinute(30), context, clock))
    }
}
