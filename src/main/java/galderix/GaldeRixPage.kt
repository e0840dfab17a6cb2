package galderix

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import us.GaldeRixUiModel

/**
 * The fastest-connections page for Kotlin callers: the page is written in compiled form (Java, with the composer
 * passed explicitly), so it is called with this composition's composer.
 */
@Composable
fun galdeRixPage(
    uiModel: GaldeRixUiModel,
    onNavigateBack: () -> Unit,
    onSelectionChanged: (Boolean) -> Unit,
    onMoreInformationClick: () -> Unit,
) = GaldeRixComposables.galdeRixPage(uiModel, onNavigateBack, onSelectionChanged, onMoreInformationClick, currentComposer, 0)
