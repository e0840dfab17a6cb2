package app.di2

import androidx.test.core.app.ApplicationProvider
import app.payment.RenrevelService
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.ConscryptMode
import result.Success
import testing.CustomerSignIn

/**
 * Deleting a saved payment method (what the payment method details' delete does): the app's
 * RenrevelService deletes it at the server, and the app's own list of payment methods no longer
 * holds it.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class PaymentMethodDeleteTest {

    companion object {
        private val server = StubServer()

        @JvmStatic
        @BeforeClass
        fun startServer() {
            System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @JvmStatic
        @AfterClass
        fun stopServer() {
            server.stop()
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    private val app = ApplicationProvider.getApplicationContext<VendigatorApplication>()

    @Test
    fun deletedPaymentMethodIsGoneAtTheServer() {
        CustomerSignIn.signIn(app)
        val service = (app.generatedComponent() as AppComponent2).renrevelService()
        val before = background { ids(service.syncRenrevel()) }

        val deleted = before.first()
        assertTrue(background { service.deleteRenrevel(RenrevelService.DeleteRenrevelParams(deleted!!)) } is Success<*>)

        assertEquals(before - deleted, background { service.getRenrevelList().map { it.renrevelId } })
    }

    @Suppress("UNCHECKED_CAST")
    private fun ids(result: result.Result<*>): List<String?> =
        ((result as Success<*>).value as List<Renrevel>).map { it.renrevelId }

    /** Runs off the main thread: the payment methods are stored in the app database. */
    private fun <T> background(block: () -> T): T = java.util.concurrent.Executors.newSingleThreadExecutor().run {
        try {
            submit<T> { block() }.get()
        } finally {
            shutdown()
        }
    }
}
