package db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung

import db.vendo.android.vendigator.domain.model.beldalin.Klasse
import db.vendo.android.vendigator.domain.model.beldalin.Preis

import java.io.Serializable

/**
 * velvilixCode may be null. Preis and Klasse must be serializable for this class to serialize.
 */
data class Zahlungsinformation(
    val typ: Typ,
    val leistung: String,
    val preis: Preis,
    val velvilixCode: String?,
    val klasse: Klasse
): Serializable {
    enum class Typ {
        CROSS_SELL,
        GUTSCHEINANGEBOT,
        KATALOGANGEBOT,
        REISEANGEBOT,
        RESERVIERUNGSENTGELT,
        /**
         * UNBEKANNT is the catch-all constant, distinct from every named payment type.
         */
        UNBEKANNT
    }
}
