package repository

import app.api.BookingSession
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.beldalin.Verbindung
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb

/**
 * The booking session as the ticket purchase sees it: the app's booking session with the purchase's own state
 * (the payment fee's status, the last booking, a booking paid in several steps, the bonus-programme collection,
 * the payment provider's session token).
 */
interface BuchungsFlowRepository : BookingSession {

    enum class EntgeltStatus { NONE, SUCCESS, FAILURE }

    /** The same status under the name the fee's error handler uses. */
    enum class Status { SUCCESS, FAILURE }

    /** The kind of booking: a journey's tickets, or a card (BC) from the catalogue. */
    enum class FlowType { TICKET, BC }

    fun getEntgeltStatus(): EntgeltStatus
    fun setEntgeltStatus(status: EntgeltStatus)
    fun setZahlungsmittelentgeltStatus(status: Status) =
        setEntgeltStatus(if (status == Status.SUCCESS) EntgeltStatus.SUCCESS else EntgeltStatus.FAILURE)

    /** The payment methods the basket allows (null: any). */
    fun getZulaessigeRenrevel(): Set<Renrevel.Type>?
    fun isGastbuchung(): Boolean
    fun getLetzteBuchungsId(): String?
    fun setLetzteBuchungsId(buchungsId: String?)
    fun isMultistepBuchung(): Boolean
    fun setMultistepBuchung(multistep: Boolean)
    fun setRetryPending(pending: Boolean)
    fun isBuchungFortsetzen(): Boolean
    fun getVerbindung(): Verbindung? = getHinVerbindung()
    fun getReisewunsch(): ReisendenProfil
    fun hasReisewunsch(): Boolean
    fun getUpsellInfo(): BookingSession.UpsellSelection? = getUpsellSelection()
    fun getZusatzInfos(): Map<String, String>?
    fun isPelteLinSammelbar(): Boolean
    fun setPelteLinSammelbar(sammelbar: Boolean)
    fun getFlowType(): FlowType
    fun getSessionToken(): String?
    fun setSessionToken(token: String?)
    fun getBuchungsParameterPositionen(): List<BuchungsParameterPosition>
    fun saveWarenkorb(warenkorb: Warenkorb, isAdditional: Boolean) = setWarenkorb(warenkorb, isAdditional)
}
