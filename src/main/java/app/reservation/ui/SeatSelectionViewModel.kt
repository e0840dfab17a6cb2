/*
 * Drives the seat reservation screen by answering ReservationScreen calls and publishing results
 * through three LiveData streams: eventFlow for error states, seatsLiveData for navigation
 * commands and resultLiveData for display effects such as progress and the reservation UI model.
 * navigateInDirection copies the connection, offer and Warenkorb from the booking session into the
 * base-class state, then calls dismissDialog, which builds the full UI model in a coroutine. Later
 * edits such as showGsdSelection and setRemoveEnabled derive a new model from the last
 * DisplayReservation held in resultLiveData, so they change nothing until one has been posted.
 * navigateBack runs a loader on the IO context and passes the outcome to onWarenkorbLoaded or
 * handleError.
 */
package app.reservation.ui

import androidx.lifecycle.MutableLiveData

import app.auth.SingleEventLiveData
import app.auth.SingleLiveEvent

import app.api.BookingSession
import app.briroto.PelteLinRepository
import app.bridebex.usecase.KundenBridebexUseCase
import app.reservation3.LoadingProgressMapper
import app.reservation3.ReservationDetailUiMapper
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.launchJob
import versioncheck.CorrelationIdManager
import app.timing.ContextProvider
import app.travel.format.yesNo
import app.warenkorb3.WarenkorbInteractor
import app.reservation3.ReservationPositionUtils
import result.Failure
import result.Success
import booking.errors.ErrorDialogState
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.beldalin.AlternativerReservierungsKontext
import db.vendo.android.vendigator.domain.model.warenkorb.Fahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.GSDSelection
import db.vendo.android.vendigator.domain.model.warenkorb.ReservierungsKontextTyp
import db.vendo.android.vendigator.domain.model.warenkorb.WagenUndSitzplatzNummern
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.getPositionForFahrtrichtung
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbElvenorOption

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext

import timber.log.Timber

/**
 * ViewModel for the seat reservation screen.
 */
