/*
 * Runs SyncReiseUebersichtWorker.doWork directly, with KundenUseCases and LornenoReiseManager
 * built on top of interfaces that are answered by reflection proxies. worker() wires these parts:
 * the trip repository returns the overview and Bestandsauftrag result given by each test, the
 * settings store returns the stored ETag, and every context call returns Dispatchers.Unconfined.
 * The tests then read the worker's Result and its output data, or the requests the overview load
 * received.
 */
package db.vendo.android.vendigator.worker

import abo.ticket.AboRepository
import androidx.test.core.app.ApplicationProvider
import androidx.work.Data
import androidx.work.ForegroundUpdater
import androidx.work.ListenableWorker
import androidx.work.ProgressUpdater
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import app.api.BookingObserver
import app.api.ConsentSettings
import app.api.CustomerApi
import app.api.FlagSource
import app.api.ItemObserver
import app.api.KciCheckinApi
import app.api.LocationStore
import app.api.MasterDataReader
import app.api.PaymentMethodApi
import app.api.RennoZoDao
import app.api.SearchCacheRepository
import app.api.SettingsStore
import app.api.TripRepository
import app.api.ViewStateHolder
import app.evvatec.KundenUseCases
import app.ixlelio.KciRequestParams
import app.lorneno.LornenoReiseManager
import app.timing.ContextProvider
import app.zalvimex.AnalyticsWrapper
import concurrency.ConcurrencySizeProvider
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.reise.BestandIndex
import db.vendo.android.vendigator.domain.model.reise.ReisenuebersichtsList
import java.lang.reflect.Proxy
import com.google.gson.JsonDeserializer
import java.time.Clock
import java.time.OffsetDateTime
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.UUID
import java.util.concurrent.Executors
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.service.GsonFactory
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Failure
import result.Success

/**
 * The trip sync's error paths, which the server's data does not reach (JourneysTabTest runs the sync
 * through the app): without network the run ends as a no-internet failure; a Bestandsauftrag that
 * cannot be loaded does not fail the run but is listed in its output. With no trip stored locally the
 * overview is asked for without the stored ETag, so the server cannot answer "not modified".
 */
@RunWith(RobolectricTestRunner::class)
class SyncReiseUebersichtWorkerTest {

    /**
     * A fixed moment for the clock and the trip dates, so runs do not depend on the current time.
     */
    private val now = ZonedDateTime.of(2024, 5, 6, 10, 0, 0, 0, ZoneOffset.UTC)

    /**
     * A java.lang.reflect.Proxy that implements interface T and routes every call, by method name
     * and arguments, to answer; whatever answer returns is the call's result.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<out Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * Implements T with every method returning null, for parts these runs do not rely on.
     */
    private inline fun <reified T> none(): T = answering { _, _ -> null }

