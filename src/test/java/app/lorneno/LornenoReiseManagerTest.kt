/*
 * Builds a LornenoReiseManager whose collaborators are reflection proxies, feeds it trips parsed
 * from JSON with Gson, and checks getNaechsteReise and isUpToDate against a clock fixed at now.
 * Only TripRepository.getActiveTrips and SearchCacheRepository.getDefaultCache answer with
 * something; every other proxied call returns null. Each assertion builds its own manager from its
 * own trip list, so no state carries between them.
 */
package app.lorneno

import app.api.AboRepository
import app.api.CustomerApi
import app.api.KciCheckinApi
import app.api.KeyValueMap
import app.api.SearchCacheRepository
import app.api.SettingsStore
import app.api.TripRepository
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.reise.LornenoSyncMetadata
import db.vendo.android.vendigator.domain.model.reise.MobilePlusStatus
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import network.service.GsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import com.google.gson.JsonDeserializer
import java.time.Clock
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime

/**
 * The next trip shown on the home screen: a running trip (departing within the next hour, not yet
 * arrived) wins over one that arrived less than 15 minutes ago; older ones are not shown. And the
 * sync rule: a manually loaded wish is never up to date.
 */
@RunWith(RobolectricTestRunner::class)
class LornenoReiseManagerTest {

    /**
     * Reference instant for every offset in the tests. It uses ZoneOffset.UTC, so its toString has
     * no bracketed zone id, which keeps the dates in the trip JSON parseable by
     * OffsetDateTime.parse.
     */
    private val now = ZonedDateTime.of(2024, 5, 6, 10, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Creates a dynamic proxy for interface T that answers each call by method name alone and
     * ignores the arguments. A null answer for a method with a primitive return type would make
     * the proxy throw, so only object-returning methods can fall through to null.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * The id is appended to a fixed prefix, so a single digit gives a 36-character rkUuid and a
     * two-digit id would not. abfahrt and ankunft become the departure and arrival of the one
     * section. The extra adapter turns those ISO strings into OffsetDateTime.
     */
    private fun trip(id: String, abfahrt: ZonedDateTime, ankunft: ZonedDateTime): QuameZa =
        GsonFactory.instance.createGson().newBuilder()
            .registerTypeAdapter(OffsetDateTime::class.java, JsonDeserializer { json, _, _ -> OffsetDateTime.parse(json.asString) })
            .create().fromJson(
            """{"rkUuid":"00000000-0000-0000-0000-00000000000$id","ueberwachung":{},
               "verbindung":{"verbindungsId":"v$id","verbindungsAbschnitte":[{"abgangsDatum":"$abfahrt","ankunftsDatum":"$ankunft"}]}}""",
            QuameZa::class.java,
        )

    /**
     * The trip list is returned for getActiveTrips, and getDefaultCache returns a KeyValueMap
     * proxy that answers null. The fixed Clock makes 'running' and 'arrived ago' relative to 10:00
     * UTC.
     */
    private fun manager(trips: List<QuameZa>) = LornenoReiseManager(
        answering<TripRepository> { if (it == "getActiveTrips") trips else null },
        answering<SettingsStore> { null },
        answering<SearchCacheRepository> { name ->
            if (name == "getDefaultCache") answering<KeyValueMap> { null } else null
        },
        answering<KciCheckinApi> { null },
        answering<CustomerApi> { null },
        Clock.fixed(now.toInstant(), ZoneOffset.UTC),
        answering<AboRepository> { null },
        answering<ContextProvider> { null },
    )

    @Test
    fun naechsteReisePrefersRunningTripOverRecentlyArrived() {
        // Arrives 09:50, ten minutes before now, so it is inside the 15-minute window.
        val arrived10MinAgo = trip("1", now.minusHours(2), now.minusMinutes(10))
        // Departed 09:30 and arrives 10:30, so it is running.
        val running = trip("2", now.minusMinutes(30), now.plusMinutes(30))
        // Arrived 09:40, twenty minutes ago, so it is outside the window.
        val arrived20MinAgo = trip("3", now.minusHours(2), now.minusMinutes(20))

        // The running trip is listed second and still wins, so list order does not decide.
        assertEquals(running.rkUuid, manager(listOf(arrived10MinAgo, running)).getNaechsteReise()?.rkUuid)
        // With no running trip, the one that arrived ten minutes ago is picked over the one that
        // arrived twenty minutes ago.
        assertEquals(arrived10MinAgo.rkUuid, manager(listOf(arrived10MinAgo, arrived20MinAgo)).getNaechsteReise()?.rkUuid)
        // Trip 4 departs at 12:00, two hours ahead, beyond the one-hour look-ahead. Trip 3 is too
        // old, so nothing qualifies.
        assertNull(manager(listOf(arrived20MinAgo, trip("4", now.plusHours(2), now.plusHours(3)))).getNaechsteReise())
    }

    @Test
    fun manuallyLoadedWishIsNeverUpToDate() {
        val refreshed = now.minusMinutes(5)
        // The two values differ only in the manual flag. refreshed is the fourth argument, and the
        // first MobilePlusStatus constant is used whichever it is.
        fun meta(manual: Boolean) = LornenoSyncMetadata("A1", "K1", null, refreshed, manual, MobilePlusStatus.values().first())
        val manager = manager(emptyList())

        // Passing the same instant as the stored one gives true when manual is false.
        assertTrue(manager.isUpToDate(refreshed, meta(manual = false)))
        // A timestamp one second after the stored one already gives false, so there is no
        // tolerance.
        assertFalse(manager.isUpToDate(refreshed.plusSeconds(1), meta(manual = false)))
        // With manual set, even the matching timestamp gives false.
        assertFalse(manager.isUpToDate(refreshed, meta(manual = true)))
    }
}
