/*
 * Places a commuter widget in Robolectric's AppWidgetManager, opens its configure activity for
 * that widget id, and answers the location search the activity starts with a start and a
 * destination. After the main looper runs, the widget's current view must show both station names.
 * A StubServer started for the class is pointed at through a system property.
 */
package db.vendo.android.vendigator.view.pendlerwidget

import android.app.Activity
import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import de.hafas.android.db.huawei.R
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode

/**
 * A placed commuter widget is configured through its configure screen (start and destination from
 * the location search); the widget's update then builds its views with the chosen route.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
class NordalioWidgetTest {

    companion object {
        /**
         * Started once before the test; the property carries its address to the app.
         */
        private val server = backend.StubServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            System.setProperty(config.ServerConfig.BASE_URL_PROPERTY, server.start())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    @Test
    fun configuredWidgetShowsItsRoute() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val widgets = shadowOf(AppWidgetManager.getInstance(app))
        // Registers a widget instance of NordalioWidget with the given layout and returns its id,
        // which the configure screen needs.
        val widgetId = widgets.createWidget(NordalioWidget::class.java, R.layout.pendlerwidget)

        // The widget id goes in the standard AppWidgetManager extra, from which the configure
        // activity knows which widget to set up.
        val configure = Intent(app, NordalioConfigureActivity::class.java)
            .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, widgetId)
        ActivityScenario.launch<NordalioConfigureActivity>(configure).use { scenario ->
            scenario.onActivity { activity ->
                val search = shadowOf(activity).nextStartedActivityForResult
                // Delivers RESULT_OK to the request's own intent, so the activity handles it as
                // the answer to its search, with start and destination in the extras it reads.
                shadowOf(activity).receiveResult(
                    search.intent,
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra("result_location_id", "A=1@L=8011160")
                        .putExtra("result_location_name", "Berlin Hbf")
                        .putExtra("result_location_id_dest", "A=1@L=8002549")
                        .putExtra("result_location_name_dest", "Hamburg Hbf"),
                )
            }
            // Runs the work queued by the result, including the widget update, before the scenario
            // closes.
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The view the shadow manager holds for the widget, built from the RemoteViews of its
        // latest update.
        val view = widgets.getViewFor(widgetId)
        assertEquals("Berlin Hbf", view.findViewById<TextView>(R.id.nordalioWidgetStartBahnhof).text.toString())
        assertEquals("Hamburg Hbf", view.findViewById<TextView>(R.id.nordalioWidgetEndBahnhof).text.toString())
    }
}
