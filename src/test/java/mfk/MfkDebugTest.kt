package mfk

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.VendigatorApplication
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import testing.CustomerSignIn

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class MfkDebugTest {
    companion object {
        val server = StubServer()
        @JvmStatic @org.junit.BeforeClass fun s() { System.setProperty(ServerConfig.BASE_URL_PROPERTY, server.start()) }
    }
    @Test
    fun debug() {
        CustomerSignIn.signIn(ApplicationProvider.getApplicationContext<VendigatorApplication>())
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
            scenario.onActivity { it.openMfkGuthaben() }
            repeat(60) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
            scenario.onActivity { a ->
                println("DBG fragments " + a.supportFragmentManager.fragments.map { it.javaClass.simpleName + ":" + it.isVisible + ":" + (it.view != null) })
                val f = a.supportFragmentManager.fragments.last()
                val v = f.view
                println("DBG progress " + v?.findViewById<View>(R.id.mfkGuthabenProgress)?.visibility + " err " + v?.findViewById<View>(R.id.mfkGuthabenErrorContainer)?.visibility + " title " + v?.findViewById<TextView>(R.id.mfkGuthabenErrorTitle)?.text + " msg " + v?.findViewById<TextView>(R.id.mfkGuthabenErrorMsg)?.text + " list " + v?.findViewById<View>(R.id.mfkResultList)?.visibility)
            }
        }
    }
}
