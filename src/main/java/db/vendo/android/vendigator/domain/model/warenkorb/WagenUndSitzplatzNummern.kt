/*
 * Pairs one wagennummer with its sitzplatznummern, all held as strings, and is
 * java.io.Serializable.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

import java.io.Serializable

data class WagenUndSitzplatzNummern(
    val wagennummer: String,
    val sitzplatznummern: List<String>
) : Serializable
