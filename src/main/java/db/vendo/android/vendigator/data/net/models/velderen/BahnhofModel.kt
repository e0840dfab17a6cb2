/*
 * Wraps one required string, bezeichnung, which FahrtreferenzModel uses as ziel.
 */
package db.vendo.android.vendigator.data.net.models.velderen

data class BahnhofModel(
    val bezeichnung: String
)
