/*
 * Immutable set of credit card check parameters, all optional strings, so any field may be null.
 */
package db.vendo.android.vendigator.domain.model.zahlung

data class CreditCardCheck(
    val aid: String?,
    val encoding: String?,
    val hash: String?,
    val mid: String?,
    val mode: String?,
    val portalid: String?,
    val responsetype: String?
)
