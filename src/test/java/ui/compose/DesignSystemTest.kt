package ui.compose

import android.os.Looper
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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
    fun lineWrapShowsUpperCaseGroupsOfFourAndKeepsTheCursor() {
        val shown = LineWrapTransformation(4).filter(AnnotatedString("de12ab34"))

        assertEquals("DE12 AB34", shown.text.text)
        // the cursor after the eighth typed character stands after the ninth shown one, and back
        assertEquals(9, shown.offsetMapping.originalToTransformed(8))
        assertEquals(8, shown.offsetMapping.transformedToOriginal(9))
    }

    @Test
    fun labelShowsItsText() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { LabelLambda.INSTANCE.content(currentComposer, 0) }
        shadowOf(Looper.getMainLooper()).idle()

        val composeView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup
        val root = (composeView.getChildAt(0) as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode
        assertTrue(texts(root).contains("Label"))
    }

    private fun texts(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap { texts(it) }
}
