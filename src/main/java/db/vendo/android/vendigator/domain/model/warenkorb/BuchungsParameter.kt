/*
 * Describes one booking parameter tied to an offer instance, with a count, UI type, key, label and
 * optional condition. The companion holds fixed string values for typ, typUI and key, plus two
 * content types.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

/**
 * Serializable, so Fahrtrichtung and Bedingung must also be serializable whenever they are
 * non-null.
 */
data class BuchungsParameter(
    val typ: String,
    val infoText: String,
    val anzahl: Int,
    val angebotInstanzId: String,
    val fahrtrichtung: Fahrtrichtung?,
    val typUI: String,
    val key: String,
    val label: String,
    val bezeichnung: String,
    val genaueAnzahlErfassen: Boolean,
    val bedingung: Bedingung?,
) : Serializable {
    /**
     * const vals are compile-time constants, inlined wherever they are used.
     */
    companion object {
        const val TYP_REISENDER = "REISENDER"
        const val TYP_KUNDENKARTENNUMMER = "KUNDENKARTENNUMMER"
        const val KEY_BASISAUFTRAGSNUMMER = "BASISAUFTRAGSNUMMER"
        const val TYP_UI_TEXT = "TEXTERFASSUNG"
        const val TYP_BAHNCARDPARAMETER = "BAHNCARDPARAMETER"
        const val CONTENT_TYPE_ZEICHENKETTE = "ZEICHENKETTE"
        const val TYP_AUFTRAGSNUMMER = "AUFTRAGSNUMMER"
        const val CONTENT_TYPE_LUHN = "LUHN"
    }

}
