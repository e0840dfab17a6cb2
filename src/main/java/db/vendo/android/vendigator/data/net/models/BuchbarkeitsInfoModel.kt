/*
 * Holds two required flags and an optional reason text, null by default.
 */
package db.vendo.android.vendigator.data.net.models

data class BuchbarkeitsInfoModel(
    val buchbar: Boolean,
    val loginUndRefresh: Boolean,
    val grund: String? = null
)
