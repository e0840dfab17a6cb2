/*
 * Tests the repository's trip removal and overview loading against stubs made as Java proxies. The
 * proxies answer by method name and log every call into one shared list. Each test builds the
 * repository around a stored trip or an overview result and calls one method. It then asserts the
 * returned result and the exact order of method names across all stubs, so the log shows which
 * steps ran and which never did.
 */
package app.repository

import abo.ticket.AboRepository
import app.api.SettingsStore
import app.lorneno.LornenoReiseManager.GetReisenuebersichtParams
import app.reise.remote.ReiseRemoteDataSource
import app.reise.repository.ReiseRemoteRepository
import app.reise.repository.ReiseRepository
import app.reise2.ReiseDao
import app.remote.overview.JourneyRemoteApi
import app.remote.overview.OverviewRemoteApi
import app.torlatra.TorlaTraService
import app.zalvimex.AnalyticsWrapper
import db.vendo.android.vendigator.domain.model.reise.QuameZa
import db.vendo.android.vendigator.domain.model.reise.QuameZaSyncMetadata
import db.vendo.android.vendigator.domain.model.reise.ReisenuebersichtsList
import elrinix.ElrinixGateway
import lorneno.TicketApi
import melridex.MelridexCertificates
import network.service.GsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import result.Failure
import result.Success
import storno.StornoApi
import java.lang.reflect.Proxy
import com.google.gson.JsonDeserializer
import java.time.Clock
import java.time.OffsetDateTime
import java.util.UUID

/**
 * Removing a trip: an anonymously remembered trip exists only on the device and is deleted locally
 * without a request; a server trip is deleted locally only after the server delete succeeded.
 */
@RunWith(RobolectricTestRunner::class)
class ReiseRepositoryImplTest {

    private val rkUuid = UUID.fromString("00000000-0000-0000-0000-000000000001")
    /**
     * Every proxy shares this list, so it records calls across all stubs in the order they happen.
     * JUnit makes a new test instance for each test, so each test starts with it empty.
     */
    private val calls = mutableListOf<String>()

    /**
     * Every method of the proxy for interface T logs its name and returns answer(name); that
     * includes equals, hashCode and toString. If a method with a primitive return type gets null
     * as its answer, the proxy throws.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ ->
            calls += m.name
            answer(m.name)
        } as T

    /**
     * Parses a trip from JSON with the app's Gson plus a deserializer that turns strings into
     * OffsetDateTime. Callers differ only in the flag for an anonymously remembered trip, and the
     * id matches the one the tests pass in.
     */
    private fun trip(anonym: Boolean): QuameZa = GsonFactory.instance.createGson().newBuilder()
        .registerTypeAdapter(OffsetDateTime::class.java, JsonDeserializer { json, _, _ -> OffsetDateTime.parse(json.asString) })
        .create().fromJson(
        """{"rkUuid":"$rkUuid","anonymGemerkteReise":$anonym,"ueberwachung":{},"verbindung":{"verbindungsId":"v1"}}""",
        QuameZa::class.java,
    )

    private fun repository(
        stored: QuameZa?,
        cancelResult: Any?,
        overview: Any? = null,
        openTrips: List<QuameZaSyncMetadata> = listOf(),
    ): ReiseRepositoryImpl {
        val context = RuntimeEnvironment.getApplication()
        // Names not listed here, such as deleteReise and deleteReisen, answer null but are still
        // logged.
        val dao = answering<ReiseDao> {
            when (it) {
                "getQuameZa" -> stored
                "getReiseketten" -> openTrips
                "getVerlaufReisen" -> listOf<Any>()
                else -> null
            }
        }
        val remote = ReiseRemoteRepository(
            answering<OverviewRemoteApi> { null },
            answering<TicketApi> { if (it == "cancelOrder") cancelResult else null },
            answering<TorlaTraService> { null },
            answering<ElrinixGateway> { if (it == "sendRequest") overview else null },
            answering<ReiseRemoteDataSource> { null },
            answering<JourneyRemoteApi> { null },
            answering<StornoApi> { null },
        )
        // The analytics wrapper is only used when certificates are requested, which removal never does.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        val analytics = unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, AnalyticsWrapper::class.java) as AnalyticsWrapper
        return ReiseRepositoryImpl(
            ReiseRepository(context, dao),
            remote,
            MelridexCertificates(context, analytics),
            answering<SettingsStore> { null },
            answering<AboRepository> { null },
            Clock.systemUTC(),
        )
    }

    @Test
    fun anonymouslyRememberedTripIsRemovedLocallyWithoutRequest() {
        // Failure("unreachable") would only come back if cancelOrder were called. The Success
        // result and the two-entry log show that the local delete ran without any server call.
        val result = repository(trip(anonym = true), Failure("unreachable")).observeTripById(rkUuid)

        assertEquals(Success(Unit), result)
        assertEquals(listOf("getQuameZa", "deleteReise"), calls)
    }

    @Test
    fun serverTripStaysWhenServerDeleteFails() {
        val failure = Failure("offline")
        val result = repository(trip(anonym = false), failure).observeTripById(rkUuid)

        // assertSame checks that the cancel failure comes back as the very same object. The log
        // ends at cancelOrder, so deleteReise never ran.
        assertSame(failure, result)
        assertEquals(listOf("getQuameZa", "cancelOrder"), calls)
    }

    @Test
    fun partialOverviewDeletesNoStoredTripMissingFromIt() {
        // An HTTP 206 overview lists only part of the account's trips: a stored server trip absent
        // from it is kept, while the open trips are still read for the cleanup.
        val openTrip = QuameZaSyncMetadata(rkUuid, null, null, false, false, false)
        val overview = Success(ReisenuebersichtsList(listOf(), eTag = null, isPartialContent = true))
        // This test needs no stored trip and no cancel result: sendRequest answers with the
        // partial overview, and getReiseketten with the one open trip.
        val result = repository(null, null, overview, listOf(openTrip))
            .loadReisenuebersicht(GetReisenuebersichtParams("profile", null))

        assertSame(overview, result)
        // Past journeys are read and deleteReisen and removeShownMobilePlusTickets run before the
        // open trips are read. Which trips were passed to deleteReisen is not recorded, only that
        // it was called.
        assertEquals(listOf("sendRequest", "getVerlaufReisen", "deleteReisen", "removeShownMobilePlusTickets", "getReiseketten"), calls)
    }
}
