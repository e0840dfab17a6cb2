/*
 * Describes boarding: reserved coaches, an optional class and track section, and an optional
 * re-reservation outcome, all serializable.
 */
package db.vendo.android.vendigator.domain.model.reise

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import java.io.Serializable

data class EinstiegsInformationen(
    val wagen: List<WagenSitzplatzreservierungen>,
    val klasse: Klasse?,
    val gleisAbschnitt: String?,
    val umreserviert: Umreserviert?
) : Serializable {
    /**
     * A null umreserviert makes both extension checks in EinstiegsInformationenKt return false.
     */
    enum class Umreserviert {
        KEINE_PLAETZE,
        WENIGER_PLAETZE,
        NEUE_PLAETZE,
        GLEICHE_PLAETZE_IM_ERSATZZUG,
        NEIN
    }
}
