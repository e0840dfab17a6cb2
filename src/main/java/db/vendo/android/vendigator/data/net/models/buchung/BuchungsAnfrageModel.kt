/*
 * Has the same fields as the anonymous request, but uses non-anonymous customer and payment models
 * and adds optional traveller data.
 */
package db.vendo.android.vendigator.data.net.models.buchung

/**
 * The three trailing nullable fields default to null, so named arguments can skip them.
 */
data class BuchungsAnfrageModel(
        val kundendaten: KundenDatenModel,
        val fingerprint: String,
        val peltelin: PeltelinModel,
        val sendeOnlineTicket: Boolean,
        val warenkorbId: String,
        val zahlungsdaten: ZahlungsDatenModel,
        val successUrl: String,
        val errorUrl: String,
        val angebotsBuchungsparameter: List<AngebotsBuchungsparameterModel>? = null,
        val reisenderdaten: ReisenderdatenModel? = null,
        val backUrl: String? = null
)
