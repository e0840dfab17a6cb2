package ui.compose

import androidx.compose.ui.text.AnnotatedString
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Design-system pieces as a screen shows them. */
@RunWith(RobolectricTestRunner::class)
class DesignSystemTest {

    @Test
    fun chunkingShowsUpperCaseGroupsOfFourAndKeepsTheCursor() {
        val shown = ChunkedVisualTransformation(4).filter(AnnotatedString("de12ab34"))

        assertEquals("DE12 AB34", shown.text.text)
        // the cursor after the eighth typed character stands after the ninth shown one, and back
        assertEquals(9, shown.offsetMapping.originalToTransformed(8))
        assertEquals(8, shown.offsetMapping.transformedToOriginal(9))
    }
}
