/*
 * Affiliate tracking payload: the network is required, trackingId is nullable, and merchant and
 * affiliateId default to null.
 */
package db.vendo.android.vendigator.domain.model.datalake

data class AffiliateMarketingPayload(
    val type: AffiliateNetwork,
    val trackingId: String?,
    val merchant: String? = null,
    val affiliateId: String? = null
) : IPayload
