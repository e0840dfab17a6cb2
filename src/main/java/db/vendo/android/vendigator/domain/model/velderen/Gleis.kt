/*
 * Named track span from start to end, holding its sector list.
 */
package db.vendo.android.vendigator.domain.model.velderen

data class Gleis(
    val bezeichnung: String,
    val start: Double,
    val ende: Double,
    val sektoren: List<Sektor>,
)
