/*
 * Renders the local transport lines block as content of a LazyColumn in a Robolectric activity,
 * driven by two MutableStates that the test changes between looper idles: the sheet state and the
 * lines state. The toggle and reload listeners record labels into calls. The helpers walk the
 * unmerged semantics tree recursively: texts gathers every text, tagged returns the first node
 * with a given test tag, and clickables collects every node that has an OnClick action.
 */
package app.belvavik.compose

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import app.favorites3.AbfahrtenStopsState
import app.favorites3.SheetState
import app.station.LocalTransportItemUiModel
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The local transport lines block of the station sheet: what each sheet/lines state shows and which listener a tap calls. */
@RunWith(RobolectricTestRunner::class)
class NahverkehrslinienUiTest {

    @Test
    fun linesFollowSheetAndLinesStateAndTapsReachTheirListeners() {
        val calls = mutableListOf<String>()
        val sheet = mutableStateOf(SheetState.EXPANDED)
        // Two lines, each with an icon, a product-name string resource and a line text. The
        // expanded view must show both the resolved product name and the line text.
        val lines = mutableStateOf<AbfahrtenStopsState>(
            AbfahrtenStopsState.Stops(
                listOf(LocalTransportItemUiModel(R.drawable.ic_tram, R.string.tram, "17"), LocalTransportItemUiModel(R.drawable.ic_bus, R.string.bus, "50 Altona"))
            )
        )
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            LazyColumn {
                // The block receives the LazyColumn's scope as its first argument, then the sheet
                // and lines states and the toggle and reload listeners. It is passed false as its
                // last argument.
                NahverkehrslinienUi.expandableNahverkehrsLinien(this, sheet, lines, { calls += "toggle" }, { calls += "reload" }, false)
            }
        }
        idle()

        // Expanded with lines: the header, then one row per line with its product name and line list.
        var texts = texts(root(activity))
        assertTrue(texts.contains(activity.getString(R.string.bahnhofsinfoNahverkehrslinienTitle)))
        assertTrue(texts.containsAll(listOf(activity.getString(R.string.tram), "17", activity.getString(R.string.bus), "50 Altona")))
        // Tapping the header records "toggle" only. The sheet state is not changed by the
        // listener, so the test changes it itself below.
        tagged(root(activity), "nahverkehrsHeader")!!.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(listOf("toggle"), calls)

        // Collapsed: only the collapsed header, no lines.
        sheet.value = SheetState.COLLAPSED
        idle()
        assertNotNull(tagged(root(activity), "nahverkehrsHeaderCollapsed"))
        texts = texts(root(activity))
        assertFalse(texts.contains("17"))

        // Expanded after a failed load: no lines, and the reload cell calls the reload listener.
        lines.value = AbfahrtenStopsState.Error
        sheet.value = SheetState.EXPANDED
        idle()
        assertFalse(texts(root(activity)).contains("17"))
        calls.clear()
        // Taps every clickable node. Comparing as a set ignores order and repeats, but it still
        // requires both listeners to be reached and nothing else recorded.
        clickables(root(activity)).forEach { it.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(setOf("toggle", "reload"), calls.toSet())
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun root(activity: ComponentActivity): SemanticsNode {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order: a node's own texts come before those of its children.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Returns the node itself when it carries the tag, otherwise the first match found depth-first
     * among its children.
     */
    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { tagged(it, tag) }

    /**
     * Nested clickables are all kept, so one tap area inside another is tapped twice by the loop
     * above.
     */
    private fun clickables(node: SemanticsNode): List<SemanticsNode> =
        (if (node.config.getOrNull(SemanticsActions.OnClick) != null) listOf(node) else emptyList()) + node.children.flatMap { clickables(it) }
}
