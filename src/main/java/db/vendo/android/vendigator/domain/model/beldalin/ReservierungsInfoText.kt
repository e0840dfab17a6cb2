/*
 * Serializable value holding a short reservation info text, an optional category string and
 * category constants.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class ReservierungsInfoText(
    val kurzText: String,
    val kategorisierung: String?
) : Serializable {

    companion object {
        const val KATEGORIE_ANZAHL_PLAETZE = "ANZAHL_PLAETZE"
        const val KATEGORIE_UE = "UE_ELVENOR"
    }
}
