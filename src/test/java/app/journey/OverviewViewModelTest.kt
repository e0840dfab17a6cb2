/*
 * Builds OverviewViewModel directly, with its dependencies made from java.lang.reflect.Proxy
 * instances that answer by method name. Unlisted methods return null, and every coroutine context
 * is Dispatchers.Unconfined, so most work runs inside the calling statement. A HashMap holds what
 * the settings store is given, so a worker id written by one call is read by the next. The tests
 * check the login hint, the empty state, and that a sync failure is reported once per work id,
 * along with the progress and refresh flags.
 */
package app.journey

import abo.ticket.AboRepository
import androidx.test.core.app.ApplicationProvider
import app.api.CustomerApi
import app.api.KciCheckinApi
import app.api.MasterDataReader
import app.api.SearchCacheRepository
import app.api.SettingsStore
import app.api.TripRepository
import app.auftrag.status.AuftragStatus
import app.evvatec.KundenUseCases
import app.lorneno.LornenoReiseManager
import app.timing.ContextProvider
import app.travel.ReiseUebersichtMapper
import app.zalvimex.AnalyticsWrapper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import network.service.GsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.lang.reflect.Proxy
import java.time.Clock
import kotlin.coroutines.CoroutineContext

/**
 * The journeys tab: an empty trip database gives the no-journeys state, and the error of one sync
 * run (one work id) is shown once however often the worker reports it; the login hint is for a guest without journeys.
 */
@RunWith(RobolectricTestRunner::class)
class OverviewViewModelTest {

    /**
     * Backs the proxied settings store, so set and get of the last worker id round-trip.
     */
    private val settings = HashMap<String, Any?>()

    /**
     * Makes an interface proxy whose every call returns answer(method name, arguments); the
     * arguments are null for methods without parameters.
     */
    private inline fun <reified T> answering(crossinline answer: (String, Array<Any?>?) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, args -> answer(m.name, args) } as T

    /**
     * Gson builds an instance from an empty JSON object, so no constructor arguments are needed.
     */
    private inline fun <reified T> unused(): T = GsonFactory.instance.createGson().fromJson("{}", T::class.java)

    /**
     * Unconfined runs each coroutine on the calling thread until its first suspension, so launches
     * complete before the next test line.
     */
    private val contexts = object : ContextProvider {
        override fun getMainContext(): CoroutineContext = Dispatchers.Unconfined
        override fun getIoContext(): CoroutineContext = Dispatchers.Unconfined
        override fun getDefaultContext(): CoroutineContext = Dispatchers.Unconfined
    }

    /**
     * Only these four settings are answered; any other method returns null.
     */
    private val settingsStore = answering<SettingsStore> { name, args ->
        when (name) {
            "getReiseUebersichtLastWorkerId" -> settings["workerId"]
            "setReiseUebersichtLastWorkerId" -> settings.put("workerId", args!![0])
            "getLastSyncTimestamp" -> -1L
            "hasUnshownMobilePlusTripsWithoutTicket" -> false
            else -> null
        }
    }

    /** [keptJourneys]: the journeys kept on the device (a guest's); nobody is signed in and no order is booked. */
    private fun viewModel(keptJourneys: List<Any> = emptyList()) = OverviewViewModel(
        LornenoReiseManager(
            trips(keptJourneys), settingsStore, answering<SearchCacheRepository> { _, _ -> null },
            answering<KciCheckinApi> { _, _ -> null }, answering<CustomerApi> { _, _ -> null }, Clock.systemUTC(),
            answering<app.api.AboRepository> { _, _ -> null }, contexts,
        ),
        ReiseUebersichtMapper(ApplicationProvider.getApplicationContext(), answering<MasterDataReader> { _, _ -> null }, Clock.systemUTC(), settingsStore),
        contexts,
        unused<AnalyticsWrapper>(),
        settingsStore,
        answering<AboRepository> { _, _ -> null },
        KundenUseCases(
            answering { name, _ -> if (name == "isLoggedIn") false else null }, settingsStore, trips(keptJourneys),
            answering { _, _ -> null }, answering { _, _ -> null }, answering { _, _ -> null }, answering { _, _ -> null },
            answering { _, _ -> null }, answering { _, _ -> null }, Clock.systemUTC(), contexts, answering { _, _ -> null },
            answering { _, _ -> null },
        ),
    )

