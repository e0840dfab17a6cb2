/*
 * Bundles anonymous customer and payment data, cart id, fingerprint and callback URLs into one
 * immutable value.
 */
package db.vendo.android.vendigator.data.net.models.buchung

/**
 * The offer parameters and back URL default to null, so callers may omit them.
 */
data class BuchungsAnfrageAnonymModel(
        val kundendaten: AnonymeKundenDatenModel,
        val fingerprint: String,
        val peltelin: PeltelinModel,
        val sendeOnlineTicket: Boolean,
        val warenkorbId: String,
        val zahlungsdaten: AnonymeZahlungsDatenModel,
        val successUrl: String,
        val errorUrl: String,
        val angebotsBuchungsparameter: List<AngebotsBuchungsparameterModel>? = null,
        val backUrl: String? = null
)
