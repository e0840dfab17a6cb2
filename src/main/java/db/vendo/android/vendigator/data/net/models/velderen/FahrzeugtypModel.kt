/*
 * Holds fahrzeugkategorie, baureihe, separate ersteKlasse and zweiteKlasse flags and an optional
 * layoutId.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class FahrzeugtypModel(
    val fahrzeugkategorie: FahrzeugkategorieModel,
    val baureihe: String,
    val ersteKlasse: Boolean,
    val zweiteKlasse: Boolean,
    val layoutId: String? = null,
)