    /**
     * Kept journeys come from getTripsOverview, hasTrips always answers false, and each observed
     * or fetched stream is an empty flow that completes at once.
     */
    private fun trips(keptJourneys: List<Any>) = answering<TripRepository> { name, _ ->
        when (name) {
            "getTripsOverview" -> keptJourneys
            "hasTrips" -> false
            "observeWishes", "observeTripUpdates", "fetchRefunds", "observeTickets" -> kotlinx.coroutines.flow.emptyFlow<Any>()
            else -> null
        }
    }

    @Test
    fun theLoginHintShowsForAGuestWithoutJourneysOnly() {
        val vm = viewModel()
        // start() begins loading, and idling the main looper lets posted state reach uiState.
        vm.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(vm.uiState.value!!.loginVisible)

        // A guest's journey kept on the device counts too, whether or not the list was read first.
        val kept = viewModel(listOf(Any()))
        kept.start()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(kept.uiState.value!!.loginVisible)
    }

    @Test
    fun emptyTripDatabaseShowsTheNoJourneysState() {
        val vm = viewModel()
        // All four lists passed to updateReisen are empty, which is what an empty trip database
        // gives.
        vm.updateReisen(emptyList(), emptyList(), false, emptyList())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(KundenwuenscheState.NoKundenwuenscheAvailable.INSTANCE, vm.kundenwuensche.value)
        assertEquals("", vm.lastRefreshText.value?.text)
    }

    @Test
    fun errorOfOneSyncRunIsShownOnce() = runBlocking {
        val vm = viewModel()
        val events = mutableListOf<AboLoadState>()
        vm.aboLoadEvents.observeForever { events.add(it) }
        // A finished sync without success that carries one code; that code reappears in each
        // reported failure.
        val failed = AuftragStatus.Success(false, false, listOf("A1B2C3"), false)

        // A running status with progress 40 shows the progress bar.
        vm.fetchReiseplan(AuftragStatus.Running(false, 40), "work-1")
        assertEquals(UpdateProgress(false, 40), vm.updateProgress.value)
        assertTrue(vm.uiState.value!!.progressBarVisible)

        // work-1's failure is reported twice but yields one event. work-2 is a new run id, so its
        // failure is reported again.
        vm.fetchReiseplan(failed, "work-1")
        vm.fetchReiseplan(failed, "work-1")
        vm.fetchReiseplan(failed, "work-2")

        assertEquals(
            listOf<AboLoadState>(
                AboLoadState.SupportableError.LoadingKundenwuenscheFailure("work-1", "A1B2C3"),
                AboLoadState.SupportableError.LoadingKundenwuenscheFailure("work-2", "A1B2C3"),
            ),
            events,
        )
        // After the failure, the progress value is cleared and refreshing is allowed again.
        assertEquals(UpdateProgress(false, null), vm.updateProgress.value)
        assertTrue(vm.uiState.value!!.allowRefresh)
    }

    @Test
    fun journeyUpdateBeforeARunningSyncKeepsTheProgressLine() = runBlocking {
        val vm = viewModel()
        vm.updateReisen(emptyList(), emptyList(), false, emptyList())
        // The running sync comes after the journey update, and the journey state must not override
        // the sync's progress.
        vm.fetchReiseplan(AuftragStatus.Running(false, 40), "work-1")
        shadowOf(Looper.getMainLooper()).idle()

        // The journey update must not bring back the state from before the sync started.
        assertTrue(vm.uiState.value!!.progressBarVisible)
        // Refreshing stays off while the sync runs.
        assertFalse(vm.uiState.value!!.allowRefresh)
    }
}
