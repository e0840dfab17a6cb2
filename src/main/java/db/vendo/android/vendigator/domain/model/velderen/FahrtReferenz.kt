/*
 * Identifies one trip by type, category, number and destination station; line and product name may
 * be null.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class FahrtReferenz(
    val typ: FahrtTyp,
    val gattung: String,
    val fahrtnummer: Int,
    val ziel: Bahnhof,
    val linie: String?,
    val produktName: String?
)
