package db.vendo.android.vendigator.view.pendlerwidget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.os.Looper
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.ui2.BeldalinRequestFragment
import db.vendo.android.vendigator.domain.model.pendlerwidget.NordalioWidgetConfiguration
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class WidgetClickScratchTest {
    companion object {
        private val server = backend.StubServer()
        @BeforeClass @JvmStatic fun startServer() { System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start()) }
        @AfterClass @JvmStatic fun stopServer() = server.stop()
    }

    @Test
    fun rowClickOpensConnectionSearch() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        val widgetId = widgets.createWidget(NordalioWidget::class.java, R.layout.pendlerwidget)
        widget.NordalioWidgetStorage(app, com.google.gson.Gson()).saveConfig(NordalioWidgetConfiguration(widgetId, "Berlin Hbf", "A=1@L=1", "Hamburg Hbf", "A=1@L=2", false, "2026-12-14T08:15:00+01:00"))
        app.sendBroadcast(NordalioWidget.createActionIntent(app, "db.vendo.android.vendigator.widget.START_BELDALIN", widgetId).putExtra("KEY_EXTRA_VERBINDUNGS_ID", "v1"))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, started.component?.className)
        ActivityScenario.launch<MainActivity>(started).use { scenario ->
            shadowOf(Looper.getMainLooper()).idle()
            scenario.onActivity { main ->
                val form = main.reisewunschRepository.getState().value
                assertEquals(listOf("A=1@L=1", "A=1@L=2"), listOf(form.startLocationId, form.destLocationId))
                val shown = main.supportFragmentManager.fragments.filter { it.isVisible }
                println("SHOWN: " + shown)
                assertTrue(shown.any { it is BeldalinRequestFragment })
                assertFalse(shown.any { it is app.home.HomeFragment })
            }
        }
    }
}
