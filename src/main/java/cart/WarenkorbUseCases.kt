package cart

import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.AngebotsBuchungsparameter
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsKundenDaten
import db.vendo.android.vendigator.domain.model.warenkorb.PelteLin
import db.vendo.android.vendigator.domain.model.warenkorb.ReisenderAnonymDaten
import result.Result

/**
 * The basket's booking calls of the ticket purchase: book the basket (a guest's or an account's), finish or
 * cancel a booking paid in several steps. Results carry a BuchungsanfrageErgebnis / Auftragsbestaetigung or a
 * ServiceError.
 */
interface WarenkorbUseCases {

    enum class ReloadWarenkorbError { Expired, Failed, Unavailable, Relogin }

    enum class RemoveReservationError { Failed, Expired, ServiceFailure, Outdated, Relogin }

    enum class ZahlungsmittelentgeltError { Retry, Failed }

    fun bucheAngebot(
        warenkorbId: String,
        kundenDaten: BuchungsKundenDaten,
        renrevel: Renrevel,
        zusatzdaten: Map<String, String>?,
        angebotsBuchungsparameter: List<AngebotsBuchungsparameter>?,
        pelteLin: PelteLin,
        zalviMexPrefix: String,
    ): Result<*>

    fun bucheAngebot(
        warenkorbId: String,
        kundenDaten: BuchungsKundenDaten,
        reisenderDaten: ReisenderAnonymDaten?,
        renrevel: Renrevel,
        zusatzdaten: Map<String, String>?,
        angebotsBuchungsparameter: List<AngebotsBuchungsparameter>?,
        pelteLin: PelteLin,
        zalviMexPrefix: String,
    ): Result<*>

    /** Releases the basket's reservations [ids]; the result carries the basket without them. */
    fun releaseReservierungen(warenkorbId: String, ids: List<String>): Result<*>

    /** The basket as the server now holds it (after a booking step the server finishes later). */
    fun bookingStatus(warenkorbId: String): Result<*>

    fun storniereBuchung(buchungsId: String): Result<*>

    fun beendeMultistepBuchung(buchungsId: String, kundenDaten: BuchungsKundenDaten): Result<*>

    fun registerMultistepBuchung(
        isGastbuchung: Boolean,
        nachname: String,
        buchungId: String,
        isOnline: Boolean,
        isPelteLinSammeln: Boolean,
        callContext: CallContext,
    )
}
