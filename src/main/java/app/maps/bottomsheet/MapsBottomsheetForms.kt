package app.maps.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier

/**
 * Kotlin call forms of the map screen's composables, which are written in compiled form (Java, with the composer
 * passed explicitly): each calls its Java body with this composition's composer.
 */

/** The fixed sheet with the selected place's name and its start, destination and information buttons. */
@Composable
fun MapsBottomsheet(
    modifier: Modifier,
    locationName: String,
    showHeader: Boolean,
    showInfoButton: Boolean,
    onStartLocationClicked: () -> Unit,
    onDestinationLocationClicked: () -> Unit,
    onInformationClicked: () -> Unit,
    onHeightCalculated: (Int) -> Unit,
) = MapsBottomsheetComposeKt.ButtonAndAddressSheet(
    modifier, locationName, showHeader, showInfoButton, onStartLocationClicked, onDestinationLocationClicked,
    onInformationClicked, onHeightCalculated, currentComposer, 0,
)
