/*
 * Runs a subscription search through the repository against the real React Native host under
 * Robolectric. Each test starts a search that suspends, then answers it through the host's
 * HeadlessTicketModule as the headless task would. It then checks what the repository makes of the
 * answer: a mapped ticket, an error carrying the message, or not found for an EMPTY status.
 */
package abo.ticket

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.abo2.AboTicketMapper
import app.support2.ServerEnvironment
import com.welletix.abomodule.AboStage
import com.welletix.abomodule.ReactNativeHostSingleton
import com.welletix.abomodule.module.HeadlessTicketModule
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.abo.AboTicketStatus
import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import result.Failure
import result.Success
import java.time.ZonedDateTime

/**
 * A subscription search goes from the repository through AboLib to the headless task; the test
 * answers as the task's JS does, through the HeadlessTicketModule of the React host.
 */
@RunWith(RobolectricTestRunner::class)
class AboTicketRepositoryTest {

    private val application: Application = ApplicationProvider.getApplicationContext()
    /**
     * Built with the PROD environment, which the first test checks maps to the PRODUKTION stage.
     */
    private val repository = AboTicketRepository(application, ServerEnvironment.PROD, AboTicketMapper())

    private fun headlessTicketModule(): HeadlessTicketModule {
        val instanceManager = ReactNativeHostSingleton.getReactNativeHost(application).reactInstanceManager
        // The React context has to exist before the native module can be fetched from it.
        instanceManager.createReactContextInBackground()
        return instanceManager.currentReactContext.getNativeModule("HeadlessTicketModule") as HeadlessTicketModule
    }

    @Test
    fun searchedSubscriptionIsDecodedAndMapped() = runBlocking {
        assertEquals(AboStage.PRODUKTION, repository.getStage())
        // Unconfined and UNDISPATCHED run the search on this thread up to its first suspension, so
        // the request is pending before the module answers.
        val search = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { repository.updateAbo("4711", "Muster") }
        headlessTicketModule().ticketLoaded(
            """{"referenzId":"R1","produktname":"Jahresabo","klasse":"2","ersterGeltungszeitpunkt":"2026-01-01T00:00+01:00",
               "letzterGeltungszeitpunkt":null,"ticketStatus":"READY","ticketStatusInfo":"","raeumlicheGueltigkeit":"Zone A",
               "tarifgebercode":7,"auftragsnummer":"A1"}"""
        )
        // The cast throws if the search returned a failure, which fails the test.
        val ticket = (search.await() as Success).value
        assertEquals("R1", ticket.referenzId)
        // The class value "2" from the JSON is expected as KLASSE_2.
        assertEquals(Klasse.KLASSE_2, ticket.klasse)
        assertEquals(ZonedDateTime.parse("2026-01-01T00:00+01:00"), ticket.ersterGeltungszeitpunkt)
        // The JSON's null end of validity stays null on the mapped ticket.
        assertNull(ticket.letzterGeltungszeitpunkt)
        // The status info in the JSON carries no text, and the mapped ticket is expected to hold
        // null there.
        assertNull(ticket.ticketStatusInfo)
        assertEquals(AboTicketStatus.READY, ticket.ticketStatus)
        assertEquals(7, ticket.tarifgebercode)
    }

    @Test
    fun errorOfTheSearchReachesTheCallerWithItsMessage() = runBlocking {
        val search = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { repository.updateAbo("4711", "Muster") }
        headlessTicketModule().ticketLoadedError("""{"code":400,"message":"Abo unbekannt"}""")
        // Only the message of the error JSON reaches the caller, inside AboSearchException; the
        // code field is not part of the comparison.
        assertEquals(ServiceError.EndpointError(AboSearchException("Abo unbekannt")), (search.await() as Failure).error)
    }

    @Test
    fun emptyHullMeansNoSubscriptionFound() = runBlocking {
        // findAbo by token takes the same path through the headless task as updateAbo.
        val search = GlobalScope.async(Dispatchers.Unconfined, CoroutineStart.UNDISPATCHED) { repository.findAbo("token") }
        headlessTicketModule().ticketLoaded(
            """{"referenzId":"","produktname":"","ersterGeltungszeitpunkt":"2026-01-01T00:00+01:00","ticketStatus":"EMPTY",
               "tarifgebercode":0,"auftragsnummer":""}"""
        )
        // An answer with ticket status EMPTY becomes AboNotFound, not a mapped ticket.
        assertEquals(ServiceError.EndpointError(AboNotFound.INSTANCE), (search.await() as Failure).error)
    }
}
