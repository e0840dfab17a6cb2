package app.miretro

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.cyretra.CyretraHinweisViewModel

/**
 * The notice screen for Kotlin callers: CyretraHinweisScreen is written in compiled form (Java, with the composer
 * passed explicitly), so it is called with this composition's composer.
 */
@Composable
fun CyretraHinweisContent(
    viewModel: CyretraHinweisViewModel,
    onBackClicked: () -> Unit,
    onMoreInformationClicked: () -> Unit,
    onHinweisToggled: (Boolean) -> Unit,
) = CyretraHinweisComposeKt.CyretraHinweisScreen(
    viewModel, onBackClicked, onMoreInformationClicked, onHinweisToggled, currentComposer, 0,
)
