/*
 * Renders the station screen in a bare Robolectric activity against a hand-built StationContract,
 * then reads and taps the Compose semantics tree to check what is shown and which listener each
 * tap reaches. Screen holds the Compose states the test writes between frames; after each write,
 * idle() drains the main looper so the screen recomposes before the tree is read. root finds the
 * semantics owner under the activity's content view, and all flattens its tree so that texts,
 * tagged and click can search one list. Each listener records a value into calls, so a test can
 * assert both which listeners ran and in what order.
 */
package app.belvavik.compose

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.MutableLiveData
import app.favorites3.AbfahrtenStopsState
import app.favorites3.SheetState
import app.favorites3.StationContract
import app.favorites3.StationUiState
import app.favorites3.StationViewState
import app.favorites3.ViewStateAbfahrtenAnkuenfte
import app.station.StationDetailsUiModel
import db.vendo.android.vendigator.domain.model.location.Coordinates
import favorites.StationEvent
import nearbylocations.NearbyLocationsUiModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import station.BahnhofsdetailsState
import station.StationPageState

/** The station info screen: what each page/details state shows, and which listener each row and button calls. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h1200dp")
class BelvavikScreenTest {

    /**
     * Implements StationContract with plain state holders that the test sets directly. The three
     * reload methods append a label to reloads; every other action does nothing.
     */
    private class Screen(override var viewState: StationViewState) : StationContract {
        override val pageState: MutableState<StationPageState> = mutableStateOf(StationPageState.Loading)
        override val detailsState: MutableState<BahnhofsdetailsState> = mutableStateOf(BahnhofsdetailsState.Loading)
        override val nahverkehrslinienState = mutableStateOf(SheetState.COLLAPSED)
        override val nahverkehrslinienLinks = mutableStateOf<AbfahrtenStopsState>(AbfahrtenStopsState.Loading)
        override val abfahrtenExpanded = mutableStateOf(false)
        override val abfahrtenAnkuenfteState = mutableStateOf<ViewStateAbfahrtenAnkuenfte>(ViewStateAbfahrtenAnkuenfte.Loading)
        override val uiState = mutableStateOf<StationUiState>(StationUiState.Loading)
        /**
         * transportState and sheetState return the same MutableState objects as
         * nahverkehrslinienLinks and nahverkehrslinienState, so a write through either name is
         * seen through both.
         */
        override val transportState get() = nahverkehrslinienLinks
        override val sheetState get() = nahverkehrslinienState
        override val favoriteSaved = MutableLiveData<Boolean?>(null)
        override val favoriteLoading = MutableLiveData(false)
        override val navigationEvents = MutableLiveData<StationEvent>()
        val reloads = mutableListOf<String>()
        override fun loadBelvavikWithEvaNr() { reloads += "page" }
        override fun reloadNahverkehrslinien() { reloads += "lines" }
        override fun reloadAbfahrten() { reloads += "abfahrten" }
        override fun setState(state: StationViewState) {}
        override fun onUiModelReceived(model: StationDetailsUiModel) {}
        override fun onUserLocation(coordinates: Coordinates) {}
        override fun refreshNahverkehr() {}
        override fun saveFavorite() {}
        override fun removeFavorite() {}
        override fun toggleFavoriteFlag() {}
        override fun onFavoriteRemoved() {}
        override fun openBahnhofDe(bahnhofDeUrl: String) {}
        override fun toggleSheetState() {}
        override fun navigateToReminder() {}
    }

    /**
     * The same instance goes into the details states, and the assertion on calls compares it by
     * equality, so the facilities tap must hand back this model.
     */
    private val station = NearbyLocationsUiModel("8002549", "Hamburg Hbf", "200 m", emptyList<Int>(), "ICE, S")

    @Test
    fun contentPageShowsTheStationAndRoutesEachTapToItsListener() {
        // (No spinner states here: their endless animation never lets the looper go idle.)
        val screen = Screen(StationViewState.DEFAULT)
        // Both states are set before setContent, so the very first composition already shows the
        // content page.
        screen.pageState.value = StationPageState.Content
        screen.detailsState.value = BahnhofsdetailsState.Content(station)
        val calls = mutableListOf<Any?>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            // The screen function is called with the current composer and a 0 flags argument
            // passed explicitly. The first and last of the six listeners take the tapped value,
            // while the other four record a fixed label each.
            BelvavikUiKt.belvavikScreen(
                screen, { it: Any? -> calls += it }, { calls += "lines" }, { calls += "abfahrten" },
                { calls += "board" }, { calls += "start" }, { it: Any? -> calls += it }, currentComposer, 0,
            )
        }
        // Composition and layout only finish once the looper runs; until then the semantics tree
        // is empty.
        idle()
        assertTrue(texts(root(activity)).contains("Hamburg Hbf"))
        click(root(activity), "bahnhofDeItem")
        click(root(activity), "abfahrtenButton")
        click(root(activity), "startButton")
        // The facilities row passes the station to one of the two value listeners, which both
        // record it the same way. The departures button then records "board" and the start button
        // "start", in tap order.
        assertEquals(listOf<Any?>(station, "board", "start"), calls)

        // Collapsed departures: their header unfolds them.
        calls.clear()
        // Tapping the header records only "abfahrten". The expand/collapse itself is left to the
        // screen, because no listener here changes abfahrtenExpanded.
        click(root(activity), "abfahrtenHeader")
        assertEquals(listOf<Any?>("abfahrten"), calls)

        // Details that failed to load still show the station, but without the facilities row.
        screen.detailsState.value = BahnhofsdetailsState.Error(station)
        idle()
        assertTrue(texts(root(activity)).contains("Hamburg Hbf"))
        assertNull(tagged(root(activity), "bahnhofDeItem"))
    }

    @Test
    fun outsideTheMainScreenTheListEndsAfterTheStation() {
        // The MAPS view state is the only difference from the first test's setup.
        val screen = Screen(StationViewState.MAPS)
        screen.pageState.value = StationPageState.Content
        screen.detailsState.value = BahnhofsdetailsState.Content(station)
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent {
            BelvavikUiKt.belvavikScreen(screen, { _: Any? -> }, {}, {}, {}, {}, { _: Any? -> }, currentComposer, 0)
        }
        idle()
        assertTrue(texts(root(activity)).contains("Hamburg Hbf"))
        assertNull(tagged(root(activity), "abfahrtenButton"))
        assertNull(tagged(root(activity), "startButton"))
    }

    /**
     * Runs every task queued on the main looper, which covers recomposition and any effects a
     * click starts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun root(activity: ComponentActivity): SemanticsNode {
        // setContent puts a ComposeView into the content frame, and that view's first child
        // implements ViewRootForTest. The unmerged tree keeps each child's own text and test tag
        // instead of folding them into a clickable parent.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Pre-order: a node comes before its children, so a firstOrNull search returns the outermost
     * match first.
     */
    private fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }

    /**
     * A node may carry several Text entries, and all of them are listed; nodes without text add
     * nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        all(node).flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /**
     * Returns null when no node has the tag; the tests use that to assert a row is absent.
     */
    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        all(node).firstOrNull { it.config.getOrNull(SemanticsProperties.TestTag) == tag }

    /** Taps the tagged node: the first clickable node inside it, else its nearest clickable parent. */
    private fun click(node: SemanticsNode, tag: String) {
        // Only nodes with an OnClick action count as tappable.
        val clickable = { n: SemanticsNode -> n.config.getOrNull(SemanticsActions.OnClick) != null }
        // Fails at once if no node carries the tag.
        val found = tagged(node, tag)!!
        // The search starts with the tagged node itself and then its descendants. For a text whose
        // click sits on an enclosing row, it instead climbs the parents, and first() throws if
        // none of them is clickable.
        val target = all(found).firstOrNull(clickable) ?: generateSequence(found.parent) { it.parent }.first(clickable)
        // Calls the click lambda directly, without a touch event, then idles so the listener's
        // effects land before the next assertion.
        target.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
