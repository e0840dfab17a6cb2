/*
 * Finishes a booking after checkout. executeBuchung reads the most recent open booking on the IO
 * context, clears stored open bookings, then verifies that booking (anonymous, with the surname)
 * or checks it, and passes the result to handleConfirmation or handleError. On success the
 * confirmation is stored and the helper loads the Lorneno; its success callback and
 * lornenoExceptionHandler both end in navigation to the confirmation. Progress and outcomes reach
 * the UI only through the loading flag and the events stream, both set with postValue so any
 * thread may write them.
 */
package app.booking5

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BookingSession
import app.api.SettingsStore
import app.auth.SingleEventLiveData2
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timing.ContextProvider
import app.warenkorb3.WarenkorbInteractor
import app.warenkorb3.WarenkorbInteractor.OpenBookingPeriod
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.buchung.CallContext
import db.vendo.android.vendigator.domain.model.buchung.OpenBooking
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.Auftragsbestaetigung
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.includesNewTortaTra
import db.vendo.android.vendigator.domain.model.warenkorb.bestaetigung.getReiseLornenoIds
import kotlinx.coroutines.CoroutineExceptionHandler
import result.Failure
import result.Success
import kotlinx.coroutines.withContext
import timber.log.Timber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * Coroutines launched here run in the PresenterScope that createPresenterScope builds from
 * contextProvider.
 */
