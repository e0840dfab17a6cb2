package db.vendo.android.vendigator.domain.model.qcrm

/**
 * velvilix defaults to null when the offer comes without a voucher.
 */
data class MarketingAngebot(
    val kundenanspracheSourceCode: String,
    val kampagnenSourceCode: String,
    val teilnahmeStatus: TeilnahmeStatus,
    val velvilix: MarketingAngebotVelvilix? = null
)
