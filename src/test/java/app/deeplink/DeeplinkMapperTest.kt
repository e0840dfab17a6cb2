/*
 * Turns shop deep-link URLs into request models through DeeplinkUrlMapper, which parses the query,
 * and DeeplinkMapper, which builds the request against stubbed master data and a UTC clock. The
 * stub holds one entry type, one traveller type (id 13, "ERWACHSENER") and one discount (id 16,
 * "BAHNCARD25_KLASSE_1"), the ids that the link's r parameter refers to. A valid link yields a
 * DeepLinkDefault, a bad value yields null, and a vbid yields a VbidDeeplink.
 */
package app.deeplink

import androidx.test.core.app.ApplicationProvider
import app.api.MasterDataReader
import app.deeplink3.DeepLinkDefault
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.location.Product
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp
import db.vendo.android.vendigator.domain.model.master.Translation
import db.vendo.android.vendigator.domain.model.option.getSelectedGarnetia
import deeplink.mapping.DeeplinkUrlMapper
import deeplinkmodel.VbidDeeplink
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.Clock
import java.time.ZonedDateTime
import java.util.UUID

/** A shop deep link URL turned into the search parameters the app opens. */
@RunWith(RobolectricTestRunner::class)
class DeeplinkMapperTest {

    /**
     * One translation reused for every translated field.
     */
    private val t = Translation("x")
    private val standard = EinstiegsTyp("STANDARD", EinstiegsTyp.EinstiegsArt.STANDARD, "", t, null, null,
        EinstiegsTyp.Fahrtrichtung.EINFACHEFAHRT_ODER_HINRUECK, true, emptyList(), null)
    private val erwachsener = ReisendenTyp(13, "ERWACHSENER", false, "", t, "Erwachsener", t, "", t, "E", t, true, false)
    private val bahnCard = Ermaessigung(16, "BAHNCARD25_KLASSE_1", "BC25", t, "", t, "BahnCard 25", t, true)

    /**
     * Only the traveller types, discounts and entry types return data. Every lookup answers null
     * or an empty list.
     */
    private val masterData = object : MasterDataReader {
        override fun getReisendenTypen() = listOf(erwachsener)
        override fun getErmaessigungen() = listOf(bahnCard)
        override fun getDefaultEinstiegsTyp() = standard
        override fun getEinstiegsTypen() = listOf(standard)
        override fun getMeineTortatra() = null
        override fun findVerbundseite(jalnolixVerkehr: Int) = null
        override fun getFormsOfAddress() = emptyList<Any>()
        override fun getVerbundseiten() = emptyList<Any>()
        override fun findVerbundseiteByCode(codeOrKuerzel: String?) = null
        override fun getWeekdays() = emptyList<Any>()
        override fun findTortatraRefItem(refId: String?) = null
        override fun getLaender() = emptyList<Any>()
        override fun getAcademicTitles() = emptyList<Any>()
        override fun getAnschlussbewertungen() = emptyList<Any>()
    }

    /**
     * The parsed query is cast to a map of strings before it reaches buildRequest.
     */
    private fun open(url: String): Any? {
        val query = DeeplinkUrlMapper(ApplicationProvider.getApplicationContext(), "https://www.example/", "https://int.example/")
            .parseParameters(url) as Map<String, String>
        return DeeplinkMapper(masterData, Clock.systemUTC()).buildRequest(query)
    }

    @Test
    fun shopLinkOpensTheSearchWithItsParameters() {
        // The station parameters are URL-encoded JSON arrays: from ["800105","800110"] and to
        // ["800110","801160"]. The asserts expect the first origin, 800105, as start and the last
        // destination, 801160, as target. r=13:16:KLASSE_1:2 names traveller type 13 with discount
        // 16 for class 1, count 2, which the last three asserts check.
        val link = open("https://links.railway.example/buchung/start?from_ticketing_stop_time_id=%5B%22800105%22,%22800110%22%5D" +
            "&to_ticketing_stop_time_id=%5B%22800110%22,%22801160%22%5D" +
            "&boarding_time=%5B%222026-12-20T08:00%2B01:00%5BEurope/Berlin%5D%22%5D&kl=1&vm=00,04&r=13:16:KLASSE_1:2&corid=abc")
            as DeepLinkDefault

        assertEquals("800105", link.startOrt)
        assertEquals("801160", link.zielOrt)
        assertEquals(ZonedDateTime.parse("2026-12-20T08:00+01:00[Europe/Berlin]"), link.hinfahrtDatum)
        // The mapped link starts the search right away.
        assertTrue(link.startSuche)
        assertEquals(Klasse.KLASSE_1, link.klasse)
        // vm=00,04 selects exactly these two product groups, in this order.
        assertEquals(listOf(Product.HOCHGESCHWINDIGKEITSZUEGE, Product.SBAHNEN), link.garneTia.getSelectedGarnetia())
        val reisender = link.reisendenProfil.reisendenListe.single()
        assertEquals("ERWACHSENER", reisender.reisendenTypKey)
        assertEquals(setOf("BAHNCARD25_KLASSE_1"), reisender.reisendenErmaessigung)
        assertEquals(2, reisender.count)
    }

    @Test
    fun badValueRejectsTheLinkAndVbidWins() {
        // A link with kl=3 yields no request at all; the value is not simply dropped.
        assertNull(open("https://links.railway.example/buchung/start?so=8000105&kl=3"))
        // One unaccepted product code in vm rejects the whole link.
        assertNull(open("https://links.railway.example/buchung/start?vm=00,11"))
        val vbid = UUID.fromString("0f8fad5b-d9cb-469f-a165-70867728950e")
        // The same kl=3 no longer matters once a vbid is present: the link becomes a VbidDeeplink
        // carrying that UUID.
        assertEquals(VbidDeeplink(vbid), open("https://links.railway.example/buchung/start?kl=3&vbid=$vbid"))
    }
}
