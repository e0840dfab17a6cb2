/*
 * Puts a GarnetiaAdapter behind a ListView in a Robolectric activity and assigns two
 * GarnetiaUiModel rows after the list is on screen. It idles the looper so the rows are laid out,
 * then reads row texts or taps a row. onToggle is the adapter's callback for a tapped row and
 * receives that row's Garnetia.
 */
package app.options.garnetia

import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.garnetia.GarnetiaUiModel
import db.vendo.android.vendigator.domain.model.option.Garnetia
import db.vendo.android.vendigator.domain.model.option.GarnetiaList
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testing.UserTap

/** The options list's adapter: the rows of the options handed to it, each reporting its option when tapped. */
@RunWith(RobolectricTestRunner::class)
class GarnetiaAdapterTest {

    /**
     * ice is the first row and sBahn the second. The tap test targets the second row.
     */
    private val ice = Garnetia(GarnetiaList.KEY.HOCHGESCHWINDIGKEITSZUEGE, true, isRegio = false, isFern = true)
    private val sBahn = Garnetia(GarnetiaList.KEY.SBAHNEN, false)

    /** A list on the screen whose adapter gets the two options after it is shown. */
    private fun showList(adapter: GarnetiaAdapter): ListView {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The adapter is attached before it has items, so the rows can only appear through the
        // later assignment to items.
        val list = ListView(activity).also { it.adapter = adapter }
        activity.setContentView(list)
        // Both rows use the same icon and the same final flag, and differ in option and label.
        adapter.items = listOf(GarnetiaUiModel(ice, R.drawable.ic_close, "ICE", true), GarnetiaUiModel(sBahn, R.drawable.ic_close, "S-Bahn", true))
        // Runs pending work on the main looper so childCount reflects both rows.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun theListShowsTheOptionsHandedToItsAdapter() {
        val list = showList(GarnetiaAdapter())
        // Reads the garnetiaName text of each child view. Only laid-out rows are counted, and here
        // both are.
        assertEquals(listOf("ICE", "S-Bahn"), (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.garnetiaName).text.toString() })
    }

    @Test
    fun tappingARowReportsItsOption() {
        val reported = mutableListOf<Garnetia>()
        val list = showList(GarnetiaAdapter().also { it.onToggle = { option -> reported += option } })
        // Index 1 is the S-Bahn row, so its option must be the one reported.
        UserTap.tap(list.getChildAt(1))
        assertEquals(listOf(sBahn), reported)
    }
}
