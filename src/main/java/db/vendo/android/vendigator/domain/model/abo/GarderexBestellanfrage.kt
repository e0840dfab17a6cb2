package db.vendo.android.vendigator.domain.model.abo

import db.vendo.android.vendigator.domain.model.beldalin.AboInfo

/**
 * Enthält alle Informationen, die zum Anbieten des Angebots nötig sind.
 */
data class GarderexBestellanfrage(
    val aboInfo: AboInfo,
    val abbrechenUrl: String,
    val materialisierungsUrl: String,
)
