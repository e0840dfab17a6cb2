package model

/** An offer row of the booking shortcut sheet. */
typealias Angebot = app.beldalin.ui.QuickAccessOfferUiModel
