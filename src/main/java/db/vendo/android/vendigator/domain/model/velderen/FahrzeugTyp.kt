/*
 * Immutable value pairing a vehicle category and series with two class flags and an optional
 * layout id.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class FahrzeugTyp(
    val fahrzeugkategorie: FahrzeugKategorie,
    val baureihe: String,
    val ersteKlasse: Boolean,
    val zweiteKlasse: Boolean,
    val layoutId: String?
)
