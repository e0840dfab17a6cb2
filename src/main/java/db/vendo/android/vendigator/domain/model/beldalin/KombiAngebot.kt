/*
 * Bundles a hinfahrt and a rueckfahrt EinfacheFahrt under one name and price, with an optional
 * leuchtturmText.
 */
package db.vendo.android.vendigator.domain.model.beldalin

data class KombiAngebot(
    val hinfahrt: EinfacheFahrt,
    val rueckfahrt: EinfacheFahrt,
    val name: String,
    val preis: Preis,
    val leuchtturmText: String?
)
