/*
 * Pairs a starting Preis, held in ab, with a klasse string.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class Preisrahmen(
    val ab : Preis,
    val klasse : String
)
