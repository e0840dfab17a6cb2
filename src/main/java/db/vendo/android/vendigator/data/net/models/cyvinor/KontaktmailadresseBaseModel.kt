/*
 * Holds one required email string, unlike KontaktmailadresseModel, which also needs an id.
 */
package db.vendo.android.vendigator.data.net.models.cyvinor

data class KontaktmailadresseBaseModel(
    val email: String
)
