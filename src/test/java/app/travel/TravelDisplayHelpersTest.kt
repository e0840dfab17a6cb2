package app.travel

import db.vendo.android.vendigator.domain.model.beldalin.Ort
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import db.vendo.android.vendigator.domain.model.storno.StornoSelbenorDaten
import org.junit.Assert.assertEquals
import org.junit.Test
import traininfo.TrainInformationType
import java.time.Duration
import java.time.ZonedDateTime

/**
 * Masked IBAN shown on the cancellation screen: first and last four characters stay visible. The train information a
 * section offers follows its coach-sequence flag.
 */
class TravelDisplayHelpersTest {

    @Test
    fun stornoIbanKeepsFirstAndLastFourAndGroupsInBlocks() {
        assertEquals("DE89 •••• •••• •••• ••30 00", maskedStornoIban(StornoSelbenorDaten(" DE89370400440532013000 ")))
        assertEquals("DE89 3", maskedStornoIban(StornoSelbenorDaten("DE893")))
    }

    private fun ort(name: String) = Ort(name, "id-$name", null, null, null, null)

    private fun section(departure: ZonedDateTime, velderen: Boolean) = Verbindungsabschnitt(
        departure, null, ort("Start"), departure.plusHours(1), null, ort("Ziel"), Duration.ofHours(1), emptyList(),
        null, Verbindungsabschnitt.FAHRZEUG, null, null, null, emptyList(), emptyList(), emptyList(), null, emptyList(),
        null, wellerexId = "run-1", null, null, null, velderen = velderen, risWellerexId = "ris-run-1",
        risAbfahrtId = "ris-dep-1", null, emptyList(), null, emptyList(), null,
    )

    @Test
    fun sectionWithoutCoachSequenceOffersOnlyTheTrainRunInsideTheWindow() {
        val now = ZonedDateTime.now()
        val departure = now.plusHours(1)
        assertEquals(TrainInformationType.FAHRTVERLAUF, section(departure, velderen = false).trackingStateOf(now))
        assertEquals(TrainInformationType.FAHRTVERLAUF_UND_VELDEREN, section(departure, velderen = true).trackingStateOf(now))
    }
}
