/*
 * Drives the stops editor of the Options screen under Robolectric against the stub server. Each
 * test opens Options from the main screen and goes on to the stops screen. It adds stops by
 * answering the station search with a prepared result instead of running it. Checks read only
 * views that are shown, and awaited conditions are retried until the asynchronous UI catches up.
 * Native graphics mode lets the picture helpers draw real pixels into PNG files.
 */
package app.stops

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.NumberPicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ActivityScenario
import backend.StubServer
import config.ServerConfig
import db.vendo.android.vendigator.view.locationsearch.LocationSearchActivity
import db.vendo.android.vendigator.view.main.MainActivity
import db.vendo.android.vendigator.view.options.OptionsActivity
import de.hafas.android.db.huawei.R
import java.io.File
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.ConscryptMode
import org.robolectric.annotation.GraphicsMode
import testing.ComposeNodes
import testing.UserTap

/**
 * Options -> Stops: without stops the screen says that up to two can be added; with two added, Add is gone and the
 * screen says that at most two are possible; removing one brings Add back. A stay chosen in a stop's sheet shows on its
 * row in words. Pictures of the screens are saved under target/.
 */
@RunWith(RobolectricTestRunner::class)
@ConscryptMode(ConscryptMode.Mode.OFF)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class IntermediateStopsTest {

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
            // Clearing the property keeps the stopped server's URL out of later test classes in
            // the same JVM.
            System.clearProperty(ServerConfig.BASE_URL_PROPERTY)
        }
    }

    @Test
    fun theStopsScreenSaysHowManyStopsCanBeAdded() {
        openStops().use { options ->
            assertEquals(listOf("No stops yet. With \"Add stop\" you can add up to two stops to your journey."), hints(options))
            picture(options, "stops-none")

            // Each call returns only after the result is delivered and the main looper has idled,
            // so the second add sees the first stop.
            addStop(options, "8100009", "Köln Hbf")
            addStop(options, "8100006", "Frankfurt(Main)Hbf")
            assertFalse(shown(options, R.id.zwischenhalteHinzufuegenButton))
            assertEquals(listOf("At most two stops are possible."), hints(options))
            picture(options, "stops-two")

            options.onActivity { activity ->
                UserTap.tap(activity.findViewById<View>(R.id.zwischenhalteItem1).findViewById(R.id.zwischenhalteDelete))
            }
            // Removing a stop does not show at once, so the test waits for Add to come back. After
            // that neither hint shows, and hints gives an empty list.
            ComposeNodes.awaitUntil("Add after removing a stop") { shown(options, R.id.zwischenhalteHinzufuegenButton) }
            assertEquals(emptyList<String>(), hints(options))
        }
    }

    @Test
    fun aStayChosenInTheSheetShowsOnTheStopsRow() {
        openStops().use { options ->
            addStop(options, "8100009", "Köln Hbf")
            options.onActivity { activity ->
                UserTap.tap(activity.findViewById<View>(R.id.zwischenhalteItem1).findViewById(R.id.zwischenhaltItemAufhenhaltsdauerDesc))
            }
            var sheet: Dialog? = null
            // The sheet's fragment and dialog may not exist yet, so the lookup repeats until the
            // select button is on screen.
            ComposeNodes.awaitUntil("the stay sheet") {
                options.onActivity { activity ->
                    sheet = (activity.supportFragmentManager.findFragmentByTag("TimePickerBottomSheet") as? DialogFragment)?.dialog
                }
                sheet?.findViewById<View>(R.id.selectButton)?.isShown == true
            }
            val dialog = sheet!!
            options.onActivity { activity ->
                turnTo(dialog.findViewById(R.id.numberPickerHour), "01")
                turnTo(dialog.findViewById(R.id.numberPickerMinute), "15")
                picture("stay-sheet", activity.window.decorView, dialog.window!!.decorView)
                UserTap.tap(dialog.findViewById(R.id.selectButton))
            }
            ComposeNodes.awaitUntil("the stay on the stop's row") {
                var stay = ""
                options.onActivity { activity ->
                    stay = activity.findViewById<View>(R.id.zwischenhalteItem1)
                        .findViewById<TextView>(R.id.zwischenhaltItemAufenthaltsdauer).takeIf { it.isShown }?.text.toString()
                }
                stay == "1 h 15 min"
            }
            options.onActivity { picture("stay-chosen", it.window.decorView) }
        }
    }

    /** Opens Options from the main screen and there the stops screen. */
    private fun openStops(): ActivityScenario<OptionsActivity> {
        // Robolectric records the intent that Main tries to start instead of starting it. The main
        // scenario is closed before Options launches.
        var opened: Intent? = null
        ActivityScenario.launch(MainActivity::class.java).use { main ->
            main.onActivity { activity ->
                activity.findViewById<View>(R.id.reisewunschOptionenContainer).performClick()
                opened = shadowOf(activity).nextStartedActivity
            }
        }
        assertEquals(OptionsActivity::class.java.name, opened!!.component!!.className)
        // Launching with the captured intent keeps any extras Main put on it. The caller owns the
        // returned scenario and must close it.
        val options = ActivityScenario.launch<OptionsActivity>(opened)
        // The options list may not be laid out at first, so the tap is retried until a row
        // matching "Stops" has been clicked.
        ComposeNodes.awaitUntil("the options' Stops row") { tapRow(options, "Stops") }
        ComposeNodes.awaitUntil("the stops screen") { shown(options, R.id.zwischenhalteHinzufuegenButton) }
        return options
    }

    /** Drags [wheel] up a row at a time, as a finger does, until it shows [label]. */
    private fun turnTo(wheel: NumberPicker, label: String) {
        // The loop makes at most one try per value, maxValue + 1 in all. Because repeat is inline,
        // return leaves turnTo itself. Indexing displayedValues by value assumes the wheel starts
        // at 0. Each drag is a third of the wheel's height, about one of its three visible rows,
        // and is followed by an idle.
        repeat(wheel.maxValue + 1) {
            if (wheel.displayedValues[wheel.value] == label) return
            wheel.scrollBy(0, -wheel.height / 3)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(label, wheel.displayedValues[wheel.value])
    }

    /** Taps Add and answers the station search as a chosen station does. */
    private fun addStop(options: ActivityScenario<OptionsActivity>, id: String, name: String) {
        options.onActivity { activity ->
            activity.findViewById<View>(R.id.zwischenhalteHinzufuegenButton).performClick()
            // The search is recorded, not started. Its result is fed back through receiveResult
            // with the extras that a chosen station carries.
            val search = shadowOf(activity).nextStartedActivityForResult
            assertEquals(LocationSearchActivity::class.java.name, search.intent.component!!.className)
            val chosen = Intent().putExtra("result_location_id", id).putExtra("result_location_name", name)
            shadowOf(activity).receiveResult(search.intent, Activity.RESULT_OK, chosen)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Taps the options list's row that reads [title]; false while the list shows none. */
    private fun tapRow(options: ActivityScenario<OptionsActivity>, title: String): Boolean {
        var tapped = false
        options.onActivity { activity ->
            val list = activity.findViewById<ViewGroup>(R.id.optionsRecyclerViewList) ?: return@onActivity
            // findViewsWithText matches text that contains title, ignoring case, so the first row
            // holding it wins. The method returns true only if performClick reports a click
            // listener on that row's text item.
            val row = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { row ->
                ArrayList<View>().also { row.findViewsWithText(it, title, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
            }
            tapped = row?.findViewById<View>(R.id.optionsTextItem)?.performClick() == true
        }
        return tapped
    }

    private fun shown(options: ActivityScenario<OptionsActivity>, id: Int): Boolean {
        var shown = false
        // isShown is false if the view or any ancestor is not visible, and a missing view counts
        // as not shown.
        options.onActivity { shown = it.findViewById<View>(id)?.isShown == true }
        return shown
    }

    /** The texts shown in the empty-state hint and the at-most-two hint. */
    private fun hints(options: ActivityScenario<OptionsActivity>): List<String> {
        val texts = mutableListOf<String>()
        // Only direct TextView children of the empty layout are read, in layout order, and then
        // the max hint, so empty-state texts come first.
        options.onActivity { activity ->
            val empty = activity.findViewById<ViewGroup>(R.id.zwischenhalteEmptyLayout)
            (0 until empty.childCount).map { empty.getChildAt(it) }.filterIsInstance<TextView>().filter { it.isShown }
                .forEach { texts.add(it.text.toString()) }
            activity.findViewById<TextView>(R.id.zwischenhalteMaxHint).takeIf { it.isShown }?.let { texts.add(it.text.toString()) }
        }
        return texts
    }

    private fun picture(options: ActivityScenario<OptionsActivity>, name: String) {
        options.onActivity { picture(name, it.window.decorView) }
    }

    /** Saves [roots] drawn one over the other (a dialog's window over its activity's) as target/[name].png. */
    private fun picture(name: String, vararg roots: View) {
        // The bitmap takes the first root's size, and each later root is drawn at the same origin
        // over the earlier ones. The target directory must already exist, since outputStream does
        // not create it. PNG ignores the quality value of 100.
        val bitmap = Bitmap.createBitmap(roots[0].width, roots[0].height, Bitmap.Config.ARGB_8888)
        roots.forEach { it.draw(Canvas(bitmap)) }
        File("target/$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
