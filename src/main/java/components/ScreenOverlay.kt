package components

import androidx.compose.runtime.Composable

/**
 * The layer the full-screen pages (location search nearby list, KCI screens) draw last inside their root Box, so it lies
 * over whichever content is shown. None of its callers hands it anything to show and nothing in the app feeds it, so
 * the layer stays empty.
 */
@Composable
fun ScreenOverlay() {
}
