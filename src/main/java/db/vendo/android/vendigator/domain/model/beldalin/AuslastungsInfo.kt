/*
 * Pairs a Klasse with an integer stufe and display texts; the companion names the stufe values
 * used elsewhere.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable

data class AuslastungsInfo(
    val klasse: Klasse,
    val stufe: Int,
    val anzeigeTextKurz: String,
    val anzeigeTextLang: String? = null
) : Serializable {
    /**
     * Values 1 to 4 rise one by one, while 99 stands apart; stufe is a plain Int, so nothing
     * limits it to these constants.
     */
    companion object {
        const val AUSLASTUNG_LOW = 1
        const val AUSLASTUNG_MEDIUM = 2
        const val AUSLASTUNG_HIGH = 3
        const val AUSLASTUNG_EXTREME_HIGH = 4
        const val AUSLASTUNG_EXTREME_HIGH_BOTH_CLASSES = 99
    }
}
