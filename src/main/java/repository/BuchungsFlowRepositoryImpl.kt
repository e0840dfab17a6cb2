package repository

import app.api.BookingSession
import db.vendo.android.vendigator.domain.model.beldalin.ReisendenProfil
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.domain.model.warenkorb.BuchungsParameterPosition
import repository.BuchungsFlowRepository.EntgeltStatus
import repository.BuchungsFlowRepository.FlowType

/**
 * The booking session of the app with the ticket purchase's own state; a new booking (reset) clears it too.
 */
class BuchungsFlowRepositoryImpl(
    private val session: BookingSession,
) : BuchungsFlowRepository, BookingSession by session {

    private var entgeltStatus = EntgeltStatus.NONE
    private var letzteBuchungsId: String? = null
    private var multistepBuchung = false
    private var retryPending = false
    private var pelteLinSammelbar = false
    private var sessionToken: String? = null

    override fun reset() {
        session.reset()
        entgeltStatus = EntgeltStatus.NONE
        letzteBuchungsId = null
        multistepBuchung = false
        retryPending = false
        pelteLinSammelbar = false
        sessionToken = null
    }

    override fun getEntgeltStatus() = entgeltStatus

    override fun setEntgeltStatus(status: EntgeltStatus) {
        entgeltStatus = status
    }

    /** The payment types the session allows (set for the booking, else those all the basket's offers allow); null: no restriction. */
    @Suppress("UNCHECKED_CAST")
    override fun getZulaessigeRenrevel(): Set<Renrevel.Type>? = session.selectedIds as Set<Renrevel.Type>?

    /** A guest's booking data carry no customer account (a signed-in customer's do). */
    override fun isGastbuchung() = session.kundenDaten?.cyviNorDaten == null

    override fun getLetzteBuchungsId() = letzteBuchungsId

    override fun setLetzteBuchungsId(buchungsId: String?) {
        letzteBuchungsId = buchungsId
    }

    override fun isMultistepBuchung() = multistepBuchung

    override fun setMultistepBuchung(multistep: Boolean) {
        multistepBuchung = multistep
    }

    /** A booking that failed for want of a network is taken up again when the step resumes. */
    override fun setRetryPending(pending: Boolean) {
        retryPending = pending
    }

    override fun isBuchungFortsetzen() = retryPending

    /** The travellers of the search the booking comes from (none for a catalogue's offer). */
    override fun getReisewunsch(): ReisendenProfil = session.reisendenProfil ?: ReisendenProfil(emptyList())

    override fun hasReisewunsch() = session.reisendenProfil != null

    override fun getZusatzInfos(): Map<String, String>? = null

    override fun isPelteLinSammelbar() = pelteLinSammelbar

    override fun setPelteLinSammelbar(sammelbar: Boolean) {
        pelteLinSammelbar = sammelbar
    }

    override fun getFlowType() = if (session.channel == BookingSession.BookingChannel.BC) FlowType.BC else FlowType.TICKET

    override fun getSessionToken() = sessionToken

    override fun setSessionToken(token: String?) {
        sessionToken = token
    }

    /** The basket's booking parameters with the values entered for them in the parameter step. */
    @Suppress("UNCHECKED_CAST")
    override fun getBuchungsParameterPositionen(): List<BuchungsParameterPosition> =
        session.reiseAngebote as List<BuchungsParameterPosition>
}
