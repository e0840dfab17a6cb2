/*
 * Immutable pair of Int settings; as a data class, instances are compared and copied by value.
 */
package db.vendo.android.vendigator.domain.model.reise

data class Hysterese(
    val ueberwachungsVorlauf: Int,
    val minimaleVerspaetung: Int
)
