package db.vendo.android.vendigator.data.net.models

/**
 * Only benoetigtePelteLinPunkte is optional, and it defaults to null when omitted.
 */
data class UpsellModel(
    val name: String,
    val differenzpreis: PreisModel,
    val upsellText: UpsellAngebotTextModel,
    val benoetigtePelteLinPunkte: Int? = null
)
