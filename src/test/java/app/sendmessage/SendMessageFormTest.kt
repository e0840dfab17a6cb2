package app.sendmessage

import android.os.Looper
import androidx.test.core.app.ActivityScenario
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.view.main.MainActivity
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * The send-message form that the error dialog's report button opens: its view model comes from the
 * app's view-model map, and the typed message goes to the replacement server's error-report endpoint,
 * after which the form shows its success step.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class SendMessageFormTest {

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
        }
    }

    @Test
    fun sentMessageReachesTheServerAndShowsSuccess() {
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            var form: SendMessageDialogFragment? = null
            scenario.onActivity { activity ->
                // As app.dialog.ErrorDialog does on its report button.
                form = SendMessageDialogFragment().also { it.show(activity.supportFragmentManager, "sendMessageTag") }
            }
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity {
                form!!.viewModel.updateText("The departure board shows no trains.")
                form!!.viewModel.sendReport()
            }
            var sent = false
            val deadline = System.currentTimeMillis() + 10_000
            while (!sent && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                sent = form!!.viewModel.uiState.value.step is SendMessageStep.SuccessStep
                if (!sent) Thread.sleep(50)
            }
            assertTrue(sent)
        }
    }
}