    /**
     * requests collects the first argument of each overview load, so a test can check what was
     * asked for; storedETag is what the settings store returns as the saved ETag.
     */
    private fun worker(overview: Any, auftrag: Any?, storedETag: String? = null, requests: MutableList<Any?> = mutableListOf()): SyncReiseUebersichtWorker {
        // hasTrips answers false, so the worker sees no trip stored locally; the trip list queries
        // return empty lists and every other call returns null.
        val trips = answering<TripRepository> { name, args ->
            when (name) {
                "loadReisenuebersicht" -> overview.also { requests.add(args?.get(0)) }
                "observeAuftrag" -> auftrag
                "hasTrips" -> false
                "getWishes", "getFreeTrips", "getUpcomingTrips", "getSavedTrips", "getTripsFor",
                "filterTrips", "getPendingTrips" -> emptyList<Any>()
                else -> null
            }
        }
        val settings = answering<SettingsStore> { name, _ -> if (name == "getReiseUebersichtEtag") storedETag else null }
        // Unconfined runs coroutines on the calling thread, so doWork finishes inside runBlocking
        // without other dispatchers.
        val context = answering<ContextProvider> { _, _ -> Dispatchers.Unconfined }
        // A fixed clock at now, used by both managers and the worker.
        val clock = Clock.fixed(now.toInstant(), ZoneOffset.UTC)
        // The app's Gson with an extra OffsetDateTime adapter parses customer info with one
        // profile whose id is P1.
        val kundenInfo = GsonFactory.instance.createGson().newBuilder()
            .registerTypeAdapter(OffsetDateTime::class.java, JsonDeserializer { json, _, _ -> OffsetDateTime.parse(json.asString) })
            .create().fromJson("""{"kundenProfile":[{"kundenprofilId":"P1"}]}""", KundenInfo::class.java)
        // Only getKundenInfo answers on the customer API; all other dependencies answer null.
        val kunden = KundenUseCases(
            answering<CustomerApi> { name, _ -> if (name == "getKundenInfo") kundenInfo else null },
            settings, trips, none<ViewStateHolder>(), none<BookingObserver>(), none<ItemObserver>(),
            none<PaymentMethodApi>(), none<LocationStore>(), none<ConsentSettings>(), clock, context,
            none<FlagSource>(), none<RennoZoDao>(),
        )
        val reisen = LornenoReiseManager(
            trips, settings, none<SearchCacheRepository>(), none<KciCheckinApi>(), none<CustomerApi>(),
            clock, none<app.api.AboRepository>(), context,
        )
        // Updaters that return an already completed future, so any progress or foreground report
        // returns at once.
        val progress = ProgressUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } }
        // Random work id, empty input data and no tags; the executors are single thread pools of
        // their own.
        val params = WorkerParameters(
            UUID.randomUUID(), Data.EMPTY, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0,
            Executors.newSingleThreadExecutor(), WorkManagerTaskExecutor(Executors.newSingleThreadExecutor()),
            WorkerFactory.getDefaultWorkerFactory(), progress,
            ForegroundUpdater { _, _, _ -> SettableFuture.create<Void>().apply { set(null) } },
        )
        return SyncReiseUebersichtWorker(
            ApplicationProvider.getApplicationContext(), params, kunden, reisen, trips,
            KciRequestParams(none<MasterDataReader>()), settings, unusedAnalytics(), context,
            ConcurrencySizeProvider(), clock, none<AboRepository>(),
        )
    }

    /** Tracking is only reached for trips that load; these runs load none. */
    private fun unusedAnalytics(): AnalyticsWrapper {
        // Reads the JVM's sun.misc.Unsafe singleton through its private static field.
        val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
        // allocateInstance creates an AnalyticsWrapper without running any constructor, so all its
        // fields keep default values.
        return unsafe.javaClass.getMethod("allocateInstance", Class::class.java).invoke(unsafe, AnalyticsWrapper::class.java) as AnalyticsWrapper
    }

    @Test
    fun overviewWithoutNetworkEndsAsNoInternetFailure() {
        // A DeviceNoNetwork failure from the overview load; no Bestandsauftrag is observed.
        val result = runBlocking { worker(Failure(ServiceError.DeviceNoNetwork), null).doWork() }

        assertTrue(result is ListenableWorker.Result.Failure)
        // The default is false, so the assertion passes only if the worker wrote the flag as true.
        assertTrue(result.outputData.getBoolean("NO_INTERNET", false))
    }

    @Test
    fun failedBestandsauftragIsListedAndRunIsRecorded() {
        // One Bestand index, dated a day before now with id B1, and no Auftrag index.
        val overview = ReisenuebersichtsList(
            auftragsIndizes = emptyList(),
            bestandIndizes = listOf(BestandIndex(now.minusDays(1), "B1")),
            eTag = null,
            isPartialContent = false,
        )

        // Loading the Bestandsauftrag fails with a fatal service error.
        val result = runBlocking { worker(Success(overview), Failure(ServiceError.Fatal)).doWork() }

        // A failed Bestandsauftrag does not fail the run.
        assertTrue(result is ListenableWorker.Result.Success)
        assertTrue(result.outputData.getBoolean("ENCOUNTERED_SYNC_ERROR", false))
        // The default is true, so this passes only if the worker wrote the network flag as false.
        assertEquals(false, result.outputData.getBoolean("ENCOUNTERED_NETWORK_ERROR", true))
        // The failed order's id is listed in the output.
        assertArrayEquals(arrayOf("B1"), result.outputData.getStringArray("KEY_FAILED_AUFTRAEGE"))
    }

    @Test
    fun withoutLocalTripsTheOverviewIsFetchedWithoutTheStoredETag() {
        // An overview with no indices, so the run makes no further loads.
        val overview = ReisenuebersichtsList(auftragsIndizes = emptyList(), eTag = null, isPartialContent = false)
        val requests = mutableListOf<Any?>()

        // A stored ETag of "E1" exists, but with no local trips it must not be sent.
        runBlocking { worker(Success(overview), null, storedETag = "E1", requests = requests).doWork() }

        // Exactly one overview load is made.
        assertEquals(1, requests.size)
        // The recorded request is the manager's parameter object; its eTag is null although the
        // settings store holds "E1".
        assertNull((requests[0] as LornenoReiseManager.GetReisenuebersichtParams).eTag)
    }
}
