/*
 * Immutable booking request holding customer data, optional traveller data, cart id, payment data
 * and three redirect URLs. Only angebotsBuchungsparameter has a default (null), so callers may
 * omit it.
 */
package db.vendo.android.vendigator.domain.model.warenkorb

data class BuchungsAnfrage(
    val kundenDaten: BuchungsKundenDaten,
    val reisenderDaten: ReisenderDaten?,
    val warenkorbId: String,
    val zahlungsDaten: ZahlungsDaten,
    val successUrl: String,
    val errorUrl: String,
    val backUrl: String,
    val zalviMexToken: String,
    val angebotsBuchungsparameter: List<AngebotsBuchungsparameter>? = null,
    val pelteLin: PelteLin,
    val sendeOnlineTicket: Boolean,
)
