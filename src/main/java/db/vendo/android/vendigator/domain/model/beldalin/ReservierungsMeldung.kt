/*
 * Serializable reservation message carrying a message code, its text and a Klasse value.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class ReservierungsMeldung(
    val nachrichtenCode: String,
    val text: String,
    val klasse: Klasse
) : Serializable {

    /**
     * Message code strings to compare with nachrichtenCode.
     */
    companion object {
        const val MDA_REMO_MSG_1000 = "MDA-REMO-MSG-1000"
        const val MDA_REMO_MSG_3000 = "MDA-REMO-MSG-3000"
        const val MDA_REMO_MSG_3004 = "MDA-REMO-MSG-3004"
    }
}
