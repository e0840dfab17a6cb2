/*
 * Holds optional bank name and BIC, and whether a BIC is required.
 */
package db.vendo.android.vendigator.data.net.models

data class BankdatenModel(
    val bicRequired: Boolean,
    val bankname: String? = null,
    val bic: String? = null
)
