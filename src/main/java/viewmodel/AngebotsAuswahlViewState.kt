package viewmodel

import app.offers.ui.OfferSelectionUiModel

/** The offer selection screen: skeleton offers while loading, then the offer list. */
sealed class AngebotsAuswahlViewState {

    object Loading : AngebotsAuswahlViewState()

    data class Content(val model: OfferSelectionUiModel) : AngebotsAuswahlViewState()
}
