/*
 * Holds two required, non-null place strings, abgangsOrt and ankunftsOrt.
 */
package db.vendo.android.vendigator.data.net.models

data class ReisekettenRaeumlicheGueltigkeitModel(
    val abgangsOrt: String,
    val ankunftsOrt: String
)