class SeatSelectionViewModel(
    internal val reservationUiMapper: ReservationDetailUiMapper,
    internal val warenkorbUseCases: WarenkorbInteractor,
    internal val contextProvider: ContextProvider,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val monitoringUseCases: CorrelationIdManager,
    private val weldeRenRepository: BookingSession,
    progressDialogUiMapper: LoadingProgressMapper,
    private val kundenBridebexUseCases: KundenBridebexUseCase,
    internal val pelteLinUseCases: PelteLinRepository
) : WarenkorbViewModel(
    contextProvider,
    weldeRenRepository,
    monitoringUseCases,
    progressDialogUiMapper,
), ReservationScreen {

    /**
     * The getter is renamed for the JVM so that it does not clash with the explicit getEventFlow
     * override below; the same applies to the two streams that follow.
     */
    @get:JvmName("eventFlowData") val eventFlow: SingleEventLiveData<ReservationState> = SingleEventLiveData()
    override fun getEventFlow() = eventFlow

    @get:JvmName("seatsData") val seatsLiveData: SingleLiveEvent<NavigationCommand> = SingleLiveEvent()
    override fun getSeatsLiveData() = seatsLiveData

    @get:JvmName("resultData") val resultLiveData: MutableLiveData<ReservationDisplayEffect> = MutableLiveData()
    override fun getResultLiveData() = resultLiveData

    /**
     * Used only as extra coroutine context for the job launched in navigateBack.
     */
    private val removeReservationContext: CoroutineContext =
        ReservationErrorHandler(CoroutineExceptionHandler.Key, this)

    /**
     * The selection for the section can be null if nothing was chosen yet; only RUECKFAHRT maps to
     * "rueck", and every other direction, HINFAHRT included, maps to "hin".
     */
    override fun showSection(abschnittsNummer: Int) {
        val wagenUndSitzplatzNummern = selectionMap()[abschnittsNummer]
        val fahrtrichtung = currentFahrtrichtung()
        val direction = if (fahrtrichtung == Fahrtrichtung.RUECKFAHRT) "rueck" else "hin"
        seatsLiveData.postValue(
            NavigationCommand.NavigateToGSD(
                abschnittsNummer,
                wagenUndSitzplatzNummern,
                direction
            )
        )
    }

    /**
     * Writing into the shared map replaces any earlier selection for the same section number; the
     * rebuild that follows silently does nothing without a Warenkorb or a posted
     * DisplayReservation.
     */
    override fun showGsdSelection(selection: GSDSelection) {
        selectionMap()[selection.abschnittsNummer] = selection.selection
        updateWarenkorbState(selectionMap())
    }

    /**
     * Tracking runs before the Warenkorb is saved: true is tracked as SITZPLATZ_AENDERN and false
     * as SITZPLATZ_HINZUFUEGEN.
     */
    override fun addReservation(updateSeats: Boolean) {
        trackSeatAction(updateSeats)
        persistWarenkorb()
    }

    override fun setRemoveEnabled(isRemoveEnabled: Boolean) {
        // updateKombi runs first, so updateReservationState reads isKombiEnabled() only after it.
        updateKombi(isRemoveEnabled)
        updateReservationState(isRemoveEnabled)
    }

    override fun navigateBack() {
        // Progress is shown before the job starts, and only with a Warenkorb (without one no job
        // runs); it is hidden only inside the job.
        if (currentWarenkorb() != null) resultLiveData.postValue(ReservationDisplayEffect.ShowProgress)
        // Tracking runs even when there is no Warenkorb and no job is launched.
        trackInclusiveOption()
        // The Warenkorb is captured once, so the loader works on this instance even if the shared
        // state changes while the job runs.
        val warenkorb = currentWarenkorb()
        if (warenkorb != null) {
            launchJob(jobName = "removeReservationJob", context = removeReservationContext) {
                val result = withContext(
                    contextProvider.ioContext,
                    ReservationIdsLoader(warenkorb, this@SeatSelectionViewModel)
                )
                // Progress is hidden before branching, so it is hidden on both Success and
                // Failure.
                resultLiveData.postValue(ReservationDisplayEffect.HideProgress)
                if (result is Success) {
                    onWarenkorbLoaded(result.value)
                } else if (result is Failure) {
                    handleError(result.error)
                }
            }
        }
    }

    override fun dismissDialog() {
        // Without a Warenkorb nothing is shown or fetched.
        val oldWarenkorb = currentWarenkorb() ?: return
        // Takes the first Warenkorb position for which findPositionForOffer returns non-null
        // against the first offer; currentAngebote() must not be empty, because first() throws on
        // an empty list.
        val oldPosition = oldWarenkorb.positionen.firstNotNullOfOrNull { position ->
            ReservationPositionUtils.findPositionForOffer(
                position,
                currentAngebote().first()
            )
        }
        // A null position yields a null kontextTyp, which is not in the list, so isAlternative is
        // false.
        val isAlternative =
            oldPosition?.kontextTyp in listOf(
                ReservierungsKontextTyp.ENTGELT_GALROLIO,
                ReservierungsKontextTyp.ENTGELT_PELTELIN
            )
        setEntgeltFlag(isAlternative)

        // The traveller list is read before the job starts, so the model uses the list as it stood
        // when dismissDialog was called.
        val welvovel = weldeRenRepository.reisendeninformation.reisendenListe

        // Runs in a coroutine because resolveRequiredPoints is a suspend function; the PelteLin
        // status is fetched on the IO context before the model is built.
        launchJob(jobName = "updateUi") {
            val pelteLinStatus = withContext(
                contextProvider.ioContext,
                ReservationFetcher(this@SeatSelectionViewModel)
            )
            resultLiveData.postValue(
                ReservationDisplayEffect.DisplayReservation(
                    reservationUiMapper.buildUiModel(
                        verbindung = currentVerbindung(),
                        angebot = currentAngebote().first(),
                        warenkorb = oldWarenkorb,
                        position = oldPosition,
                        sections = selectionMap(),
                        isKombi = isEntgeltReservation(),
                        fahrtrichtung = currentFahrtrichtung(),
                        requiredPoints = resolveRequiredPoints(currentAngebote().first().alternative),
                        isRueckFahrt = isRueckfahrtVisible(),
                        welvovel = welvovel,
                        pelteLinStatus = pelteLinStatus,
                    )
                )
            )
        }
    }

    override fun navigateInDirection(fahrtrichtung: Fahrtrichtung) {
        // Any direction other than HINFAHRT or RUECKFAHRT yields null and takes the error path
        // below.
        val verbindung = when (fahrtrichtung) {
            Fahrtrichtung.HINFAHRT -> weldeRenRepository.hinVerbindung
            Fahrtrichtung.RUECKFAHRT -> weldeRenRepository.rueckVerbindung
            else -> null
        }
        val angebot = weldeRenRepository.reservierungsAngebot
        val warenkorb = weldeRenRepository.warenkorb

        // Each missing piece is logged separately, but only one system error effect is posted.
        if (verbindung == null || angebot == null || warenkorb == null) {
            if (verbindung == null) Timber.e("Verbindung not found in Repository")
            if (angebot == null) Timber.e("Reservierungen not found in Repository")
            if (warenkorb == null) Timber.e("Warenkorb not found in Repository")
            warenkorbEffects().postValue(
                WarenkorbEffect.ShowSystemError(
                    resolveStateForContext()
                )
            )
            return
        }
        // The state must be set before dismissDialog, which reads the connection, offers and
        // direction from it.
        setVerbindung(verbindung)
        setAngebote(listOf(angebot))
        setFahrtrichtung(fahrtrichtung)
        dismissDialog()
    }

    override fun start() {
        analyticsWrapper.trackScreen(Screen.ELVENOR)
    }

    /**
     * The error argument is ignored; the target depends only on the session's call context.
     */
    override fun handleEvent(error: ErrorDialogState) {
        if (weldeRenRepository.callContext == CallContext.UPGRADE_1_KLASSE_FROM_TICKET) {
            seatsLiveData.postValue(
                NavigationCommand.NavigateBackToReise
            )
        } else {
            seatsLiveData.postValue(
                NavigationCommand.NavigateToDallaTo
            )
        }
    }

    /**
     * Returns the points or units shown as required for an alternative reservation. A null context
     * yields 0, and a PELTELIN context without a point value also yields 0.
     */
    internal suspend fun resolveRequiredPoints(kontext: AlternativerReservierungsKontext?): Int {
        return when (kontext?.kontextTyp) {
            null -> 0

            // For GALROLIO the total of free units comes from the use case, and the context's own
            // values are not read.
            AlternativerReservierungsKontext.KontextTyp.GALROLIO ->
                kundenBridebexUseCases.getEinheitenFreiGesamt()

            AlternativerReservierungsKontext.KontextTyp.PELTELIN ->
                kontext.benoetigtePelteLinPunkte ?: 0
        }
    }

    private fun resolveStateForContext(): ErrorDialogState =
        when (weldeRenRepository.callContext) {
            // Both call contexts that start from a Reise map to InternalErrorFromReise, and every
            // other context maps to InternalError.
            CallContext.UPGRADE_1_KLASSE_FROM_TICKET,
            CallContext.BUY_TICKET_FROM_GEMERKTE_REISE -> ErrorDialogState.InternalErrorFromReise

            else -> ErrorDialogState.InternalError
        }

    private fun updateReservationState(isRemoveEnabled: Boolean) {
        // LiveData.value does not yet show a value posted with postValue until the main thread
        // applies it, so a rebuild that runs right after another post can start from the older
        // model.
        val currentState = resultLiveData.value as? ReservationDisplayEffect.DisplayReservation
        currentState?.uiModel?.let {
            resultLiveData.postValue(
                ReservationDisplayEffect.DisplayReservation(
                    reservationUiMapper.updateSelection(
                        oldUiModel = it,
                        angebot = currentAngebote().first(),
                        isRemoveEnabled = isRemoveEnabled,
                        isKombi = isKombiEnabled()
                    )
                )
            )
        }
    }

    private fun updateWarenkorbState(sections: Map<Int, WagenUndSitzplatzNummern>) {
        val oldWarenkorb = currentWarenkorb() ?: return
        (resultLiveData.value as? ReservationDisplayEffect.DisplayReservation)?.uiModel?.let {
            resultLiveData.postValue(
                ReservationDisplayEffect.DisplayReservation(
                    reservationUiMapper.updateForDirection(
                        oldUiModel = it,
                        verbindung = currentVerbindung(),
                        angebot = currentAngebote().first(),
                        warenkorb = oldWarenkorb,
                        sections = sections,
                        fahrtrichtung = currentFahrtrichtung()
                    )
                )
            )
        }
    }

    fun onWarenkorbLoaded(newWarenkorb: Warenkorb) = applyWarenkorb(newWarenkorb)

    fun persistWarenkorb() = saveWarenkorb(warenkorbUseCases, isRueckfahrtVisible())

    /**
     * The when covers all five errors: both network errors map to ConnectionError, the two server
     * failures carry a short correlation ID, and an expired token leads to password confirmation.
     */
    fun handleError(error: WarenkorbInteractor.DeletePositionenError) {
        when (error) {
            WarenkorbInteractor.DeletePositionenError.ConnectionError,
            WarenkorbInteractor.DeletePositionenError.NetworkTimeout ->
                eventFlow.postValue(ReservationState.ConnectionError)

            WarenkorbInteractor.DeletePositionenError.DeleteFailedError ->
                eventFlow.postValue(ReservationState.DeleteFailed(monitoringUseCases.getShortCorrelationId()))

            WarenkorbInteractor.DeletePositionenError.SystemError ->
                eventFlow.postValue(ReservationState.ReservationFailed(monitoringUseCases.getShortCorrelationId()))

            WarenkorbInteractor.DeletePositionenError.TokenExpired ->
                seatsLiveData.postValue(NavigationCommand.StartConfirmPasswordForRemoveReservation)
        }
    }

    fun trackSeatAction(updateSeats: Boolean) {
        if (updateSeats) {
            analyticsWrapper.trackEvent(Screen.ELVENOR, AnalyticsEvent.SITZPLATZ_AENDERN)
        } else {
            analyticsWrapper.trackEvent(Screen.ELVENOR, AnalyticsEvent.SITZPLATZ_HINZUFUEGEN)
        }
    }

    fun trackInclusiveOption() {
        // Only the first reservation of the first position in the current direction is checked; if
        // any step is null, for example with no Warenkorb, the comparison is false and "inklusive"
        // is tracked as no.
        val isInclusive =
            currentWarenkorb()?.getPositionForFahrtrichtung(currentFahrtrichtung())?.reservierungsPositionen
                ?.filter { it.fahrtrichtung == currentFahrtrichtung() }?.firstOrNull()
                ?.reservierungen?.firstOrNull()?.option == WarenkorbElvenorOption.INKLUSIVE

        analyticsWrapper.trackEvent(
            Screen.ELVENOR,
            AnalyticsEvent.SITZPLATZ_ENTFERNEN,
            mapOf("inklusive" to isInclusive.yesNo())
        )
    }

    companion object
}
