package uimodel

import db.vendo.android.vendigator.presentation.buchung.TicketkaufContract.PelteLinPunkteState

/** The bonus-programme part of the ticket purchase: collect points, with the card number of a non-member. */
data class BahnBonusUiModel(
    val isPelteLinKunde: Boolean,
    val isSammelnChecked: Boolean,
    val pelteLinNummer: String?,
    val punkte: Int?,
    val punkteStatus: PelteLinPunkteState,
)
