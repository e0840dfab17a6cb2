/*
 * Renders MapsOnboardingUi into a Robolectric ComponentActivity and walks the unmerged semantics
 * tree to collect texts and find nodes by test tag. It then fires each tagged node's click action.
 * The callbacks append labels to a list, so the test checks both which callback fired and in what
 * order. The labels differ from the parameter names: onSkip records allow, onNext records deny and
 * onFinish records terms. The tags therefore tie the allow button to onSkip, the deny button to
 * onNext and the more-information link to onFinish.
 */
package app.maps.bottomsheet

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The map onboarding page: its texts, and which callback each button and the link calls. */
@RunWith(RobolectricTestRunner::class)
class MapsOnboardingUiTest {

    @Test
    fun pageShowsItsTextsAndEachControlCallsItsOwnCallback() {
        val calls = mutableListOf<String>()
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { MapsOnboardingUi(onSkip = { calls += "allow" }, onNext = { calls += "deny" }, onFinish = { calls += "terms" }) }
        // Runs pending main-looper work so composition has happened before the semantics tree is
        // read.
        shadowOf(Looper.getMainLooper()).idle()

        // The first child of the content view is the view that setContent added. Its own first
        // child is cast to ViewRootForTest to reach the semantics owner, and a different view
        // layout would throw a ClassCastException.
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        val texts = texts(root)
        assertTrue(texts.contains(activity.getString(R.string.mapsOnboardingTitle)))
        assertTrue(texts.contains(activity.getString(R.string.mapsOnboardingFurtherInformation)))

        for (tag in listOf("testtag_allow_button", "testtag_deny_button", "testtag_more_information")) {
            // The !! fails the test if a tag is missing. Clicking in this order is what makes the
            // expected call list come out as allow, deny, terms.
            tagged(root, tag)!!.config[SemanticsActions.OnClick].action!!.invoke()
        }
        assertEquals(listOf("allow", "deny", "terms"), calls)
    }

    /**
     * Walks the tree depth-first, putting a node's texts before its children's. A node without a
     * Text property contributes an empty list.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }

    /**
     * Pre-order search that returns the first node carrying the tag, or null when none does.
     */
    private fun tagged(node: SemanticsNode, tag: String): SemanticsNode? =
        if (node.config.getOrNull(SemanticsProperties.TestTag) == tag) node else node.children.firstNotNullOfOrNull { tagged(it, tag) }
}
