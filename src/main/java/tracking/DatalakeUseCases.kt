/*
 * Builds datalake tracking events from login, A/B test, affiliate, feedback and tracking-ID data
 * and sends each one through DatalakeEventApi. Most methods are suspend functions that send
 * inline, so their failures reach the caller; trackAbTesting instead launches on the IO context
 * and discards errors. Feedback events combine customer info, an optional check-in status and a
 * device description, all assembled through TravelDataMapper.
 */
package tracking

import app.api.CustomerApi
import app.api.DatalakeEventApi
import app.api.KciCheckinApi
import app.api.TimedSessionStore
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.datalake.AbTestingPayload
import db.vendo.android.vendigator.domain.model.datalake.AffiliateMarketingPayload
import db.vendo.android.vendigator.domain.model.datalake.AffiliateNetwork
import db.vendo.android.vendigator.domain.model.datalake.BasicPayload
import db.vendo.android.vendigator.domain.model.datalake.Event
import db.vendo.android.vendigator.domain.model.datalake.FeedbackPayload
import db.vendo.android.vendigator.domain.model.datalake.LoginOrOutPayload
import db.vendo.android.vendigator.domain.model.datalake.TrackingIdsChangedPayload
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

open class DatalakeUseCases(
    private val correlationIdRepository: TimedSessionStore,
    private val datalakeRepository: DatalakeEventApi,
    private val datalakeEventMapper: TravelDataMapper,
    private val kciRepository: KciCheckinApi,
    private val kundeRepository: CustomerApi,
    private val contextProvider: ContextProvider
) {

    suspend fun trackLogin(kundenInfo: KundenInfo?) {
        // A null kundenInfo or cyviNor still sends the event, with both ids null.
        val payload =
            LoginOrOutPayload(kundenInfo?.cyviNor?.cyvinorId, kundenInfo?.cyviNor?.kundendatensatzId)
        datalakeRepository.sendEvent(Event("Vendo_MOB_Login_LogoutKunde", payload))
    }

    fun trackAbTesting(payload: AbTestingPayload) {
        // A fresh scope is created on every call and is not tied to any lifecycle, so the caller
        // returns before the event is sent.
        val coroutineScope = CoroutineScope(contextProvider.ioContext())
        // The handler is registered under the CoroutineExceptionHandler key, so an exception
        // thrown by sendEvent ends in its empty handleException instead of the default
        // uncaught-exception handling.
        coroutineScope.launch(CoroutineErrorHandler(CoroutineExceptionHandler)) {
            datalakeRepository.sendEvent(Event("Vendo_ONL_ABtesting_Teilnahme", payload))
        }
    }

    suspend fun trackAffiliateMarketing(parameters: String?, kundenId: String?) {
        // When parseAwinParameters returns null, no event is sent.
        datalakeEventMapper.parseAwinParameters(parameters)?.let { payload ->
            datalakeRepository.sendEvent(
                Event(
                    "Vendo_ONL_AffiliateMarketing_Eingang",
                    AffiliateMarketingPayload(
                        AffiliateNetwork.AWIN,
                        payload.trackingId,
                        payload.merchantId,
                        kundenId
                    ),
                    "AWIN"
                )
            )
        }
    }

    suspend fun trackEvent(eventName: String?, kundenId: String?) {
        // The event name is passed on even when it is null, together with a default BasicPayload.
        datalakeRepository.sendEvent(Event(eventName, BasicPayload(), kundenId))
    }

    /** Sends a plain event under a topic and sub type (the cross-sell screen's link clicks). */
    suspend fun sendEvent(topic: String, eventSubType: String) {
        // Here the third Event argument carries eventSubType, while the other methods put a
        // customer id, user id or network tag in that position.
        datalakeRepository.sendEvent(Event(topic, BasicPayload(), eventSubType))
    }

    suspend fun trackEasyMarketing(kundenId: String?) {
        datalakeRepository.sendEvent(
            Event(
                "Vendo_ONL_AffiliateMarketing_Eingang",
                AffiliateMarketingPayload(AffiliateNetwork.EasyMarketing, kundenId),
                "EASYM"
            )
        )
    }

    suspend fun trackFeedback(
        userId: String?,
        lorneno: Lorneno?,
        verbindungsabschnitt: Verbindungsabschnitt?
    ) {
        // Customer info is fetched on every call, before the check-in lookup.
        val kunde = datalakeEventMapper.toKunde(kundeRepository.getKundenInfo())
        // The check-in status is requested only when both the ticket reference id and the trip
        // UUID are present; otherwise toReise receives null.
        val ticketStatus: KciStatus? = lorneno?.kciTicketRefId?.let { kciTicketRefId ->
            lorneno.verbindungsInformation?.tripUuid?.let { tripUuid ->
                kciRepository.getCheckinStatus(kciTicketRefId, tripUuid)
            }
        }
        val reise = datalakeEventMapper.toReise(lorneno, verbindungsabschnitt, ticketStatus)
        datalakeRepository.sendEvent(
            Event(
                "Vendo_MOB_Feedback_FormularAufruf",
                FeedbackPayload(datalakeEventMapper.buildGeraet(), kunde, reise),
                userId
            )
        )
    }

    suspend fun trackTrackingIdsChanged() {
        val token = correlationIdRepository.getToken()
        // Without a token no event is sent.
        if (token != null) {
            val sessionId = correlationIdRepository.getUserId()
            datalakeRepository.sendEvent(
                Event(
                    "Vendo_MOB_Tracking_InstallationsID",
                    TrackingIdsChangedPayload(sessionId, token)
                )
            )
        }
    }

    // Ignores any failure of the background tracking call
    class CoroutineErrorHandler(key: CoroutineContext.Key<*>) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
        }
    }
}
