/*
 * Drives a cross-sell configuration screen: it shows an offer item built from the booking
 * session's cross-sell selection and, on add, empties the session's Warenkorb and refills it with
 * all of the selection's offers, under a timeout. The booking session is shared state: it is read
 * for the selection and Warenkorb and written back through setWarenkorb after each outcome.
 * Results reach the UI through four holders: bottom sheet state, one-shot navigation, Compose
 * state for the offer, and one-shot error dialogs. Any uncaught throwable in the add job goes to
 * exceptionHandler, which hides the sheet and reports a system error.
 */
package app.crosssell2

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.api.BookingSession
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.katalog3.KatalogKonfigUiModel
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.travel.TortatraOfferItemFactory
import app.warenkorb3.WarenkorbInteractor
import result.Failure
import result.Success
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError
import db.vendo.android.vendigator.domain.model.warenkorb.hasAnyVorlaeufigeElvenor
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger

/**
 * The PresenterScope that addUpsell launches in is delegated to a scope created from
 * contextProvider.
 */
class UpsellViewModel(
    private val contextProvider: ContextProvider,
    private val bookingFlowRepository: BookingSession,
    private val warenkorbUseCases: WarenkorbInteractor,
    private val uiMapper: TortatraOfferItemFactory,
    private val analyticsWrapper: AnalyticsWrapper,
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    /**
     * Plain MutableLiveData keeps its last value, so an observer that subscribes late still sees
     * whether the sheet is in Add or Hide state.
     */
    val bottomSheetEvents = MutableLiveData<UpsellSheetEvent>()
    val navigationEvents = SingleEventLiveData2<UpsellNavigationEvent>()
    /**
     * Stays null until loadUpsellOffer finds a TortaTra offer in the session.
     */
    val upsellOffer = mutableStateOf<KatalogKonfigUiModel?>(null)
    val errorEvents = SingleEventLiveData<UpsellErrorDialog>()

    fun trackConfigurationStart() {
        analyticsWrapper.trackScreen(Screen.CROSSSELL_KONFIGURATION)
    }

    fun loadUpsellOffer() {
        val offerItem = bookingFlowRepository.crossSellSelection?.tortatraInfo?.let {
            uiMapper.createOverviewItem(it)
        }

        // A missing TortaTra offer leaves upsellOffer unchanged and only logs the problem.
        offerItem?.let { bcItem ->
            upsellOffer.value = bcItem
        } ?: AppLogger.d("BC Angebot should not be null")
    }

    fun addUpsell() {
        analyticsWrapper.trackEvent(Screen.CROSSSELL_KONFIGURATION, AnalyticsEvent.CROSSSELL_HINZUFUEGEN)

        // The job is keyed by UPSELL_ACTION_KEY, and exceptionHandler receives anything it throws,
        // including the requireNotNull failures below.
        launchUniqueJob(UPSELL_ACTION_KEY, exceptionHandler) {
            bottomSheetEvents.value = UpsellSheetEvent.Add

            // Read before the Warenkorb is cleared and replaced, because afterwards the session no
            // longer holds the earlier provisional reservations.
            val wasTemporaryReservation = hasPendingReservation()

            // With no Warenkorb in the session, clearing is skipped and requireNotNull below
            // throws, so the exceptionHandler dialog is shown.
            bookingFlowRepository.warenkorb?.let { warenkorb ->
                when (val result = warenkorbUseCases.deleteAllPositionen(warenkorb)) {
                    is Success -> {
                        // Stores the emptied Warenkorb so the update below starts from it rather
                        // than from the old positions.
                        bookingFlowRepository.setWarenkorb(result.value as Warenkorb?, true)
                    }

                    is Failure -> {
                        // A failed clear is only logged, and the update still runs against the
                        // uncleared Warenkorb.
                        AppLogger.d("Clearing Warenkorb failed with error ${result.error}")
                    }

                    null -> {}
                }
            }

            val warenkorb = requireNotNull(bookingFlowRepository.warenkorb)
            val bcPlusData = requireNotNull(bookingFlowRepository.crossSellSelection)
            // The timeout is taken from Controllable.DEFAULT_INTERVAL, not chosen per call.
            val timeout = Controllable.DEFAULT_INTERVAL.intervalMillis

            val result = warenkorbUseCases.updateWarenkorbWithTimeout(warenkorb, bcPlusData.allAngebote, timeout)

            // The sheet is hidden before either outcome is dispatched, so no dialog or navigation
            // appears while it is still showing.
            bottomSheetEvents.value = UpsellSheetEvent.Hide

            when (result) {
                is Success -> {
                    handleAddSuccess(result.value, wasTemporaryReservation)
                }

                is Failure -> {
                    // The error is cast to PlatzauswahlError; any other type throws and ends in
                    // exceptionHandler.
                    handleAddError(result.error as WarenkorbInteractor.PlatzauswahlError)
                }
            }
        }
    }

    /**
     * ConnectionError keeps the Warenkorb, so the user can retry. SeatsNotAvailable and the
     * fallback branch clear it from the session. TokenExpired leaves it and asks for password
     * confirmation instead of showing a dialog.
     */
    fun handleAddError(err: WarenkorbInteractor.PlatzauswahlError) {
        when (err) {
            WarenkorbInteractor.PlatzauswahlError.ConnectionError -> {
                errorEvents.value = UpsellErrorDialog.ConnectivityErrorOnAdd
            }

            WarenkorbInteractor.PlatzauswahlError.SeatsNotAvailable -> {
                errorEvents.value = UpsellErrorDialog.OfferNoLongerAvailableError
                bookingFlowRepository.setWarenkorb(null, true)
            }

            WarenkorbInteractor.PlatzauswahlError.TokenExpired -> {
                navigationEvents.value = UpsellNavigationEvent.ConfirmPasswordOnAdd
            }

            else -> {
                errorEvents.value = UpsellErrorDialog.SystemErrorOnAdd
                bookingFlowRepository.setWarenkorb(null, true)
            }
        }
    }

    /**
     * The Warenkorb is stored before it is checked, and the first matching branch wins. For
     * example, details listing both ResFullyBooked and ResTemporarilyNotBookable give
     * SeatsTemporarilyNotAvailableInfo. Lost provisional seats are reported only when no
     * reservation error is present, and a null error counts as an empty list.
     */
    fun handleAddSuccess(warenkorb: Warenkorb, wasTemporaryBooking: Boolean) {
        bookingFlowRepository.setWarenkorb(warenkorb, true)
        val errorTypes = warenkorb.error?.details.orEmpty().map { it.typ }

        when {
            errorTypes.contains(WarenkorbError.Typ.ResTemporarilyNotBookable) -> {
                errorEvents.value = UpsellErrorDialog.SeatsTemporarilyNotAvailableInfo
            }

            errorTypes.contains(WarenkorbError.Typ.ResFullyBooked) -> {
                errorEvents.value = UpsellErrorDialog.ReservingSeatsFailedInfo
            }

            errorTypes.contains(WarenkorbError.Typ.ResNotBookable) -> {
                errorEvents.value = UpsellErrorDialog.ReservingSeatsFailedInfo
            }

            wasTemporaryBooking -> {
                errorEvents.value = UpsellErrorDialog.PreviousSeatSelectionLost
            }

            else -> {
                navigationEvents.value = UpsellNavigationEvent.Back
            }
        }
    }

    /**
     * The session Warenkorb may be null here, and the extension is called on that nullable value.
     */
    fun hasPendingReservation(): Boolean {
        return bookingFlowRepository.warenkorb.hasAnyVorlaeufigeElvenor()
    }

    sealed class UpsellSheetEvent {
        data object Hide : UpsellSheetEvent()
        data object Add : UpsellSheetEvent()
    }

    sealed class UpsellNavigationEvent {
        data object Back : UpsellNavigationEvent()
        data object ConfirmPasswordOnAdd : UpsellNavigationEvent()
    }

    /**
     * Holds string resource ids for one dialog plus the actions for its buttons. The secondary
     * button and both actions default to null, and only ConnectivityErrorOnAdd sets a secondary
     * button and RETRY_ADD.
     */
    sealed class UpsellErrorDialog(
        val titleRes: Int,
        val messageRes: Int,
        val buttonRes: Int,
        val secondaryButtonRes: Int? = null,
        val primaryAction: UpsellAction? = null,
        val secondaryAction: UpsellAction? = null
    ) {

        data object ConnectivityErrorOnAdd : UpsellErrorDialog(
            titleRes = R.string.connectionErrorTitle,
            messageRes = R.string.connectionErrorMessage,
            buttonRes = R.string.errorRetry,
            secondaryButtonRes = R.string.ok,
            primaryAction = UpsellAction.RETRY_ADD,
            secondaryAction = null
        )

        data object SystemErrorOnAdd : UpsellErrorDialog(
            titleRes = R.string.systemError,
            messageRes = R.string.systemErrorCreateWarenkorbMsg,
            buttonRes = R.string.ok,
            primaryAction = UpsellAction.BACK_TO_GEWAEHLTES_ANGEBOT,
            secondaryAction = null
        )

        data object OfferNoLongerAvailableError : UpsellErrorDialog(
            titleRes = R.string.angebotNotAvailableErrorDialogTitle,
            messageRes = R.string.offerNoLongerAvailableErrorDialogMsg,
            buttonRes = R.string.ok,
            primaryAction = UpsellAction.BACK_TO_GEWAEHLTES_ANGEBOT,
            secondaryAction = null
        )
        data object SeatsTemporarilyNotAvailableInfo : UpsellErrorDialog(
            titleRes = R.string.reservationErrorDialogTitle,
            messageRes = R.string.updateWarenkorbSeatsTemporarilyNotAvailableErrorDialogMsg,
            buttonRes = R.string.ok,
            primaryAction = UpsellAction.BACK_TO_GEWAEHLTES_ANGEBOT,
            secondaryAction = null
        )

        data object ReservingSeatsFailedInfo : UpsellErrorDialog(
            titleRes = R.string.reservationErrorDialogTitle,
            messageRes = R.string.reservingSeatsFailedInfoDialogMsg,
            buttonRes = R.string.ok,
            primaryAction = UpsellAction.BACK_TO_GEWAEHLTES_ANGEBOT,
            secondaryAction = null
        )

        data object PreviousSeatSelectionLost : UpsellErrorDialog(
            titleRes = R.string.previousSeatSelectionLostDialogTitle,
            messageRes = R.string.previousSeatSelectionLostDialogMsg,
            buttonRes = R.string.ok,
            primaryAction = UpsellAction.BACK_TO_GEWAEHLTES_ANGEBOT,
            secondaryAction = null
        )
    }

    enum class UpsellAction {
        BACK_TO_DALLATO,
        BACK_TO_GEWAEHLTES_ANGEBOT,
        RETRY_ADD
    }

    /**
     * Same dialog as the fallback branch of handleAddError, but the session Warenkorb is left as
     * it was when the throw happened.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, t ->
        AppLogger.error(t, "Creating Warenkorb for upsell offer failed")
        bottomSheetEvents.value = UpsellSheetEvent.Hide
        errorEvents.value = UpsellErrorDialog.SystemErrorOnAdd
    }

    companion object {
        /**
         * Job key for addUpsell.
         */
        private const val UPSELL_ACTION_KEY = "addUpsell"
    }
}
