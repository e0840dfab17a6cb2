/*
 * Drives an upsell details screen: it builds a UI model from the booking session and the PelteLin
 * status, switches between the PelteLin and Entgelt upsell variants, and adds or removes the
 * upsell by clearing the Warenkorb and rebuilding it with a new list of offer contexts. Results
 * reach the UI through four holders: eventChannel for error dialogs, contentState for password
 * confirmation and back navigation, message for list item progress, and snackbarState for the
 * built UI model. Adding and removing follow the same sequence: post a progress action, note
 * whether provisional Elvenor existed, clear the cart, update it with a timeout, hide progress,
 * then pass a success to handleCartResult or a failure to the matching error mapper. Exceptions
 * that reach either coroutine handler hide progress and show a system error for that action.
 */
package app.booking.state

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BookingSession
import app.api.BookingSession.UpsellSelection
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.booking.details.Direction
import app.booking.ui.AngebotsPositionUiMapper
import app.briroto.PelteLinRepository
import logging.AppLogger
import result.Failure
import result.Success
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.travel.format.yesNo
import app.ticketui.ContingentType
import app.warenkorb3.WarenkorbInteractor
import app.warenkorb3.WarenkorbInteractor.PlatzauswahlError
import db.vendo.android.vendigator.domain.model.peltelin.PelteLinStatus
import db.vendo.android.vendigator.domain.model.beldalin.angebotsKontexte
import db.vendo.android.vendigator.domain.model.beldalin.upsellPelteLin
import db.vendo.android.vendigator.domain.model.beldalin.upsellPelteLinBasis
import db.vendo.android.vendigator.domain.model.beldalin.upsellPelteLinBasisKombiRueck
import db.vendo.android.vendigator.domain.model.beldalin.upsellPelteLinNonOptionalReservierungsAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.upsellPelteLinReiseAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgelt
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgeltBasis
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgeltBasisKombiRueck
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgeltNonOptionalReservierungsAngeboteKontexte
import db.vendo.android.vendigator.domain.model.beldalin.upsellEntgeltReiseAngeboteKontexte
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError
import db.vendo.android.vendigator.domain.model.warenkorb.hasAnyVorlaeufigeElvenor
import upsell.UpsellDetailsUiModel
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UpsellViewModel(
    private val weldeRenRepository: BookingSession,
    private val uiMapper: AngebotsPositionUiMapper,
    private val warenkorbUseCases: WarenkorbInteractor,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
    private val pelteLinUseCases: PelteLinRepository,
) : ViewModel(), ErrorHandlingView, PresenterScope by createPresenterScope(
    contextProvider,
) {
    private val eventChannel = SingleEventLiveData<ErrorDialog>()
    private val contentState = SingleEventLiveData2<PasswordConfirmAction>()
    private val message = MutableLiveData<ListItemAction>()
    /**
     * Starts as null and is filled only when the job in loadContent finishes; trackUpsellAnalytics
     * reads the PelteLin toggle from it.
     */
    private val snackbarState = mutableStateOf<UpsellDetailsUiModel?>(null)

    override fun getEventChannel() = eventChannel
    override fun getContentState() = contentState
    override fun getMessage() = message
    override fun getSnackbarState() = snackbarState

    /**
     * Passed as the context of the add job; when an exception reaches it, including a failed
     * requireNotNull inside that job, it logs the exception, hides the progress item and posts the
     * add-specific system error.
     */
    private val addExceptionHandler = CoroutineExceptionHandler { _, t ->
        AppLogger.e(t, "Creating Warenkorb for upsell offer failed")
        message.postValue(ListItemAction.Hide.instance)
        eventChannel.postValue(ErrorDialog.SystemErrorOnAdd.instance)
    }

    /**
     * Counterpart of addExceptionHandler for the remove job, posting the remove-specific system
     * error.
     */
    private val removeExceptionHandler = CoroutineExceptionHandler { _, t ->
        AppLogger.e(t, "An error occured while clearing the Warenkorb")
        message.postValue(ListItemAction.Hide.instance)
        eventChannel.postValue(ErrorDialog.SystemErrorOnRemove.instance)
    }

    /**
     * Both add and remove read this before clearCart runs, so the value describes the cart as it
     * was before the update.
     */
    fun hasPendingReservation() = weldeRenRepository.getWarenkorb().hasAnyVorlaeufigeElvenor()

    fun trackUpsellAnalytics() {
        // True only when the toggle is selected and its type is BAHN_BONUS; a null UI model or
        // toggle gives false, which is sent through yesNo.
        val pelteLinPunkteBenutzt = snackbarState.value?.pelteLinToggle?.selected == true &&
            snackbarState.value?.pelteLinToggle?.type == ContingentType.BAHN_BONUS
        analyticsWrapper.trackEvent(
            Screen.UPSELL_ANGEBOTSDETAILS,
            AnalyticsEvent.UPSELL_HINZUFUEGEN,
            mapOf("bbPunkteBenutzt" to pelteLinPunkteBenutzt.yesNo()),
        )
    }

    override fun loadContent(preselectedTab: Direction) {
        // These three lookups run synchronously before the job starts, so a missing session value
        // throws IllegalStateException to the caller instead of failing inside the coroutine.
        val angebotsPosition = weldeRenRepository.getAngebotsPosition()
            ?: error("AngebotsPosition missing")
        val upsellSelection = weldeRenRepository.getUpsellSelection()
            ?: error("Upsell selection missing")
        val warenkorb = weldeRenRepository.getWarenkorb()
            ?: error("Warenkorb missing")

        val reisendenListe = weldeRenRepository.reisendenProfil.reisendenListe

        launchJob(
            jobName = "updateUiModel",
        ) {
            // The PelteLin status is loaded on the io context; the UI model is built only after
            // it returns.
            val statusAktuellePelteLinKarte: PelteLinStatus? = withContext(contextProvider.io) {
                pelteLinUseCases.loadStatus()
            }

            val uiModel = uiMapper.createUiModel(
                angebotsPosition,
                upsellSelection,
                warenkorb,
                preselectedTab,
                reisendenListe,
                statusAktuellePelteLinKarte,
            )
            // Observers of snackbarState see the new model only after both the status load and the
            // mapping have completed.
            snackbarState.value = uiModel
        }
    }

    override fun showError() {
        // Tracking happens before the job starts, so the event is sent even if adding later fails.
        trackUpsellAnalytics()
        launchJob(
            jobName = "addUpsell",
            context = addExceptionHandler,
        ) {
            message.postValue(ListItemAction.Add.instance)
            val hasPendingReservation = hasPendingReservation()
            // The cart is cleared first, so the update below reads whatever cart clearCart stored
            // in the session, or the old one if clearing failed.
            clearCart()
            val result = warenkorbUseCases.updateWarenkorbWithTimeout(
                warenkorb = requireNotNull(weldeRenRepository.getWarenkorb()),
                angebotsKontexte = requireNotNull(weldeRenRepository.getUpsellSelection()).allAngebote,
                timeout = Controllable.DEFAULT_INTERVAL.intervalMillis,
            )
            // Progress is hidden before the result is dispatched, for both success and failure.
            message.postValue(ListItemAction.Hide.instance)
            when (result) {
                is Success -> handleCartResult(result.value, hasPendingReservation)
                is Failure -> handleAddFailure(result.value as PlatzauswahlError)
            }
        }
    }

    override fun retry() {
        analyticsWrapper.trackScreen(Screen.UPSELL_ANGEBOTSDETAILS)
    }

    /**
     * A connection error leaves the stored cart alone, while seats not available and any other
     * error also reset the session cart with setWarenkorb(null, true); an expired token posts
     * ConfirmPasswordOnAdd on contentState instead of a dialog.
     */
    fun handleAddFailure(err: PlatzauswahlError) {
        when (err) {
            PlatzauswahlError.ConnectionError -> {
                eventChannel.postValue(ErrorDialog.ConnectivityErrorOnAdd.instance)
            }
            PlatzauswahlError.SeatsNotAvailable -> {
                eventChannel.postValue(ErrorDialog.OfferNoLongerAvailableError.instance)
                weldeRenRepository.setWarenkorb(null, true)
            }
            PlatzauswahlError.TokenExpired -> {
                contentState.postValue(PasswordConfirmAction.ConfirmPasswordOnAdd.instance)
            }
            else -> {
                // Unexpected behaviour or unexpected error
                eventChannel.postValue(ErrorDialog.SystemErrorOnAdd.instance)
                weldeRenRepository.setWarenkorb(null, true)
            }
        }
    }

    /**
     * Same mapping as handleAddFailure but with the remove-specific dialogs and
     * ConfirmPasswordOnRemove; OfferNoLongerAvailableError is shared by both.
     */
    fun handleRemoveFailure(err: PlatzauswahlError) {
        when (err) {
            PlatzauswahlError.ConnectionError -> {
                eventChannel.postValue(ErrorDialog.ConnectivityErrorOnRemove.instance)
            }
            PlatzauswahlError.SeatsNotAvailable -> {
                eventChannel.postValue(ErrorDialog.OfferNoLongerAvailableError.instance)
                weldeRenRepository.setWarenkorb(null, true)
            }
            PlatzauswahlError.TokenExpired -> {
                contentState.postValue(PasswordConfirmAction.ConfirmPasswordOnRemove.instance)
            }
            else -> {
                // Unexpected behaviour or unexpected error
                eventChannel.postValue(ErrorDialog.SystemErrorOnRemove.instance)
                weldeRenRepository.setWarenkorb(null, true)
            }
        }
    }

    /**
     * Rebuilds the session's upsell selection from the flag, true for the PelteLin variant and
     * false for Entgelt, and then reloads content so the UI model shows the chosen variant.
     */
    override fun setBusy(isPeltelinOption: Boolean) {
        val angebotsPosition = weldeRenRepository.getAngebotsPosition()
            ?: error("AngebotsPosition missing")

        // Picks the PelteLin or the Entgelt variant of the upsell. Basis and upsell offers must
        // exist or this throws; the KombiRueck offer and the context lists are passed through even
        // when absent.
        val upsellSelection = if (isPeltelinOption) {
            UpsellSelection(
                angebotsPosition.upsellPelteLinBasis
                    ?: error("BasisReiseAngebot missing"),
                angebotsPosition.upsellPelteLinBasisKombiRueck,
                angebotsPosition.upsellPelteLin
                    ?: error("Upsell missing"),
                angebotsPosition.upsellPelteLinReiseAngeboteKontexte,
                angebotsPosition.upsellPelteLinNonOptionalReservierungsAngeboteKontexte,
            )
        } else {
            UpsellSelection(
                angebotsPosition.upsellEntgeltBasis
                    ?: error("BasisReiseAngebot missing"),
                angebotsPosition.upsellEntgeltBasisKombiRueck,
                angebotsPosition.upsellEntgelt
                    ?: error("Upsell missing"),
                angebotsPosition.upsellEntgeltReiseAngeboteKontexte,
                angebotsPosition.upsellEntgeltNonOptionalReservierungsAngeboteKontexte,
            )
        }
        weldeRenRepository.setUpsellSelection(upsellSelection)
        // Must come after setUpsellSelection, because loadContent reads the selection back from
        // the session.
        loadContent()
    }

    override fun remove() {
        // As with adding, the event is tracked before the job starts.
        analyticsWrapper.trackEvent(Screen.UPSELL_ANGEBOTSDETAILS, AnalyticsEvent.UPSELL_ENTFERNEN)
        launchJob(
            jobName = "removeUpsell",
            context = removeExceptionHandler,
        ) {
            message.postValue(ListItemAction.Remove.instance)
            val hasPendingReservation = hasPendingReservation()
            clearCart()
            // Removal sends the position's own angebotsKontexte rather than the upsell selection's
            // offers, so the rebuilt cart contains the position's offers instead of the upsell.
            val angebotsKontexte = requireNotNull(weldeRenRepository.getAngebotsPosition()).angebotsKontexte
            val result = warenkorbUseCases.updateWarenkorbWithTimeout(
                warenkorb = requireNotNull(weldeRenRepository.getWarenkorb()),
                angebotsKontexte = angebotsKontexte,
                timeout = Controllable.DEFAULT_INTERVAL.intervalMillis,
            )
            message.postValue(ListItemAction.Hide.instance)
            when (result) {
                is Success -> handleCartResult(result.value, hasPendingReservation)
                is Failure -> handleRemoveFailure(result.value as PlatzauswahlError)
            }
        }
    }

    /**
     * With no cart in the session it returns without calling the interactor. On success the
     * returned value is stored with flag true; a failure is only logged, and a null result is
     * ignored, so in both cases the caller goes on to the update.
     */
    suspend fun clearCart() {
        val warenkorb = weldeRenRepository.getWarenkorb() ?: return
        when (val result = warenkorbUseCases.deleteAllPositionen(warenkorb)) {
            is Success -> weldeRenRepository.setWarenkorb(result.value as Warenkorb?, true)
            is Failure -> AppLogger.d("Clearing Warenkorb failed with error ${result.value}")
            null -> {}
        }
    }

    /**
     * Stores the new cart first, then posts exactly one outcome by priority:
     * ResTemporarilyNotBookable, then ResFullyBooked or ResNotBookable, which share a dialog, then
     * lost provisional Elvenor, otherwise Back. For example, a cart reporting ResFullyBooked after
     * an update that began with provisional Elvenor posts only ReservingSeatsFailedInfo, not
     * PreviousSeatSelectionLost.
     */
    fun handleCartResult(
        warenkorb: Warenkorb,
        hatVorlaeufigeElvenorVorUpdate: Boolean,
    ) {
        weldeRenRepository.setWarenkorb(warenkorb, true)
        // A cart without error or details gives an empty list, so the choice falls through to the
        // provisional Elvenor check.
        val errorTypes = warenkorb.error?.details?.map { it.typ } ?: emptyList()
        when {
            errorTypes.contains(WarenkorbError.Typ.ResTemporarilyNotBookable) -> {
                eventChannel.postValue(ErrorDialog.SeatsTemporarilyNotAvailableInfo.instance)
            }
            errorTypes.contains(WarenkorbError.Typ.ResFullyBooked) -> {
                eventChannel.postValue(ErrorDialog.ReservingSeatsFailedInfo.instance)
            }
            errorTypes.contains(WarenkorbError.Typ.ResNotBookable) -> {
                eventChannel.postValue(ErrorDialog.ReservingSeatsFailedInfo.instance)
            }
            // Reached only when the cart reports none of the three reservation errors but
            // provisional Elvenor existed before the update.
            hatVorlaeufigeElvenorVorUpdate -> {
                eventChannel.postValue(ErrorDialog.PreviousSeatSelectionLost.instance)
            }
            else -> {
                contentState.postValue(PasswordConfirmAction.Back.instance)
            }
        }
    }
}
