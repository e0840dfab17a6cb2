/*
 * Tests ZugDetailsMapper.toLorroVikItem, which maps a Wellerex run to a model whose
 * progressUpdateInterval, in milliseconds, depends on whether the train is running now and how
 * long its journey is. The run helper builds a two-stop run: Start departs at the given time and
 * Ziel arrives the given number of minutes later. Because the mapper gets the system clock, every
 * fixture is placed relative to ZonedDateTime.now().
 */
package app.travel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.domain.model.beldalin.Halt
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Ort
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.ZonedDateTime

/** The train-run screen refreshes while the train runs, at an interval from its journey time. */
@RunWith(RobolectricTestRunner::class)
class ZugDetailsMapperTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * A system-default clock lines the mapper up with the now()-based fixtures.
     */
    private val mapper = ZugDetailsMapper(context, AttributeIconMapper(context), Clock.systemDefaultZone())

    private fun halt(name: String, departure: ZonedDateTime?, arrival: ZonedDateTime?) = Halt(
        departure, null, arrival, null, Ort(name, "id-$name", null, null, null, null),
        "1", null, emptyList(), emptyList(), null, emptyList(), emptyList(),
    )

    /**
     * The run's date is the local date of its start.
     */
    private fun run(start: ZonedDateTime, minutes: Long) = Wellerex(
        listOf(halt("Start", start, null), halt("Ziel", null, start.plusMinutes(minutes))),
        emptyList(), emptyList(), emptyList(), start.toLocalDate(),
    )

    @Test
    fun runningTrainRefreshesEveryJourneyMinuteAsSecondsUpToOneMinute() {
        val start = ZonedDateTime.now().minusMinutes(5)
        // Both trains started 5 minutes ago. A 30-minute journey gives 30 000 ms, one second per
        // journey minute; 240 minutes would give 240 000 ms, but the interval is capped at 60 000.
        assertEquals(30_000L, mapper.toLorroVikItem(run(start, 30), Klasse.KLASSE_2, emptySet()).progressUpdateInterval)
        assertEquals(60_000L, mapper.toLorroVikItem(run(start, 240), Klasse.KLASSE_2, emptySet()).progressUpdateInterval)
    }

    @Test
    fun arrivedTrainIsNotRefreshed() {
        // Started 3 hours ago with a 60-minute journey, this train arrived 2 hours ago, so the
        // interval is the sentinel -1.
        val model = mapper.toLorroVikItem(run(ZonedDateTime.now().minusHours(3), 60), Klasse.KLASSE_2, emptySet())
        assertEquals(-1L, model.progressUpdateInterval)
        // The model still carries two section entries for the two-stop run.
        assertEquals(2, model.verbindungsabschnitte.size)
    }
}
