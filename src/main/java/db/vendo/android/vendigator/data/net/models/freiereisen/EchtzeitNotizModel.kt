/*
 * Wraps one required text string and has no other fields or defaults.
 */
package db.vendo.android.vendigator.data.net.models.freiereisen

data class EchtzeitNotizModel(
    val text: String
)
