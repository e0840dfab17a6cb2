/*
 * Builds one ReisewunschAnfrage that has two products and two via stops, maps it with
 * ReisewunschAnfrageMapper.toModel, and inspects the outgoing leg. The only input that varies is
 * hinfahrtReconContext. Without it the leg carries a full wish and no reconstruction. With it the
 * leg carries only the reconstruction context.
 */
package app.mapping2

import app.repository.TimestampHolder
import db.vendo.android.vendigator.data.net.models.GarnetiaModel
import db.vendo.android.vendigator.data.net.models.KlasseModel
import db.vendo.android.vendigator.data.net.models.ViaLocationModel
import db.vendo.android.vendigator.data.net.models.ZeitPunktArtEnumModel
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.ReisewunschAnfrage
import db.vendo.android.vendigator.domain.model.beldalin.ViaLocation
import db.vendo.android.vendigator.domain.model.beldalin.ZeitpunktArt
import db.vendo.android.vendigator.domain.model.location.Product
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.time.ZonedDateTime

/** The connection-search request that the search screen sends, as TripRepository builds it. */
class ReisewunschAnfrageMapperTest {

    /**
     * The departure carries a region zone id. The time-wish assertion compares the whole
     * ZonedDateTime, zone included, so the mapper must pass it through unchanged.
     */
    private val abfahrt = ZonedDateTime.parse("2026-12-14T08:30:00+01:00[Europe/Berlin]")

    /**
     * Every wish field is filled in both tests, so the second test shows that a recon context
     * suppresses the wish. Kassel's transfer time is 0 and Erfurt's is 15, and Erfurt also has its
     * own product list.
     */
    private fun anfrage(reconContext: String?) = ReisewunschAnfrage(
        abgangsLocationId = "A=1@O=Frankfurt(Main)Hbf", zielLocationId = "A=1@O=Berlin Hbf",
        localDateTime = abfahrt, zeitpunktArt = ZeitpunktArt.ABFAHRT,
        welvovel = ReisendenProfil(emptyList()), klasse = Klasse.KLASSE_2,
        fahrradmitnahme = true, maxUmstiege = 2, minUmsteigsdauer = null,
        garnetia = listOf(Product.HOCHGESCHWINDIGKEITSZUEGE, Product.SBAHNEN),
        viaLocations = listOf(ViaLocation("A=1@O=Kassel", 0, null), ViaLocation("A=1@O=Erfurt", 15, listOf(Product.BUSSE))),
        context = null, economic = null, autonomeElvenor = null, bmisNr = null, identifikationsart = null,
        hinfahrtReconContext = reconContext, reservierungsBridebexVorhanden = false,
    )

    @Test
    fun searchRequestCarriesTheJourneyWish() {
        val model = ReisewunschAnfrageMapper(TimestampHolder()).toModel(anfrage(null))

        // The !! fails the test with an NPE if the mapper built a reconstruction instead of a
        // wish.
        val wunsch = model.reiseHin.wunsch!!
        assertNull(model.reiseHin.rekonstruktion)
        assertNull(model.reiseWunschRueck)
        assertEquals("A=1@O=Frankfurt(Main)Hbf", wunsch.abgangsLocationId)
        assertEquals("A=1@O=Berlin Hbf", wunsch.zielLocationId)
        assertEquals(abfahrt, wunsch.zeitWunsch.reiseDatum)
        assertEquals(ZeitPunktArtEnumModel.ABFAHRT, wunsch.zeitWunsch.zeitPunktArt)
        // Each domain Product becomes the GarnetiaModel constant of the same name, in the same
        // order.
        assertEquals(listOf(GarnetiaModel.HOCHGESCHWINDIGKEITSZUEGE, GarnetiaModel.SBAHNEN), wunsch.garnetia)
        // a via stop without a transfer time is sent without one
        assertEquals(listOf(ViaLocationModel("A=1@O=Kassel", null, null), ViaLocationModel("A=1@O=Erfurt", 15, listOf(GarnetiaModel.BUSSE))),
            wunsch.viaLocations)
        // The class ends up on the top-level model, not on the wish.
        assertEquals(KlasseModel._2, model.klasse)
    }

    @Test
    fun searchFromAKnownConnectionSendsOnlyItsContext() {
        // The request still has every wish field set, yet the wish must be left out entirely.
        val model = ReisewunschAnfrageMapper(TimestampHolder()).toModel(anfrage("ctx-hin"))

        assertNull(model.reiseHin.wunsch)
        // The context string arrives unchanged as kontext, and the !! fails the test if no
        // reconstruction was built.
        assertEquals("ctx-hin", model.reiseHin.rekonstruktion!!.kontext)
    }
}
