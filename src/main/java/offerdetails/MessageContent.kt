/*
 * Renders the stored message string through TelrotiaMessage when called from a composition.
 */
package offerdetails

import androidx.compose.runtime.Composable
import telrotia.TelrotiaMessage

internal class MessageContent(private val message: String) {

    @Composable
    fun renderContent() {
        TelrotiaMessage(text = message)
    }
}
