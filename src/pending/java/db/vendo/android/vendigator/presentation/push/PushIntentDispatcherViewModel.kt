/*
 * Turns the extras of an incoming push into one PushHandler.Result and emits it on actions.
 * handlePush launches a coroutine, checks permission on the background context, then picks a
 * handler from the "target" extra. The KCI and trip-chain handlers read trip data through
 * ReiseUseCases on the background context, and the KCI path also works out which section number
 * the check-in refers to. Without permission no handler runs and the result is Ignored.
 */
package db.vendo.android.vendigator.presentation.push

import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import androidx.lifecycle.ViewModel
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import events.DialogEvents
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import logging.AppLogger as ErrorLogger
import permissions.PermissionUseCases
import pushhandling.PushHandler
import scopes.CoroutineScopeOwner
import scopes.createScopeOwner
import scopes.launch
import usecases.ReiseUseCases
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID

class PushIntentDispatcherViewModel(
    internal val reiseUseCases: ReiseUseCases,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val permissionUseCases: PermissionUseCases,
) : ViewModel(), PushHandler, CoroutineScopeOwner by createScopeOwner(contextProvider) {

    /**
     * Results are delivered only through this stream: each handlePush coroutine that finishes
     * emits one result here, after handlePush itself has returned.
     */
    override val actions = DialogEvents<PushHandler.Result>()
    private val pushSource = PushExceptionHandler(CoroutineExceptionHandler.Key)

    override fun handlePush(extras: Map<String, Any?>) {
        // Handling runs in a launched coroutine that has pushSource in its context, so handlePush
        // does not wait for any lookup.
        launch("pushHandling", pushSource) {
            val result: PushHandler.Result = if (hasPermission()) {
                // A missing or unknown target gives None, and three targets share the trip-chain
                // handler.
                when (extras["target"] as String?) {
                    "KCI"                -> handleKciPush(extras)
                    "REISEKETTE", "SUCHE", "UMPLATZIERUNG" -> handleReisekettePush(extras)
                    "VELDEREN"       -> handleVelderenPush(extras)
                    "BROWSER"            -> openBrowserLink(extras["link"] as String?)
                    null                 -> PushHandler.Result.None
                    else -> PushHandler.Result.None
                }
            } else {
                // No handler runs in this case, so no analytics are tracked either.
                PushHandler.Result.Ignored
            }
            actions.emit(result)
        }
    }

    /**
     * Loads the KCI status for the ticket of the given Lorneno. Returns null when it has no
     * KCI ticket reference or no trip uuid.
     */
    private suspend fun loadKciStatus(lorneno: Lorneno): KciStatus? {
        // Both the ticket reference and the trip uuid are needed for the lookup; if either is
        // missing the status is null, and the section search can then only return a matched
        // section or -1.
        val ticketRefId = lorneno.kciTicketRefId ?: return null
        val reiseuuid = lorneno.verbindungsInformation?.tripUuid ?: return null

        return withContext(contextProvider.backgroundContext()) {
            reiseUseCases.getKciStatus(ticketRefId, reiseuuid)
        }
    }

    /**
     * Parses the "rkUuid" extra; null if it is missing or malformed.
     */
    private fun parseRkUuid(extras: Map<String, Any?>): UUID? = try {
        (extras["rkUuid"] as String?)?.let { UUID.fromString(it) }
    } catch (e: IllegalArgumentException) {
        // A malformed uuid is logged and then treated like a missing one, so both callers return
        // None.
        ErrorLogger.logException(e, "cannot parse rkuuid")
        null
    }

    /**
     * Determines which kci section number this push refers to.
     * Falls back to the first KCI-capable section that is not yet checked in.
     */
    private fun findKciSectionNumber(
        verbindungsAbschnitte: List<Verbindungsabschnitt>?,
        abfahrtsZeit: ZonedDateTime?,
        kciStatus: KciStatus?,
    ): Int {
        // isEqual compares instants, so a section matches even when its abgangsDatum has a
        // different zone. If no time or no section matches, the result is -1.
        val abschnitt = verbindungsAbschnitte?.firstOrNull {
            abfahrtsZeit?.isEqual(it.abgangsDatum) == true
        }?.nummer ?: -1
        // Example: sections 1 at 10:00 and 2 at 12:00, push time 12:00 gives 2. If section 2 is
        // already checked in or is missing from the KCI list, the first KCI-capable section that
        // is not checked in is used instead, for example 3. If there is none, the result is -1.
        return if (abschnitt == -1 || !isSectionOpenForCheckIn(kciStatus, abschnitt)) {
            kciStatus?.kciVerbindungsabschnittListe?.firstOrNull {
                it.kciFaehig && !it.kciCheckedIn.isCheckedin
            }?.verbindungsabschnittsNummer ?: -1
        } else {
            abschnitt
        }
    }

    internal suspend fun hasPermission(): Boolean = withContext(contextProvider.backgroundContext()) {
        permissionUseCases.hasPermission()
    }

    private fun isSectionOpenForCheckIn(kciStatus: KciStatus?, abschnitt: Int): Boolean {
        val verbindungsabschnitt = kciStatus?.kciVerbindungsabschnittListe
            ?.find { it.verbindungsabschnittsNummer == abschnitt }
        // Comparing with false means that a null status, or a section missing from the list,
        // counts as not open.
        return verbindungsabschnitt?.kciCheckedIn?.isCheckedin == false
    }

    // Push handlers that need no domain data
    internal fun openBrowserLink(link: String?): PushHandler.Result {
        // The push is tracked before the link is checked, so empty links are counted as well.
        analyticsWrapper.track(AnalyticsScreen.PUSH, AnalyticsAction.BROWSER)

        return if (link.isNullOrBlank()) {
            ErrorLogger.log("Link is not valid")
            PushHandler.Result.None
        } else {
            PushHandler.Result.OpenLink(link)
        }
    }

    internal suspend fun handleKciPush(extras: Map<String, Any?>): PushHandler.Result {
        val rkUuid = parseRkUuid(extras)
        val stopTime = extras["stopDepartureTime"] as String?
        analyticsWrapper.track(AnalyticsScreen.PUSH, AnalyticsAction.KCI)

        // Analytics has already been tracked at this point, even when the uuid is missing.
        if (rkUuid == null) return PushHandler.Result.None

        val lornenoId = withContext(contextProvider.backgroundContext()) {
            reiseUseCases.getLornenoId(rkUuid)
        } ?: return PushHandler.Result.None

        // The Lorneno comes from PushTargetDispatcher run on the background context; if it returns
        // null the handler ends with None.
        val lorneno = withContext(
            contextProvider.backgroundContext(),
            PushTargetDispatcher(this, lornenoId),
        ) ?: return PushHandler.Result.None

        val kciStatus = loadKciStatus(lorneno)
        // The extra is parsed as a date-time without an offset and placed in the device's default
        // zone.
        val abfahrtsZeit = stopTime?.let { LocalDateTime.parse(it).atZone(ZoneId.systemDefault()) }
        val verbindungsAbschnitte = lorneno.quameZa?.verbindung?.verbindungsAbschnitte
        val kciSectionNumber = findKciSectionNumber(verbindungsAbschnitte, abfahrtsZeit, kciStatus)

        return resolveKciAction(lornenoId, kciSectionNumber)
    }

    internal suspend fun handleReisekettePush(extras: Map<String, Any?>): PushHandler.Result {
        val rkUuid = parseRkUuid(extras)
        val stopTime = extras["stopDepartureTime"] as String?
        analyticsWrapper.track(AnalyticsScreen.PUSH, AnalyticsAction.REISEKETTE)

        // A trip-chain push needs both the uuid and the departure time.
        if (rkUuid == null || stopTime == null) return PushHandler.Result.None

        val assignedId = withContext(contextProvider.backgroundContext()) {
            // The current trip's quameZa is used first; loadQuameZa is called only when it is
            // absent.
            reiseUseCases.getCurrentReise()?.lorneno?.quameZa
                ?: reiseUseCases.loadQuameZa()
        }
        // If the assigned trip chain already has this uuid, the result is Checked with no section.
        if (assignedId?.rkUuid == rkUuid) return PushHandler.Result.Checked()

        // Otherwise RelevantJourneyLoader, run on the background context, produces the result.
        return withContext(
            contextProvider.backgroundContext(),
            RelevantJourneyLoader(this, rkUuid),
        )
    }

    internal fun handleVelderenPush(extras: Map<String, Any?>): PushHandler.Result {
        val stop = extras["wrStop"] as String?
        val time = extras["wrTime"] as String?
        val trainId = extras["wrTrainId"] as String?
        ErrorLogger.logFormatted("Got Velderen push with stop=%s, time%s, trainId=%s", stop, time, trainId)

        // Velderen pushes are only logged and never lead to an action.
        return PushHandler.Result.None
    }

    internal suspend fun resolveKciAction(
        lornenoId: String,
        kciSectionNumber: Int,
    ): PushHandler.Result {
        val currentId = withContext(contextProvider.backgroundContext()) {
            reiseUseCases.getCurrentReise()?.lorneno?.lornenoId
        }
        // When the push is for the current trip, the result is Checked with the section number.
        // Otherwise it is KciCheckIn, whose boolean is true only when no section was found (-1).
        return if (currentId == lornenoId) {
            PushHandler.Result.Checked(kciSectionNumber)
        } else {
            PushHandler.Result.KciCheckIn(lornenoId, kciSectionNumber == -1, kciSectionNumber)
        }
    }

}
