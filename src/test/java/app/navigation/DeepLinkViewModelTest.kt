/*
 * Each test builds a DeepLinkViewModel for one URI with a real DeeplinkMapper and
 * DeeplinkUrlMapper, a fixed clock, an in-memory master data reader and proxy stubs. It then idles
 * the main looper and reads the resulting NavigationEvent from controller. The SelectionState and
 * ViewStateHolder proxies record every method called on them into resets, which is how the reset
 * of the previous search is observed. The TimedSessionStore proxy returns session-1 for
 * getRefreshToken, the value the rewritten web link is expected to carry.
 */
package app.navigation

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.api.MasterDataReader
import app.api.SelectionState
import app.api.TimedSessionStore
import app.api.ViewStateHolder
import app.deeplink.DeeplinkMapper
import app.deeplink3.DeepLinkDefault
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import db.vendo.android.vendigator.domain.model.master.Ermaessigung
import db.vendo.android.vendigator.domain.model.master.ReisendenTyp
import db.vendo.android.vendigator.domain.model.master.Translation
import deeplink.mapping.DeeplinkUrlMapper
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.Instant
import java.time.ZoneOffset
import navigation.NavigationEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An opened app link: a search link opens the main screen with its search, a best-price link for a
 * past date goes to the web (marked with the session's correlation id), and a link without
 * parameters shows the fallback. The previous search selection is reset in every case.
 */
@RunWith(RobolectricTestRunner::class)
class DeepLinkViewModelTest {

    /**
     * The search link's boarding time lies after this instant and the best-price link's lies
     * before it, which makes the best-price link a past date.
     */
    private val clock = Clock.fixed(Instant.parse("2026-12-01T10:00:00Z"), ZoneOffset.UTC)
    /**
     * Holds method names prefixed by the proxy they were called on, in call order.
     */
    private val resets = mutableListOf<String>()
    private val t = Translation("x")
    /**
     * Just enough master data for the mapper to resolve an entry type, a traveller type and a
     * discount. The single Translation is reused for every text.
     */
    private val standard = EinstiegsTyp("STANDARD", EinstiegsTyp.EinstiegsArt.STANDARD, "", t, null, null,
        EinstiegsTyp.Fahrtrichtung.EINFACHEFAHRT_ODER_HINRUECK, true, emptyList(), null)
    private val erwachsener = ReisendenTyp(13, "ERWACHSENER", false, "", t, "Erwachsener", t, "", t, "E", t, true, false)
    private val keine = Ermaessigung(0, "KEINE_ERMAESSIGUNG", "", t, "", t, "Keine", t, true)

    /**
     * Returns these single entries for the lists and the default. Every other lookup returns null
     * or an empty list.
     */
    private val masterData = object : MasterDataReader {
        override fun getReisendenTypen() = listOf(erwachsener)
        override fun getErmaessigungen() = listOf(keine)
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
     * Dynamic proxy that answers each call by method name alone, ignoring the arguments.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    private fun open(uri: String): NavigationEvent {
        // The two strings are DeeplinkUrlMapper's base URLs, and the best-price test expects the
        // first one as the prefix of the web URL.
        val viewModel = DeepLinkViewModel(
            uri,
            DeeplinkMapper(masterData, clock),
            DeeplinkUrlMapper(ApplicationProvider.getApplicationContext(), "https://www.example/", "https://int.example/"),
            answering<SelectionState> { resets += "mode:$it"; null },
            answering<ViewStateHolder> { resets += "search:$it"; null },
            answering<TimedSessionStore> { if (it == "getRefreshToken") "session-1" else null },
            clock,
        )
        // Runs the posted main-looper work so that controller.value holds the event.
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.controller.value
    }

    @Test
    fun searchLinkOpensMainScreenWithItsSearch() {
        // Each parameter is a percent-encoded JSON-style array: %5B%22800105%22%5D decodes to
        // ["800105"]. boarding_time decodes to an offset of +01:00 followed by a bracketed zone
        // id.
        val event = open("exampleapp://app.example/buchung/start?from_ticketing_stop_time_id=%5B%22800105%22%5D" +
            "&to_ticketing_stop_time_id=%5B%22801160%22%5D" +
            "&boarding_time=%5B%222026-12-20T08:00%2B01:00%5BEurope/Berlin%5D%22%5D&kl=2")

        // The casts fail the test if a different event or target type comes back.
        val target = (event as NavigationEvent.OpenMainScreen).target as DeepLinkDefault
        assertEquals("800105", target.startOrt)
        assertEquals("801160", target.zielOrt)
        // SelectionState received reset and ViewStateHolder received dispose, once each and in
        // that order.
        assertEquals(listOf("mode:reset", "search:dispose"), resets)
    }

    @Test
    fun bestPriceLinkForPastDateGoesToWebWithOneCorrelationId() {
        // bp=true makes this a best-price link, its boarding time lies before the clock, and it
        // carries its own corid.
        val event = open("exampleapp://app.example/buchung/start?bp=true&corid=old" +
            "&boarding_time=%5B%222026-11-20T08:00%2B01:00%5BEurope/Berlin%5D%22%5D")

        val url = (event as NavigationEvent.OpenUrl).url
        // The URL doubles as the assertion message, so a failure shows it.
        assertTrue(url, url.startsWith("https://www.example/buchung/start?"))
        // The correlation id comes from the session store's refresh token and ends the URL, while
        // the link's own corid=old is dropped.
        assertTrue(url, url.endsWith("corid=session-1") && !url.contains("corid=old"))
    }

    @Test
    fun linkWithoutParametersShowsFallback() {
        // With no query parameters, the result is the ShowFallback event itself.
        assertEquals(NavigationEvent.ShowFallback, open("exampleapp://app.example/buchung/start"))
    }
}
