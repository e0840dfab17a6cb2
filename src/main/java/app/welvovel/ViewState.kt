package app.welvovel

import app.beldalin.ui.WelvovelOptionsUiModel

/**
 * What the traveller options screen shows: TravellerViewModel posts one per profile update,
 * WelvovelOptionsFragment draws its uiModel.
 */
internal data class ViewState(val uiModel: WelvovelOptionsUiModel)
