/*
 * Renders design-system composables in a fresh Robolectric ComponentActivity and checks what they
 * show and how they answer a tap. show returns the unmerged semantics root. find walks that tree
 * depth first to the first node a predicate accepts, and texts collects every Text value below a
 * node. Taps invoke the node's OnClick semantics action directly instead of dispatching touches,
 * so each test counts how often its callback ran.
 */
package ui.compose

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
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
import telrotia.ClosableContentBanner

/** The design system's Java buttons (DBComposeKt, ClosableContentBanner) and quick-select row as a screen shows and taps them. */
@RunWith(RobolectricTestRunner::class)
class DesignSystemButtonsTest {

    @Test
    fun tertiaryButtonShowsItsTextAndATapCallsOnClick() {
        var clicks = 0
        val root = show { BorderedTertiaryButton(onClick = { clicks++ }, text = R.string.remove) }

        // The node itself is tested before its children, so the clickable button matches before
        // any text node inside it.
        val button = find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // texts also reads descendants, so a label held by a child Text node counts; the check
        // expects R.string.remove to resolve to "Remove".
        assertTrue(texts(button).contains("Remove"))
        button.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, clicks)
    }

    @Test
    fun closableBannerShowsItsTextAndTheCloseButtonCallsOnClose() {
        var closed = 0
        // The banner's Java entry point is called with the current composer and 0 passed
        // explicitly, next to the text and close callback.
        val root = show { ClosableContentBanner.showClosableBanner("Hinweis", { closed++ }, currentComposer, 0) }

        assertTrue(texts(root).contains("Hinweis"))
        // Matched by its test tag rather than by OnClick, so another clickable node earlier in the
        // tree cannot be taken for the close button.
        val close = find(root) { it.config.getOrNull(SemanticsProperties.TestTag) == "TEST_TAG_CLOSABLE_CONTENT_BANNER_CLOSE_BUTTON" }
        close.config[SemanticsActions.OnClick].action!!.invoke()
        assertEquals(1, closed)
    }

    @Test
    fun quickSelectRowTakesADoubleTapAsOneClick() {
        var clicks = 0
        val root = show { QuickSelectRow(labelId = R.string.all, selected = false, onClick = { clicks++ }) }

        val row = find(root) { it.config.getOrNull(SemanticsActions.OnClick) != null }
        // Both invocations run back to back with no clock advanced between them, and only one
        // click may reach the callback.
        repeat(2) { row.config[SemanticsActions.OnClick].action!!.invoke() }
        assertEquals(1, clicks)
    }

    private fun show(content: @Composable () -> Unit): SemanticsNode {
        // setup() takes the activity through creation to the resumed state before any content is
        // set.
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        // Idling the main looper lets the composition run, so the semantics tree read below
        // exists.
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // The content view's first child holds the compose view, whose first child is cast to
        // ViewRootForTest. The unmerged tree keeps a button's inner text as its own node.
        return (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
    }

    /**
     * Depth first, parent before children. firstNotNullOf throws when no child subtree matches,
     * runCatching turns such a subtree into null, and so a tree with no match at all throws to the
     * caller.
     */
    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode =
        if (match(node)) node else node.children.firstNotNullOf { child -> runCatching { find(child, match) }.getOrNull() }

    /**
     * Pre-order: the node's own Text values come first, then each child's in order; a node without
     * Text adds nothing.
     */
    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
