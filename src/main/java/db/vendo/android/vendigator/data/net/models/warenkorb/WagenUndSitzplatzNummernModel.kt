/*
 * Ties one wagennummer to its list of sitzplatznummern, all kept as strings.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class WagenUndSitzplatzNummernModel(
    val wagennummer: String,
    val sitzplatznummern: List<String>
)
