package app.navigation2

import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData
import app.consent2.ConsentManager
import app.lorneno.LornenoReiseManager
import logging.AppLogger
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob as launchJobWithErrorHandler
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.reise.Lorneno
import db.vendo.android.vendigator.domain.model.reise.kci.KciStatus
import db.vendo.android.vendigator.domain.model.beldalin.Verbindungsabschnitt
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.util.UUID
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

internal class PushViewModel(
    internal val reiseUseCases: LornenoReiseManager,
    private val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    private val permissionUseCases: ConsentManager
) : ViewModel(), TripDetailsContract, PresenterScope by createPresenterScope(contextProvider) {

    private val navigationEvents = SingleEventLiveData<NavigationAction>()
    private val handlingState = PushErrorHandler(CoroutineExceptionHandler)

    override fun getScreenState(): SingleEventLiveData<NavigationAction> = navigationEvents

    @Suppress("UNCHECKED_CAST")
    override fun trackAnalytics(map: Map<*, *>) {
        val extras = map as Map<String, String>
        launchJobWithErrorHandler(
            "pushHandling",
            handlingState
        ) {
            // Consent is checked before anything else, so no push target is acted on and no target
            // event is tracked until consent is accepted. Only the consent layer is requested
            // instead.
            navigationEvents.postValue(if (!requestPermissionState()) {
                NavigationAction.StartConsentLayer.INSTANCE
            } else when (extras["target"]) {
                "KCI" -> processKciPush(extras)
                "BROWSER" -> openLink(extras["link"])
                "VELDEREN" -> processVelderenPush(extras)
                "SUCHE", "UMPLATZIERUNG", "REISEKETTE" -> processReiseketteDeepLink(extras)
                // A push without a target, or with an unknown one, only brings the app to the
                // foreground.
                null -> NavigationAction.StartAppIfNotRunning.INSTANCE
                else -> NavigationAction.StartAppIfNotRunning.INSTANCE
            })
        }
    }

    private fun openLink(link: String?): NavigationAction {
        analyticsWrapper.trackEvent(Screen.PUSH, AnalyticsEvent.BROWSER)
        // Null, empty and whitespace-only links fall back to starting the app rather than opening
        // a URL.
        return if (link.isNullOrBlank().not()) {
            NavigationAction.OpenUrl(link!!)
        } else {
            AppLogger.debug("Link is not valid")
            NavigationAction.StartAppIfNotRunning.INSTANCE
        }
    }

    //region Push handling
    private suspend fun processKciPush(extras: Map<String, String>): NavigationAction {
        val rkUuid: UUID? = parseRkUuid(extras)
        val stopDepartureTime: String? = extras["stopDepartureTime"]

        analyticsWrapper.trackEvent(Screen.PUSH, AnalyticsEvent.KCI)

        // A missing or unparsable rkUuid ends handling here. The KCI event has already been
        // tracked at this point.
        if (rkUuid == null) return NavigationAction.StartAppIfNotRunning.INSTANCE

        // Each lookup can yield null, and any null falls back to starting the app, so later steps
        // always have a recon context ID and a journey.
        val reconContextId: String = withContext(contextProvider.context()) {
            reiseUseCases.getReconContext2(rkUuid)
        } ?: return NavigationAction.StartAppIfNotRunning.INSTANCE

        val journey: Lorneno = withContext(
            contextProvider.context(),
            FetchJourneyCoroutine(this, reconContextId)
        ) as Lorneno? ?: return NavigationAction.StartAppIfNotRunning.INSTANCE

        val kciStatus = fetchKciStatus(journey)

        // The extra must be an ISO local date-time such as 2024-01-01T10:15, otherwise parsing
        // throws. It is read in the device's default zone.
        val timeOfTheTouchedSection = stopDepartureTime?.let { LocalDateTime.parse(it) }?.atZone(ZoneId.systemDefault())

        val connectionSectionNumber = findSectionNumber(
            connectionSections = journey.quameZa?.verbindung?.verbindungsAbschnitte,
            touchedSectionTime = timeOfTheTouchedSection,
            kciStatus = kciStatus
        )

        // Here connectionSectionNumber is either a section number or -1.
        return buildCheckInResult(
            lornenoId = reconContextId,
            connectionSectionNumber = connectionSectionNumber
        )
    }

    /**
     * Builds navigation action for the deep link dispatch. If the Lorneno ID matches the one
     * of the next Lorneno, the relevant journey is started. Otherwise the journey details of
     * the passed Lorneno are opened.
     */
    private suspend fun buildCheckInResult(
        lornenoId: String,
        connectionSectionNumber: Int
    ): NavigationAction {

        val currentId = withContext(contextProvider.context()) {
            reiseUseCases.findNaechsteLorneno()?.lorneno?.lornenoId
        }

        // Only the next upcoming Lorneno opens the relevant journey directly. Any other opens
        // its details view.
        return if (currentId == lornenoId) {
            NavigationAction.StartRelevanteReise(connectionSectionNumber)
        } else {
            NavigationAction.StartQuameZaWithLorneno(
                lornenoId,
                connectionSectionNumber == -1,
                connectionSectionNumber
            )
        }
    }

    /**
     * A malformed UUID is logged and treated like a missing one, so it does not abort the push.
     */
    private fun parseRkUuid(extras: Map<String, String>): UUID? = try {
        extras["rkUuid"]?.let { UUID.fromString(it) }
    } catch (exception: IllegalArgumentException) {
        AppLogger.error(exception, "cannot parse rkuuid")
        null
    }

    /**
     * Determines the connection section number of the push: the section departing at the touched
     * time if it is not checked in yet, otherwise the first check-in capable section that is not
     * checked in yet. Returns -1 if there is none.
     */
    private fun findSectionNumber(
        connectionSections: List<Verbindungsabschnitt>?,
        touchedSectionTime: ZonedDateTime?,
        kciStatus: KciStatus?
    ): Int {
        var connectionSectionNumber = if (connectionSections == null) {
            -1
        } else {
            // isEqual compares instants, so a departure stored with a different offset still
            // matches. Without a touched time, nothing matches.
            connectionSections.find {
                //we want to find proper section with nunber based on the departure date
                touchedSectionTime?.isEqual(it.abgangsDatum) == true
            }?.nummer ?: -1
        }

        // The KCI list is searched when no section departs at the touched time, or when
        // isCheckedIn is false for the found section. That happens when the section is checked in
        // or missing from the KCI list. The first section in list order that can check in and is
        // not checked in yet wins.
        if (connectionSectionNumber == -1 || !isCheckedIn(kciStatus, connectionSectionNumber)) {
            connectionSectionNumber = kciStatus?.kciVerbindungsabschnittListe?.find {
                it.kciFaehig && it.kciCheckedIn.isCheckedin().not()
            }?.verbindungsabschnittsNummer ?: -1
        }

        return connectionSectionNumber
    }

    // true if the section with the given number exists and is not checked in yet
    private fun isCheckedIn(
        kciStatus: KciStatus?,
        connectionSectionNumber: Int,
    ) = kciStatus?.kciVerbindungsabschnittListe
        ?.find { it.verbindungsabschnittsNummer == connectionSectionNumber }
        ?.kciCheckedIn?.isCheckedin()?.not() ?: false

    private suspend fun fetchKciStatus(lorneno: Lorneno): KciStatus? {

        // Without a ticket reference or trip UUID no status is requested. A null status makes
        // findSectionNumber return -1.
        val kciTicketRefId = lorneno.kciTicketRefId ?: return null
        val tripUuid = lorneno.verbindungsInformation?.tripUuid ?: return null
        return withContext(contextProvider.context()) {
            reiseUseCases.getKciStatus(kciTicketRefId, tripUuid)
        }
    }

    private suspend fun processReiseketteDeepLink(extras: Map<String, String>): NavigationAction {
        val rkUuid = parseRkUuid(extras)
        val stopDepartureTime = extras["stopDepartureTime"]

        analyticsWrapper.trackEvent(Screen.PUSH, AnalyticsEvent.REISEKETTE)

        // Both the UUID and the departure time are required, although the time is not used beyond
        // this check.
        if (rkUuid == null || stopDepartureTime == null) {
            return NavigationAction.StartAppIfNotRunning.INSTANCE
        }

        // The next Lorneno's details are preferred. The next trip is fetched only when those
        // are absent.
        val quameZa = withContext(contextProvider.context()) {
            (reiseUseCases.findNaechsteLorneno()?.lorneno?.quameZa ?: reiseUseCases.getNaechsteReise())
        }

        // rkUuid is compared with equals, so only an identical UUID counts as the journey already
        // at hand.
        return if (quameZa?.rkUuid == rkUuid) {
            //we have requested journey on here, let user see it
            NavigationAction.StartRelevanteReise(-1)
        } else {
            return withContext(contextProvider.context(), ResolveRelevantJourneyCoroutine(this, rkUuid))
        }


    }

    private fun processVelderenPush(extras: Map<String, String>): NavigationAction {
        val wrStop = extras["wrStop"]
        val wrTime = extras["wrTime"]
        val wrTrainId = extras["wrTrainId"]
        // Velderen pushes are only logged. The app is started without opening any specific
        // view.
        AppLogger.info("Got Velderen push with stop=%s, time%s, trainId=%s", wrStop, wrTime, wrTrainId)
        return NavigationAction.StartAppIfNotRunning.INSTANCE
    }
    //endregion

    // region Permission state
    private suspend fun requestPermissionState() = withContext(contextProvider.context()) {
        // This runs on the provider's context, like the other use-case calls.
        permissionUseCases.isConsentAccepted()
    }
    //endregion

}
