package app.katalog

import app.katalog3.KatalogKonfigUiModel

/**
 * What the configuration screen shows: nothing while loading, the offer's refusal message
 * (an offer the customer may not buy yet), or the configuration itself.
 */
sealed class KatalogKonfigState {
    object Loading : KatalogKonfigState()

    data class Error(val message: String) : KatalogKonfigState()

    data class Success(val uiState: KatalogKonfigUiModel) : KatalogKonfigState()
}
