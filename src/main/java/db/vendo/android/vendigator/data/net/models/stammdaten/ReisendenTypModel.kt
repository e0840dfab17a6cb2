/*
 * Holds a type code and an optional maxAnzahl that is null when not given.
 */
package db.vendo.android.vendigator.data.net.models.stammdaten

data class ReisendenTypModel(
    val code: String,
    val maxAnzahl: Int? = null
)
