package app.options.garnetia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.booking.details.Direction
import db.vendo.android.vendigator.domain.model.option.Garnetia
import legacy.SearchOptionsViewModel.UiState

/**
 * The transport mode screen for Kotlin callers: the screen is written in compiled form (Java, with the composer passed
 * explicitly), so it is called with this composition's composer.
 */
@Composable
internal fun GarnetiaAuswahlScreen(
    uiState: UiState,
    onTransportFilterSelected: (TransportFilter) -> Unit,
    onMerkmalToggled: (Garnetia) -> Unit,
    onNavigateBack: () -> Unit,
    onHaltPositionSelected: (Int) -> Unit,
    onHinRueckTabSelected: (Direction) -> Unit,
) = GarnetiaComposeKt.garnetiaAuswahlScreen(
    uiState, onTransportFilterSelected, onMerkmalToggled, onNavigateBack, onHaltPositionSelected, onHinRueckTabSelected,
    currentComposer, 0,
)
