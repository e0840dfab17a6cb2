/*
 * Serializable pair of a text label and its category, either BUCHEN or BUCHEN_CHECK.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

data class KatalogKondition(
    val bezeichnung: String,
    val kategorisierung: Kategorisierung,
) : Serializable {
    enum class Kategorisierung {
        BUCHEN,
        BUCHEN_CHECK,
    }
}
