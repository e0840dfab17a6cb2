/*
 * Builds SettingsActivity directly with Robolectric and polls its Compose semantics tree until the
 * headline text appears. It then checks that a fixed set of entry texts is present, invokes the
 * design entry's click action through its test tag and checks that the three display-mode tags
 * exist. root reaches the semantics through the view hierarchy. texts and tagged walk it
 * depth-first.
 */
package db.vendo.android.vendigator.feature.settings.view

import android.os.Looper
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The settings screen opens through the app's component and shows its entries; the display mode entry opens the
 * display mode screen with its three options.
 */
@RunWith(RobolectricTestRunner::class)
class SettingsActivityTest {

    @Test
    fun settingsScreenShowsItsEntriesAndOpensTheDisplayModeScreen() {
        // setup() drives the activity through create, start and resume, so the Compose content is
        // attached before polling.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        // The view model emits its model from a background dispatcher; the entries show once it arrives.
        val deadline = System.currentTimeMillis() + 5000
        // The loop sleeps before each idle and gives up after 5 s without failing. The assertions
        // below then report a missing entry.
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        } while (activity.getString(R.string.settingsHeadline) !in texts(root(activity)) && System.currentTimeMillis() < deadline)

        val texts = texts(root(activity))
        for (id in listOf(R.string.settingsTitle, R.string.settingsHeadline, R.string.settingsDesignTitle,
                R.string.settingsDisplayModeSystem, R.string.settingsOptOutHeadline, R.string.settingsCookies)) {
            assertTrue(activity.getString(id), texts.contains(activity.getString(id)))
        }

        // The click action is invoked directly on the tagged node instead of dispatching a touch.
        // The idle then runs the navigation it posts.
        tagged(root(activity), "TEST_TAG_SETTINGS_DESIGN")!!.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        for (tag in listOf("TEST_TAG_DISPLAYMODE_QUICKSELECT_SYSTEM", "TEST_TAG_DISPLAYMODE_QUICKSELECT_LIGHT", "TEST_TAG_DISPLAYMODE_QUICKSELECT_DARK")) {
            assertNotNull(tag, tagged(root(activity), tag))
        }
    }

    /**
     * Assumes the content frame's first child holds the Compose view root as its own first child;
     * any other layout throws a cast error.
     */
    private fun root(activity: SettingsActivity): SemanticsNode {
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Returns the first node with this tag in depth-first order, or null when none carries it.
     */
    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { tagged(it, tag) }
}
