/*
 * Carries an A/B-test participation as an IPayload; the three trailing fields default to null.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class AbTestingPayload(
    val participationID: String,
    val experimentationID: String,
    val variationID: String? = null,
    val produkt: String? = null,
    val umsatz: Int? = null
) : IPayload
