/*
 * Named span from start to end with an optional position, compared by value.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class Sektor(
    val bezeichnung: String,
    val start: Double,
    val ende: Double,
    val abschnittswuerfelPosition: Double?,
)
