/*
 * Lists the two affiliate networks that AffiliateMarketingPayload can name.
 */
package db.vendo.android.vendigator.domain.model.datalake

enum class AffiliateNetwork {
    EasyMarketing, AWIN
}
