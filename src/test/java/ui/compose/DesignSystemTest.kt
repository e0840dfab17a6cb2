/*
 * Checks two design-system pieces. One is a visual transformation that groups typed characters.
 * The other is the TortaTraInputField, reached through its Kotlin and its Java entry point, whose
 * error message must be laid out below the editable field. show renders in a fresh
 * ComponentActivity, forces a measure and layout, and returns the unmerged semantics root, so
 * boundsInRoot holds laid-out positions. find is a depth-first search that throws when nothing
 * matches, and assertErrorBelowField uses it to find both nodes and compare their bounds.
 */
package ui.compose

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import db.vendo.android.vendigator.core.commons.compose.TortaTraInputField
import de.hafas.android.db.huawei.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Design-system pieces as a screen shows them. */
@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {

    @Test
    fun chunkingShowsUpperCaseGroupsOfFourAndKeepsTheCursor() {
        // Four typed characters per group: the eight characters of "de12ab34" form two groups.
        val shown = ChunkedVisualTransformation(4).filter(AnnotatedString("de12ab34"))

        // Upper-cased with one space between groups and none at the end, so 8 typed characters
        // show as 9.
        assertEquals("DE12 AB34", shown.text.text)
        // the cursor after the eighth typed character stands after the ninth shown one, and back
        assertEquals(9, shown.offsetMapping.originalToTransformed(8))
        assertEquals(8, shown.offsetMapping.transformedToOriginal(9))
    }

    @Test
    fun bahnCardFieldShowsItsErrorMessageBelowTheFieldInABox() {
        val root = show {
            // The field sits inside a Box, as in a screen layout, so it is measured within a
            // parent rather than as the window's only child.
            Box {
                // With isError true and an errorMessage resource, the field is expected to show
                // that message's text.
                TortaTraInputField(value = "", placeholder = R.string.kci_tortatra_label, isError = true,
                    errorMessage = R.string.tortatraErrorFieldNotEditable, updateTortaTra = {})
            }
        }

        assertErrorBelowField(root)
    }

    @Test
    fun javaBahnCardFieldShowsItsErrorMessageBelowTheFieldInABox() {
        // the defaults: interaction source, colours, text style, transformation and shape
        val root = show {
            Box {
                // Arguments are passed positionally, with nulls where the existing comment names
                // defaults; the lambda is the update callback and ignores its argument.
                DBComposeKt.tortaTraInputField("", Modifier, true, R.string.kci_tortatra_label, true, R.string.tortatraErrorFieldNotEditable, null, null, null, null, null,
                    { _: Any? -> }, currentComposer, 0, 0, 64 or 128 or 256 or 512 or 1024)
            }
        }

        assertErrorBelowField(root)
    }

    private fun assertErrorBelowField(root: SemanticsNode) {
        // The first node carrying EditableText is taken as the field.
        val field = find(root) { SemanticsProperties.EditableText in it.config }
        // Matches a node whose Text values include exactly "Cannot be changed", the text expected
        // for R.string.tortatraErrorFieldNotEditable.
        val error = find(root) { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == "Cannot be changed" } }
        // >= lets the message start right at the field's bottom edge; on failure the message
        // prints both bounds.
        assertTrue("error text at ${error.boundsInRoot}, field at ${field.boundsInRoot}", error.boundsInRoot.top >= field.boundsInRoot.bottom)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    private fun show(content: @Composable () -> Unit): SemanticsNode {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent(content = content)
        shadowOf(Looper.getMainLooper()).idle()
        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        // measureAndLayoutForTest runs before the semantics root is read, so the bounds compared
        // in assertErrorBelowField come from a finished layout.
        return (composeView.getChildAt(0) as ViewRootForTest).run { measureAndLayoutForTest(); semanticsOwner.unmergedRootSemanticsNode }
    }

    private fun find(node: SemanticsNode, match: (SemanticsNode) -> Boolean): SemanticsNode =
        if (match(node)) node else node.children.firstNotNullOf { child -> runCatching { find(child, match) }.getOrNull() }
}