class BookingViewModel(
    private val warenkorbUseCases: WarenkorbInteractor,
    private val contextProvider: ContextProvider,
    private val weldeRenRepository: BookingSession,
    private val weldeRenTicketkaufHelper: KciButtonUiModel,
    private val preferencesRepository: SettingsStore,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    val events = SingleEventLiveData2<NavigationEvent>()
    /**
     * Set true when the booking job starts and back to false on each end of that job: handleError,
     * loadLornenoSuccess, both exception handlers and the branch without a short-period booking.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * A failure while loading the Lorneno after a successful booking still leads to the
     * confirmation, because the booking itself went through. Only the spinner is stopped and the
     * return trip flag is set.
     */
    private val lornenoExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "Couldn't load and save Lorneno after Buchung")
            loading.postValue(false)
            weldeRenRepository.setRueckfahrtSelected(true)
            events.postValue(NavigationEvent.NavigateToBookingConfirmation.INSTANCE)
        }
    }

    /**
     * Receives exceptions thrown in the executeBuchung job, including those from the IO calls and
     * from the result casts, and shows the generic booking error rather than the confirmation.
     */
    private val bookingExceptionHandler = object :
        AbstractCoroutineContextElement(CoroutineExceptionHandler.Key),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            Timber.e(exception, "There was an unexpected error in the booking process")
            loading.postValue(false)
            events.postValue(NavigationEvent.ShowBookingError.INSTANCE)
        }
    }

    /**
     * Does not navigate by itself; the spinner stays on until the Lorneno load reports back
     * through loadLornenoSuccess or lornenoExceptionHandler.
     */
    private fun handleConfirmation(auftragsbestaetigung: Auftragsbestaetigung, booking: OpenBooking) {
        // The PelteLin step is only triggered here; the confirmation is still stored and the
        // Lorneno load still runs afterwards.
        if (booking.pelteLinDatenerfassungAusstehend) {
            weldeRenTicketkaufHelper.navigatePelteLin(
                when (booking.context) {
                    CallContext.KATALOG -> Screen.KATALOG_PRUEFEN
                    else -> Screen.PRUEFEN
                },
            )
        }

        weldeRenRepository.setAuftragsbestaetigung(auftragsbestaetigung)

        // The travel date is saved only for orders with a new TortaTra, and only when the product
        // has a first validity time. A null anywhere in that chain skips the save.
        if(auftragsbestaetigung.auftragsType.includesNewTortaTra()) {
            auftragsbestaetigung.produkt?.ersterGeltungszeitpunkt?.toLocalDate()?.let {
                preferencesRepository.setTravelDate(it)
            }
        }

        (if (booking.isAnonym) {
            weldeRenTicketkaufHelper.loadLornenoWithNachname(
                auftragsbestaetigung.auftragsnummer,
                booking.nachname,
                lornenoExceptionHandler,
                ::loadLornenoSuccess,
            )
        } else {
            weldeRenTicketkaufHelper.loadLorneno(
                auftragsbestaetigung.auftragsnummer,
                auftragsbestaetigung.getReiseLornenoIds(),
                lornenoExceptionHandler,
                ::loadLornenoSuccess,
            )
        })
    }

    /**
     * An expired token sends the user to re-authentication; every other ServiceError, for example
     * a server error, shows the generic booking error. Both stop the spinner first.
     */
    private fun handleError(e: ServiceError<*>) {
        loading.postValue(false)
        when (e) {
            ServiceError.TokenExpired -> {
                events.postValue(NavigationEvent.StartReAuth.INSTANCE)
            }

            else -> events.postValue(NavigationEvent.ShowBookingError.INSTANCE)
        }
    }

    @Suppress("CognitiveComplexMethod")
    fun executeBuchung() {
        // The job runs under the key executeBuchungJob with bookingExceptionHandler attached.
        launchUniqueJob("executeBuchungJob", bookingExceptionHandler) {
            loading.postValue(true)
            val firstBooking = withContext(contextProvider.ioContext) {
                warenkorbUseCases.getOpenBooking(OpenBookingPeriod.ShortPeriod)
            }
            if (firstBooking != null) {
                // Stored open bookings are cleared before the verify or check call runs, whatever
                // that call returns.
                withContext(contextProvider.ioContext) {
                    warenkorbUseCases.clearOpenBookings()
                }
                val result = withContext(contextProvider.ioContext) {
                    if (firstBooking.isAnonym) {
                        warenkorbUseCases.verifyBuchung(
                            firstBooking.buchungsId,
                            firstBooking.sendeOnlineTicket,
                            firstBooking.nachname,
                        )
                    } else {
                        warenkorbUseCases.checkBuchung(
                            firstBooking.buchungsId,
                            firstBooking.sendeOnlineTicket,
                        )
                    }
                }
                // If the error or value is not of the cast type, the cast throws and
                // bookingExceptionHandler takes over.
                when (result) {
                    is Failure -> handleError(result.error as ServiceError<*>)
                    is Success -> handleConfirmation(result.value as Auftragsbestaetigung, firstBooking)
                }
            } else {
                // No recent open booking: look for an older one
                val booking = withContext(contextProvider.ioContext) {
                    warenkorbUseCases.getOpenBooking(OpenBookingPeriod.LongPeriod)
                }
                // The spinner stops here because neither outcome of this branch waits for further
                // work.
                loading.postValue(false)
                // An older open booking is cleared through the helper and reported as a booking
                // error; with no open booking at all the user goes to the main activity.
                if (booking != null) {
                    weldeRenTicketkaufHelper.clearOpenBooking()
                    events.postValue(NavigationEvent.ShowBookingError.INSTANCE)
                } else {
                    events.postValue(NavigationEvent.NavigateToMainActivity.INSTANCE)
                }
            }
        }
    }

    /**
     * Passed as a function reference to the helper's Lorneno loads; it leads to the same
     * confirmation screen as lornenoExceptionHandler.
     */
    fun loadLornenoSuccess() {
        loading.postValue(false)
        events.postValue(NavigationEvent.NavigateToBookingConfirmation.INSTANCE)
    }

    /**
     * Clears the open booking through the helper and shows the booking error; the loading flag is
     * left unchanged.
     */
    fun cancel() {
        weldeRenTicketkaufHelper.clearOpenBooking()
        events.postValue(NavigationEvent.ShowBookingError.INSTANCE)
    }

    companion object
}
