package db.vendo.android.vendigator.domain.model.warenkorb

/**
 * Card purchase/redemption summary; preisInfo is optional and karten may be empty.
 */
data class MfkInfo(
    val aktion: MfkAktion,
    val preisInfo: String?,
    val karten: List<MfkKarteInfo>,
) {
    enum class MfkAktion {
        NEUKAUF,

        REINE_EINLOESUNG,

        REST_MIT_NACHKAUF,
    }
}
