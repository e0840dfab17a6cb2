package db.vendo.android.vendigator.presentation.buchung

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.buchung.OpenBooking
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.includesNewTortaTra
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.reiseLornenoIds
import fc.CoroutineScopeOwner
import fc.createScope
import fc.launch
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import ld.AnalyticsScreen
import nh.NavigationEventLiveData
import oq.WeldeRenTicketkaufHelper
import tl.WarenkorbUseCases
import ul.WeldeRenRepository
import ul.PreferencesRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import app.timing.ContextProvider

class MspExecuteOpenBookingViewModel(
    private val warenkorbUseCases: WarenkorbUseCases,
    private val contextProvider: ContextProvider,
    private val weldeRenRepository: WeldeRenRepository,
    private val weldeRenTicketkaufHelper: WeldeRenTicketkaufHelper,
    private val preferencesRepository: PreferencesRepository
) : ViewModel(), CoroutineScopeOwner by createScope(contextProvider) {
    val navigationEvent = NavigationEventLiveData()
    val loading = MutableLiveData<Boolean>()

    /**
     * Failures after a confirmed booking still move on to LornenoLoaded, because the booking
     * has gone through; marking the flow dirty forces stored data to be reloaded.
     */
    private val lornenoExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "Couldn't load and save Lorneno after Buchung")
        loading.value = false
        weldeRenRepository.setDirty(true)
        navigationEvent.value = BuchungNavigationEvent.LornenoLoaded
    }

    /**
     * Any uncaught error in executeBooking ends the flow with Finished and clears the spinner, so
     * the user is never left on a loading screen.
     */
    private val bookingExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception, "There was an unexpected error in the booking process")
        loading.value = false
        navigationEvent.value = BuchungNavigationEvent.Finished
    }

    private fun getPruefenAction(context: CallContext) =
        if (context == CallContext.KATALOG) AnalyticsScreen.KATALOG_PRUEFEN else AnalyticsScreen.PRUEFEN

    private fun handleConfirmation(auftragsbestaetigung: Auftragsbestaetigung, booking: OpenBooking) {
        if (booking.pelteLinDatenerfassungAusstehend) {
            weldeRenTicketkaufHelper.handlePelteLin(getPruefenAction(booking.context))
        }

        // The Auftragsbestaetigung is stored before the Lorneno calls start, so later screens
        // have it even if those calls fail.
        weldeRenRepository.setAuftragsbestaetigung(auftragsbestaetigung)

        // Only orders that include a new TortaTra store a Geltungsdatum, and only when the product
        // has a first validity time.
        if (auftragsbestaetigung.auftragsType.includesNewTortaTra()) {
            auftragsbestaetigung.produkt?.ersterGeltungszeitpunkt?.let {
                preferencesRepository.setGeltungsdatum(it.toLocalDate())
            }
        }

        // Anonymous bookings are looked up by Auftragsnummer plus the delivery last name;
        // logged-in bookings use the Reise Lorneno IDs instead.
        if (booking.isAnonym) {
            weldeRenTicketkaufHelper.ticketkaufAnonym(
                auftragsnummer = auftragsbestaetigung.auftragsnummer,
                deliveryLastName = booking.nachname,
                exceptionHandler = lornenoExceptionHandler,
                onSuccess = ::loadLornenoSuccess
            )
        } else {
            weldeRenTicketkaufHelper.ticketkaufReise(
                auftragsnummer = auftragsbestaetigung.auftragsnummer,
                reiseLornenoIds = auftragsbestaetigung.reiseLornenoIds,
                exceptionHandler = lornenoExceptionHandler,
                onSuccess = ::loadLornenoSuccess
            )
        }
    }

    private fun handleError(error: ServiceError) {
        loading.value = false
        // Only an expired token gets its own navigation event; every other service error simply
        // finishes the flow.
        if (error == ServiceError.TokenExpired) navigationEvent.value = BuchungNavigationEvent.TokenExpired
        else navigationEvent.value = BuchungNavigationEvent.Finished
    }

    fun cancelBooking() {
        weldeRenTicketkaufHelper.clearFlow()
        navigationEvent.value = BuchungNavigationEvent.Finished
    }

    fun executeBooking() {
        launch("executeBuchungJob", bookingExceptionHandler) {
            loading.value = true

            // A null BOOK step means there is no booking left to execute, so the else branch
            // checks whether the flow already reached the Lorneno stage.
            val openBooking = withContext(contextProvider.ioContext) {
                warenkorbUseCases.loadStep(WarenkorbUseCases.BookingStep.BOOK)
            }

            if (openBooking != null) {
                // The Lorneno is saved only after a confirmed booking, so a saved Lorneno
                // always follows a confirmation.
                val result = withContext(contextProvider.ioContext) {
                    if (openBooking.isAnonym) {
                        warenkorbUseCases.confirmAnonymousBooking(openBooking.buchungsId, openBooking.sendeOnlineTicket, openBooking.nachname)
                    } else {
                        warenkorbUseCases.confirmBooking(openBooking.buchungsId, openBooking.sendeOnlineTicket)
                    }
                }
                // loading stays true on success, because loadLornenoSuccess or
                // lornenoExceptionHandler clears it later.
                when (result) {
                    is ResultSuccess -> {
                        withContext(contextProvider.ioContext) {
                            warenkorbUseCases.saveLorneno()
                        }
                        handleConfirmation(result.value, openBooking)
                    }
                    is ErrorResult -> handleError(result.value)
                }
            } else {
                val loadLorneno = withContext(contextProvider.ioContext) {
                    warenkorbUseCases.loadStep(WarenkorbUseCases.BookingStep.LOAD_LORNENO)
                }

                loading.value = false

                // A pending LOAD_LORNENO step means the booking already completed earlier, so
                // the flow is cleared and finished instead of being reported as failed.
                if (loadLorneno != null) {
                    weldeRenTicketkaufHelper.clearFlow()
                    navigationEvent.value = BuchungNavigationEvent.Finished
                } else {
                    navigationEvent.value = BuchungNavigationEvent.BookingFailed
                }
            }
        }
    }

    /**
     * Public because it is handed as the onSuccess callback to the ticketkauf helper.
     */
    fun loadLornenoSuccess() {
        loading.value = false
        navigationEvent.value = BuchungNavigationEvent.LornenoLoaded
    }

    companion object
}
