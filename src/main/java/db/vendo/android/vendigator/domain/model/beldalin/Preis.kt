/*
 * Pairs a BigDecimal amount with a currency string, and is Serializable.
 */
package db.vendo.android.vendigator.domain.model.beldalin

import java.io.Serializable
import java.math.BigDecimal

data class Preis(
    val betrag: BigDecimal,
    val waehrung: String
) : Serializable
