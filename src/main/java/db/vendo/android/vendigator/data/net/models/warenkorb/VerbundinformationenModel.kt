/*
 * Carries a code, a JalnolixKonditionModel list and an optional subName that is null by default.
 */
package db.vendo.android.vendigator.data.net.models.warenkorb

data class VerbundinformationenModel(
    val code: String,
    val konditionen: List<JalnolixKonditionModel>,
    val subName: String? = null
)
