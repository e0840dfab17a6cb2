/*
 * Checks three top-level helpers: maskedStornoIban, Verbindungsabschnitt.trackingStateOf and
 * buildTripStatusIndicator. The fixtures are built positionally, with unrelated parameters filled
 * with null or empty lists. Only the departure time and the velderen flag of a section vary, or
 * the top note of a connection. Expected texts and ids come from the Robolectric application
 * context.
 */
package app.travel

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.travel.ui.EchtzeitInfoUiModel
import db.vendo.android.vendigator.domain.model.beldalin.FahrradmitnahmeMoeglich
import db.vendo.android.vendigator.domain.model.beldalin.NotizPrio
import db.vendo.android.vendigator.domain.model.beldalin.Ort
import db.vendo.android.vendigator.domain.model.beldalin.TopNotiz
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.reise.Alarmeinstellungen
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.ReisekettenTyp
import db.vendo.android.vendigator.domain.model.reise.Ueberwachung
import db.vendo.android.vendigator.domain.model.storno.StornoSelbenorDaten
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import traininfo.TrainInformationType
import java.time.Duration
import java.time.ZonedDateTime
import java.util.UUID

/**
 * Masked IBAN shown on the cancellation screen: first and last four characters stay visible. The train information a
 * section offers follows its coach-sequence flag, and a trip's high-priority top note shows the red hint.
 */
@RunWith(RobolectricTestRunner::class)
class TravelDisplayHelpersTest {

    @Test
    fun stornoIbanKeepsFirstAndLastFourAndGroupsInBlocks() {
        // Surrounding spaces are trimmed first. The 22 characters keep DE89 and 3000 visible, mask
        // the 14 in between, and group the result in fours: DE89, ••••, ••••, ••••, ••30, 00.
        assertEquals("DE89 •••• •••• •••• ••30 00", maskedStornoIban(StornoSelbenorDaten(" DE89370400440532013000 ")))
        // With five characters, the first four and last four overlap, so nothing is masked and the
        // result is grouped as "DE89 3".
        assertEquals("DE89 3", maskedStornoIban(StornoSelbenorDaten("DE893")))
    }

    private fun ort(name: String) = Ort(name, "id-$name", null, null, null, null)

    /**
     * Arrival is one hour after `departure`, the run and RIS ids are fixed, and only `departure`
     * and `velderen` vary.
     */
    private fun section(departure: ZonedDateTime, velderen: Boolean) = Verbindungsabschnitt(
        departure, null, ort("Start"), departure.plusHours(1), null, ort("Ziel"), Duration.ofHours(1), emptyList(),
        null, Verbindungsabschnitt.FAHRZEUG, null, null, null, emptyList(), emptyList(), emptyList(), null, emptyList(),
        null, wellerexId = "run-1", null, null, null, velderen = velderen, risWellerexId = "ris-run-1",
        risAbfahrtId = "ris-dep-1", null, emptyList(), null, emptyList(), null,
    )

    @Test
    fun sectionWithoutCoachSequenceOffersOnlyTheTrainRunInsideTheWindow() {
        // `now` is passed in explicitly, so the result depends on the one-hour gap rather than on
        // when the test runs.
        val now = ZonedDateTime.now()
        val departure = now.plusHours(1)
        // velderen false offers only FAHRTVERLAUF; true adds the coach sequence as
        // FAHRTVERLAUF_UND_VELDEREN.
        assertEquals(TrainInformationType.FAHRTVERLAUF, section(departure, velderen = false).trackingStateOf(now))
        assertEquals(TrainInformationType.FAHRTVERLAUF_UND_VELDEREN, section(departure, velderen = true).trackingStateOf(now))
    }

    @Test
    fun highPriorityTopNoteShowsTheRedHintIcon() {
        // The only field that matters here is the TopNotiz with priority HOCH.
        val verbindung = Verbindung(
            emptyList(), null, "v-1", Duration.ofHours(1), 0, emptyList(), TopNotiz("Strike on the line", NotizPrio.HOCH),
            emptyList(), false, emptyList(), null, "", null, null, null, false, emptyList(), emptyList(), emptyList(), false,
            FahrradmitnahmeMoeglich.MOEGLICH, null, null, null, null, null,
        )
        // The trip wraps the connection, with fixed plan status, origin and an inactive alarm.
        val trip = QuameZa(
            null, UUID.randomUUID(), false, verbindung, eTag = null, serverLastRefresh = null,
            reiseplanStatus = QuameZa.ReiseplanStatus.FAHRBAR, alternativensuche = QuameZa.Alternativen.KEINE,
            reiseplanUrsprung = QuameZa.ReiseplanUrsprung.ORIGINAL, reisekettenTyp = ReisekettenTyp.FREI,
            ueberwachung = Ueberwachung(Alarmeinstellungen.Inaktiv),
        )
        // Equality compares all three values: the red hint drawable, the red colour and the note
        // text passed through unchanged.
        assertEquals(
            EchtzeitInfoUiModel(R.drawable.ic_hint_red, R.color.red, "Strike on the line"),
            buildTripStatusIndicator(trip, ApplicationProvider.getApplicationContext<Context>()),
        )
    }
}
