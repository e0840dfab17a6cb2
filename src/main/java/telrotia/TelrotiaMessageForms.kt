package telrotia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer

/**
 * The booking-permission card for Kotlin callers: it is written in compiled form (Java, with the composer passed
 * explicitly), so it is called with this composition's composer.
 */
@Composable
fun TelrotiaMessage(text: String) = TelrotiaMessageKt.TelrotiaMessage(text, currentComposer, 0)
