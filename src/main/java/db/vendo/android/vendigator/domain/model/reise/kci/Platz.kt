/*
 * Identifies a seat by its car number and seat number.
 */
package db.vendo.android.vendigator.domain.model.reise.kci

data class Platz(
    val wagennummer: String,
    val platznummer: String
)
