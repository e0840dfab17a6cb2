/*
 * Maps a three-stop Wellerex through ZugDetailsMapper into the section items of a train run, then
 * binds the middle stop's row in a CompactDelegateAdapter. Both click listeners are registered
 * before setItems and the bind, and taps go to the bound row's views. The time click hands over an
 * index and the status click hands over the item itself; each is captured in a local variable and
 * checked after the taps.
 */
package app.checkin2

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.journey.segment.TimedSegmentUiModel
import app.journey.segment.ZwischenhaltUiModel
import app.travel.AttributeIconMapper
import app.travel.ZugDetailsMapper
import db.vendo.android.vendigator.domain.model.beldalin.EchtzeitNotiz
import db.vendo.android.vendigator.domain.model.beldalin.Halt
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Ort
import db.vendo.android.vendigator.domain.model.beldalin.Wellerex
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.ZonedDateTime

/** Taps on the train-run list: a stop's notes open its messages, its station name its station info. */
@RunWith(RobolectricTestRunner::class)
class CompactDelegateAdapterTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    /**
     * Only the name, departure, arrival and notes vary. The station's ids are derived from the
     * name, so halt "2" gets "id-2" and "802", and every other field is null or empty.
     */
    private fun halt(name: String, dep: ZonedDateTime?, arr: ZonedDateTime?, notes: List<EchtzeitNotiz> = emptyList()) = Halt(
        dep, null, arr, null, Ort(name, "id-$name", null, "80$name", null, null),
        "1", null, notes, emptyList(), null, emptyList(), emptyList(),
    )

    @Test
    fun stopRowReportsItsStopIndexForNotesAndItselfForTheStation() {
        // Times are an hour ahead of now, so the run lies in the future on every test run.
        val start = ZonedDateTime.now().plusHours(1)
        // The first halt has only a departure and the last only an arrival. The middle halt has
        // both, arriving at +9 and leaving at +10 minutes, and is the only one with a realtime
        // note, so its row has notes to tap.
        val wellerex = Wellerex(
            listOf(
                halt("1", start, null),
                halt("2", start.plusMinutes(10), start.plusMinutes(9), listOf(EchtzeitNotiz("Halt entfaellt"))),
                halt("3", null, start.plusMinutes(20)),
            ),
            emptyList(), emptyList(), emptyList(), start.toLocalDate(),
        )
        val items = ZugDetailsMapper(context, AttributeIconMapper(context), Clock.systemDefaultZone())
            .toLorroVikItem(wellerex, Klasse.KLASSE_2, emptySet()).verbindungsabschnitte
        // The cast fails at once if the mapper does not turn the second halt into an
        // intermediate-stop model.
        val stop = items[1] as ZwischenhaltUiModel

        val adapter = CompactDelegateAdapter()
        var messagesAt: Int? = null
        var stationOf: TimedSegmentUiModel? = null
        adapter.setOnTimeClick { index: Int -> messagesAt = index }
        adapter.setOnStatusClick { item: TimedSegmentUiModel -> stationOf = item }
        adapter.setItems(items)
        // The holder is created for the view type of position 1 and bound to that same position,
        // with a bare FrameLayout as its parent.
        val holder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(1))
        adapter.bindViewHolder(holder, 1)

        holder.itemView.findViewById<LinearLayout>(R.id.verbindungsdetailsZwischenhaltNotizen).performClick()
        holder.itemView.findViewById<TextView>(R.id.verbindungsdetailsZwischenhaltLocation).performClick()

        // the stop is the second halt of the run (index 1) in its only section (index 0)
        assertEquals(1, messagesAt)
        // assertSame, not assertEquals: the station tap must hand over the very instance from the
        // mapped list.
        assertSame(stop, stationOf)
    }
}
