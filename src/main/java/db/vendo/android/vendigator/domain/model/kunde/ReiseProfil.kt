/*
 * Plain value holder: one reisendentyp string and a list of ermaessigungen strings.
 */
package db.vendo.android.vendigator.domain.model.kunde

data class ReiseProfil(
    val reisendentyp: String,
    val ermaessigungen: List<String>
)
