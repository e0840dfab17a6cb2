/*
 * Pairs an email with an id, and both are non-null, so construction needs each one.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class KontaktmailadresseModel(
    val email: String,
    val id: String
)
