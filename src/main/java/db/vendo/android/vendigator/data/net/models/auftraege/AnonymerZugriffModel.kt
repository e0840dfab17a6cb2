/*
 * Wraps a single non-null accessToken string in an immutable value class.
 */
package db.vendo.android.vendigator.data.net.models.auftraege

data class AnonymerZugriffModel(
    val accessToken: String
)
