/*
 * Checks how single ReisewunschAction values change a ReisewunschState. Each test applies one
 * action through applyTo to one shared state and compares the fields the action should change or
 * keep. The shared state is a Factory default copied with start A, destination B, two
 * reconstruction strings and two vias. Its searchOptions come from a second Factory result with
 * only the vias added, so every other field keeps its factory value.
 */
package app.journey2

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.master.Translation
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import db.vendo.android.vendigator.domain.model.option.Zwischenhalt
import app.api.JourneyType
import java.time.Clock
import java.time.ZoneId
import java.time.ZonedDateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class ReisewunschActionTest {

    /**
     * The clock and the expected values in the reset test use this same system default zone, so
     * they compare equal whatever zone the machine runs in.
     */
    private val now = ZonedDateTime.of(2026, 3, 2, 9, 40, 15, 0, ZoneId.systemDefault())
    private val einstiegsTyp = EinstiegsTyp(
        "STANDARD", EinstiegsTyp.EinstiegsArt.STANDARD, "", Translation(""), null, null,
        EinstiegsTyp.Fahrtrichtung.EINFACHEFAHRT_ODER_HINRUECK, true, emptyList(), null,
    )
    /**
     * The vias V1 at 0 and W1 at 5 are in a known order, so the switch test can see them reversed.
     */
    private val state = ReisewunschState.Factory.create(now, ReisendenProfil(emptyList()), einstiegsTyp).copy(
        startLocationId = "A1", startLocationName = "A", destLocationId = "B1", destLocationName = "B",
        reconHin = "rh", reconRueck = "rr",
        searchOptions = ReisewunschState.Factory.create(now, ReisendenProfil(emptyList()), einstiegsTyp).searchOptions
            .copy(zwischenhalte = listOf(Zwischenhalt("V1", "V", 0), Zwischenhalt("W1", "W", 5))),
    )

    /**
     * Gives updateState a receiver-first form, so each test reads as action.applyTo(state).
     */
    private fun ReisewunschAction.applyTo(s: ReisewunschState) = updateState(s)

    @Test
    fun resetDropsOnlyTheReconstructionStrings() {
        val result = ReisewunschAction.Reset.applyTo(state)
        assertNull(result.reconHin)
        assertNull(result.reconRueck)
        // Comparing with a copy that has only the two strings nulled proves that no other field
        // changed.
        assertEquals(state.copy(reconHin = null, reconRueck = null), result)
    }

    @Test
    fun deeplinkClearsIdsAndKeepsReturnModesOnlyForAReturnTrip() {
        // Only the return date time varies between calls, and the journey type is HIN_RUECK in
        // both, so the return modes depend on whether a return time is given.
        fun deeplink(rueck: ZonedDateTime?) = ReisewunschAction.FillInDeeplinkInformation(
            JourneyType.HIN_RUECK, null, "Ziel", Klasse.KLASSE_1, true, false, 10, GarnetiaList(), true,
            now, ZeitpunktArt.ANKUNFT, rueck, ZeitpunktArt.ABFAHRT, null, null, state.reisendenProfil, einstiegsTyp,
        ).applyTo(state)
        // With no return time the ids and the start name are cleared, the destination name becomes
        // the deeplink's "Ziel", and the return modes stay null.
        val oneWay = deeplink(null)
        assertNull(oneWay.startLocationId)
        assertNull(oneWay.startLocationName)
        assertNull(oneWay.destLocationId)
        assertEquals("Ziel", oneWay.destLocationName)
        assertNull(oneWay.searchOptions.rueckGarnetia)
        // A return time two days after now makes the passed GarnetiaList the return modes.
        assertEquals(GarnetiaList(), deeplink(now.plusDays(2)).searchOptions.rueckGarnetia)
    }

    @Test
    fun switchSwapsStartAndDestinationAndReversesTheVias() {
        val result = ReisewunschAction.SwitchStartDestination.applyTo(state)
        assertEquals(listOf("B1", "B", "A1", "A"), listOf(result.startLocationId, result.startLocationName, result.destLocationId, result.destLocationName))
        assertEquals(listOf("W1", "V1"), result.searchOptions.zwischenhalte.map { it.locationId })
    }

    @Test
    fun resetDateTimesSetsNowAndNoonOfTheNextDay() {
        // The clock is fixed at the test's now, so the action's current time equals now exactly.
        val clock = Clock.fixed(now.toInstant(), ZoneId.systemDefault())
        // The type is set to arrival first, so the result shows the action resetting it to
        // departure.
        val result = ReisewunschAction.ResetDateTimesAndTypes(clock).applyTo(state.copy(dateTimeType = ZeitpunktArt.ANKUNFT))
        assertEquals(now, result.dateTime)
        // The return time is noon of the next calendar day, not now plus 24 hours: from 09:40:15
        // it becomes 12:00:00 on the following day.
        assertEquals(ZonedDateTime.of(2026, 3, 3, 12, 0, 0, 0, ZoneId.systemDefault()), result.rueckDateTime)
        assertEquals(ZeitpunktArt.ABFAHRT, result.dateTimeType)
    }
}
