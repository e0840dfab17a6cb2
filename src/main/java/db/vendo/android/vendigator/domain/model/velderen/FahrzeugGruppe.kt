/*
 * Bundles a named list of vehicles with the single trip reference they share.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class FahrzeugGruppe(
    val bezeichnung: String,
    val fahrtReferenz: FahrtReferenz,
    val fahrzeuge: List<Fahrzeug>
)
