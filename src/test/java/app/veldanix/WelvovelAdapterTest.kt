/*
 * Binds real row holders against a plain FrameLayout parent, then reads and clicks the bound
 * views. The click callbacks write into lists, so the positions they report can be compared after
 * each click.
 */
package app.veldanix

import android.view.View
import android.widget.FrameLayout
import app.beldalin.ui.ReisenderUiModel
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The traveller list of the traveller options screen (WelvovelOptionsFragment): each row opens its traveller, the
 * delete button shows only while more than one traveller is listed, and it reports the row's position.
 */
@RunWith(RobolectricTestRunner::class)
class WelvovelAdapterTest {

    /**
     * Serves only as the parent for onCreateViewHolder and is never attached to a window, so the
     * checks read only the holder's own views.
     */
    private val parent = FrameLayout(RuntimeEnvironment.getApplication())

    /**
     * Builds a row model with a fixed drawable and passes text both as the second and the last
     * argument. Discount and error default to null, so a traveller without a discount exercises
     * the hidden discount view.
     */
    private fun traveller(text: String, discount: String? = null, error: String? = null) =
        ReisenderUiModel(R.drawable.ic_close, text, discount, error, text)

    /**
     * Creates a fresh holder on each call with view type 0 and binds it at position, so each check
     * reads a row that was bound exactly once.
     */
    private fun bound(adapter: WelvovelAdapter, position: Int) =
        adapter.onCreateViewHolder(parent, 0).also { adapter.onBindViewHolder(it, position) }

    @Test
    fun rowsReportTheirPositionAndTheLastTravellerCannotBeDeleted() {
        val edited = mutableListOf<Int>()
        val removed = mutableListOf<Int>()
        val adapter = WelvovelAdapter().apply {
            // Two travellers make the delete button visible. Only the first carries a discount.
            setItems(listOf(traveller("1 Adult", discount = "BahnCard 25"), traveller("1 Child")))
            setOnItemClickListener { edited += it }
            setOnRemoveClickListener { removed += it }
        }

        val second = bound(adapter, 1)
        assertEquals(View.VISIBLE, second.deleteButton.visibility)
        assertEquals("1 Child Delete", second.deleteButton.contentDescription.toString())
        assertEquals(View.GONE, second.rabattView.visibility)
        // Each of the two clicks should add the bound position, 1, to exactly one of the two
        // lists.
        second.deleteButton.performClick()
        second.listItemView.performClick()
        assertEquals(listOf(1), removed)
        assertEquals(listOf(1), edited)

        val first = bound(adapter, 0)
        assertEquals("BahnCard 25", first.rabattView.text.toString())
        assertEquals(View.VISIBLE, first.rabattView.visibility)

        // After the list shrinks to one traveller, the next bind hides the delete button.
        adapter.setItems(listOf(traveller("1 Adult")))
        assertEquals(View.GONE, bound(adapter, 0).deleteButton.visibility)
    }
}
