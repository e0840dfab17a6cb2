/*
 * Builds JalledorViewModel from the real search repository and list builder over a hand-written
 * JourneyService. Reflection proxies stand in for the interfaces whose answers hardly matter.
 * Coroutine contexts are unconfined, so loading runs inside the calls that start it. A fixed clock
 * at the board time makes the hourly steps and the final row's window deterministic. The second
 * test swaps the io context for a queue that never runs, which leaves a request pending on
 * purpose.
 */
package caldatix

import app.api.SettingsStore
import app.api.ViewStateHolder
import app.beldalin.ui.JalledorNoConnectionUiModel
import app.journey2.ReisewunschState
import app.journey2.copy
import app.melronex.VerbindungSuchRepository
import app.repository.RemoteSearchRepository
import app.timing.ContextProvider
import app.zalvimex.AnalyticsWrapper
import androidx.test.core.app.ApplicationProvider
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.jalledor.JalledorAbfahrt
import db.vendo.android.vendigator.domain.model.master.EinstiegsTyp
import dravevex.JalledorListBuilder
import journey.JourneyService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import network.service.GsonFactory
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Success
import java.lang.reflect.Proxy
import java.time.Clock
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import android.os.Looper
import org.junit.After
import org.robolectric.Shadows.shadowOf

/**
 * The departure board loads at the board's own time (wellaLinDateTime, not the trip search's), and an empty
 * page is retried hour by hour up to four times before a single "no trains" row covers the whole window.
 */
@RunWith(RobolectricTestRunner::class)
class JalledorViewModelTest {

    /**
     * The trip search's own time, two hours before the board time. Requests that start at 10:00
     * rather than 08:00 show which of the two times the board uses.
     */
    private val searchTime = ZonedDateTime.of(2024, 5, 6, 8, 0, 0, 0, ZoneOffset.UTC)
    private val boardTime = ZonedDateTime.of(2024, 5, 6, 10, 0, 0, 0, ZoneOffset.UTC)

    /**
     * Creates a dynamic proxy for interface T whose every method returns answer(method name),
     * ignoring the arguments. A null answer only works for methods that return objects, because
     * unboxing null for a primitive return type throws.
     */
    private inline fun <reified T> answering(crossinline answer: (String) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, _ -> answer(m.name) } as T

    /**
     * Unconfined runs each launched coroutine on the calling thread until its first suspension.
     * With fakes that never suspend, each load completes before the call that started it returns.
     */
    private val contexts = object : ContextProvider {
        override fun getMainContext(): CoroutineContext = Dispatchers.Unconfined
        override fun getIoContext(): CoroutineContext = Dispatchers.Unconfined
        override fun getDefaultContext(): CoroutineContext = Dispatchers.Unconfined
    }

    /** Instances of classes these paths never call into. */
    private inline fun <reified T> unused(): T = GsonFactory.instance.createGson().fromJson("{}", T::class.java)

    /**
     * The view model's Compose state writes post a snapshot-apply dispatch to the main looper; it runs here, since the
     * looper's queue is dropped between tests and Compose's main dispatcher would then wait for it in every later test.
     */
    @After
    fun runPendingMainLooperWork() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun emptyBoardIsRetriedHourlyFromTheBoardTimeThenShowsOneNoTrainsRow() {
        // Records each request's anfragezeit. Five entries are expected: the first load plus four
        // retries.
        val requested = mutableListOf<String?>()
        // Every departures call succeeds with an empty board, which forces the retry path each
        // time. Any arrivals call throws, so the test fails if the board asks for arrivals.
        val departures = object : JourneyService {
            override fun fetchFirst(params: VerbindungSuchRepository.VerbindungSuchParams): result.Result<*> {
                requested += params.anfragezeit
                return Success(JalledorAbfahrt(emptyList()))
            }
            override fun fetchSecond(params: VerbindungSuchRepository.VerbindungSuchParams): result.Result<*> =
                error("arrivals asked for a departure board")
        }
        // The state is created at the search time and then given the board's own location and
        // time, which the board must prefer.
        val state = ReisewunschState.factory.create(searchTime, ReisendenProfil(emptyList()), unused<EinstiegsTyp>())
            .copy(wellaLinLocationId = "8000105", wellaLinLocationName = "Frankfurt(Main)Hbf", wellaLinDateTime = boardTime)
        // Only getState answers. Every other ViewStateHolder call returns null.
        val holder = answering<ViewStateHolder> { if (it == "getState") MutableStateFlow(state) else null }
        // The clock stands at the board time, so the view model and the list builder see "now"
        // equal to the first requested hour.
        val clock = Clock.fixed(boardTime.toInstant(), ZoneOffset.UTC)
        val viewModel = JalledorViewModel(
            contexts,
            VerbindungSuchRepository(RemoteSearchRepository(departures)),
            holder,
            JalledorListBuilder(ApplicationProvider.getApplicationContext(), clock),
            unused<AnalyticsWrapper>(),
            clock,
            answering<SettingsStore> { null },
        )

        // The loads have already run synchronously, so the checks below read the state they left.
        viewModel.close()

        // Trace: 10:00 comes back empty, then 11:00, 12:00, 13:00 and 14:00 are tried. After the
        // fourth retry no further request is made.
        assertEquals(listOf("10:00", "11:00", "12:00", "13:00", "14:00"), requested)
        assertEquals(ResultState.ShowContent.instance, viewModel.listState.value)
        // single() fails if any other row is present, so this one row is the whole list.
        val row = viewModel.items.single() as JalledorNoConnectionUiModel
        // The window runs from the first request, 10:00, to one hour past the last: 14:00 + 1 h =
        // 15:00.
        assertEquals("10:00" to "15:00", row.startTime to row.endTime)
    }

    @Test
    fun laterPageCancelledByScrollToTopLeavesLoadingOff() {
        // The io context only queues its work, so the later page is still in flight when scrollToTop cancels it.
        val queued = mutableListOf<Runnable>()
        // The executor only stores each Runnable and never runs it, so any work sent to the io
        // context stays pending for the rest of the test.
        val queuedIo = Executor { queued += it }.asCoroutineDispatcher()
        val queuingContexts = object : ContextProvider {
            override fun getMainContext(): CoroutineContext = Dispatchers.Unconfined
            override fun getIoContext(): CoroutineContext = queuedIo
            override fun getDefaultContext(): CoroutineContext = Dispatchers.Unconfined
        }
        val state = ReisewunschState.factory.create(searchTime, ReisendenProfil(emptyList()), unused<EinstiegsTyp>())
            .copy(wellaLinLocationId = "8000105", wellaLinLocationName = "Frankfurt(Main)Hbf", wellaLinDateTime = boardTime)
        val clock = Clock.fixed(boardTime.toInstant(), ZoneOffset.UTC)
        val viewModel = JalledorViewModel(
            queuingContexts,
            VerbindungSuchRepository(RemoteSearchRepository(answering<JourneyService> { null })),
            answering<ViewStateHolder> { if (it == "getState") MutableStateFlow(state) else null },
            JalledorListBuilder(ApplicationProvider.getApplicationContext(), clock),
            unused<AnalyticsWrapper>(),
            clock,
            answering<SettingsStore> { null },
        )

        // hideMap switches loading on and sends the page request to the queuing io context, where
        // it stays.
        viewModel.hideMap()
        assertTrue(viewModel.isLoading())

        // The request never completes, so loading can only be switched off by the cancellation
        // that scrollToTop triggers.
        viewModel.scrollToTop()
        assertFalse(viewModel.isLoading())
    }
}
