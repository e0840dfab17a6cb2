/*
 * Combines status, vehicle groups and direction with three nullable track fields, all compared by
 * value.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class Velderen(
    val status: VelderenStatus,
    val fahrzeugGruppen: List<FahrzeugGruppe>,
    val gleisSoll: String?,
    val gleisVorschau: String?,
    val gleis: Gleis?,
    val fahrtrichtung: Fahrtrichtung,
)
