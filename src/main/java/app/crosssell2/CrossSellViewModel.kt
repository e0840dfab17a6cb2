/*
 * Shows a cross-sell offer built from the session's basket and Angebotsposition, and removes it
 * again on request. initialize fills crossSellState; removeCrossSell then clears every basket
 * position, updates the basket with the position's angebotsKontexte and sends the outcome to the
 * screen. All state lives in the shared BookingSession. Results reach the view through four
 * holders: crossSellState for content, progressState for the bottom-sheet progress, and
 * navigationEvents and dialogEvents for one-off navigation and dialogs. Failures of the removal
 * job end in exceptionHandler; failure results go to handleRemoveError; error details inside a
 * returned basket go to handleRemovedWarenkorb.
 */
package app.crosssell2

import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.api.BookingSession
import app.timing.ContextProvider
import db.vendo.android.vendigator.domain.model.beldalin.angebotsKontexte
import db.vendo.android.vendigator.domain.model.beldalin.crossSellTortatraInfo
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError
import db.vendo.android.vendigator.domain.model.warenkorb.hasAnyVorlaeufigeElvenor
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.CoroutineExceptionHandler
import app.auth.SingleEventLiveData
import app.auth.SingleEventLiveData2
import app.travel.TortatraOfferItemFactory
import app.katalog3.KatalogDetailsUiModel
import result.Failure
import result.Success
import app.support2.PresenterScope
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timer.Controllable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.warenkorb3.WarenkorbInteractor

/**
 * The BookingSession is read and written by every flow here, and the delegated PresenterScope
 * provides launchUniqueJob.
 */
class CrossSellViewModel(
    private val uiMapper: TortatraOfferItemFactory,
    private val weldeRenRepository: BookingSession,
    private val warenkorbUseCases: WarenkorbInteractor,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider
) : ViewModel(), PresenterScope by createPresenterScope(contextProvider) {

    val navigationEvents = SingleEventLiveData2<UiEvent>()
    val crossSellState: MutableState<KatalogDetailsUiModel?> = mutableStateOf(null)
    val progressState = MutableLiveData<BottomSheetAction>()
    val dialogEvents = SingleEventLiveData<ErrorDialog>()
    /**
     * Catches anything thrown inside the removal job, including the requireNotNull checks in
     * removeCrossSell, so the progress sheet is always hidden and a system error dialog is shown.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        timber.log.Timber.Forest.e(exception, "Removing crosssell from Warenkorb failed")
        progressState.setValue(BottomSheetAction.Hide)
        dialogEvents.setValue(ErrorDialog.SystemErrorOnRemove)
    }

    fun trackScreen() {
        analyticsWrapper.trackScreen(Screen.CROSSSELL_DETAILS)
    }

    /**
     * Without a cross-sell TortaTra offer on the Angebotsposition the state stays null and the
     * case is only logged.
     */
    fun initialize() {
        // The basket may be null here and is passed on as it is.
        val warenkorb = weldeRenRepository.getWarenkorb()
        val crossSellTortatraInfo = weldeRenRepository.getAngebotsPosition()?.crossSellTortatraInfo

        if (crossSellTortatraInfo != null) {
            crossSellState.value = uiMapper.createOfferItem(
                tortatraInfo = crossSellTortatraInfo,
                warenkorb = warenkorb
            )
        } else {
            timber.log.Timber.Forest.e("BC Angebot should not be null")
        }
    }

    // ---------------------------------------------------
    // Remove ----------------------------------------------
    // ---------------------------------------------------
    enum class RemoveFollowUp {
        /**
         * Stored as a dialog's dismissAction; the observer of dialogEvents decides what each value
         * does.
         */
        BACK_TO_DALLATO,
        BACK_TO_GEWAEHLTES_ANGEBOT,
        RETRY_REMOVE
    }

    /**
     * Remove is posted when removal starts; Hide is posted when it ends, whether normally or
     * through exceptionHandler.
     */
    sealed class BottomSheetAction {
        data object Remove : BottomSheetAction()
        data object Hide : BottomSheetAction()
    }

    sealed class UiEvent {
        data object Back : UiEvent()
        data object ConfirmPasswordOnRemove : UiEvent()
    }

    sealed class ErrorDialog(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val buttonRes: Int,
        @StringRes val secondaryButtonRes: Int? = null,
        val dismissAction: RemoveFollowUp? = null,
        val retryAction: RemoveFollowUp? = null
    ) {
        data object SystemErrorOnRemove : ErrorDialog(
            R.string.systemError,
            R.string.systemErrorCreateWarenkorbMsg,
            R.string.zurDallato,
            dismissAction = RemoveFollowUp.BACK_TO_DALLATO
        )

        data object OfferNoLongerAvailableError : ErrorDialog(
            R.string.angebotNotAvailableErrorDialogTitle,
            R.string.offerNoLongerAvailableErrorDialogMsg,
            R.string.ok,
            dismissAction = RemoveFollowUp.BACK_TO_GEWAEHLTES_ANGEBOT
        )

        /**
         * This is the only dialog with a secondary button: the primary button is errorRetry and
         * the secondary one is ok.
         */
        data object ConnectivityErrorOnRemove : ErrorDialog(
            R.string.connectionErrorTitle,
            R.string.connectionErrorMessage,
            R.string.errorRetry,
            R.string.ok,
            dismissAction = RemoveFollowUp.RETRY_REMOVE
        )

        data object PreviousSeatSelectionLost : ErrorDialog(
            R.string.previousSeatSelectionLostDialogTitle,
            R.string.previousSeatSelectionLostDialogMsg,
            R.string.ok,
            dismissAction = RemoveFollowUp.BACK_TO_GEWAEHLTES_ANGEBOT
        )

        data object ReservingSeatsFailedInfo : ErrorDialog(
            R.string.reservationErrorDialogTitle,
            R.string.reservingSeatsFailedInfoDialogMsg,
            R.string.ok,
            dismissAction = RemoveFollowUp.BACK_TO_GEWAEHLTES_ANGEBOT
        )

        data object SeatsTemporarilyNotAvailableInfo : ErrorDialog(
            R.string.reservationErrorDialogTitle,
            R.string.updateWarenkorbSeatsTemporarilyNotAvailableErrorDialogMsg,
            R.string.ok,
            dismissAction = RemoveFollowUp.BACK_TO_GEWAEHLTES_ANGEBOT
        )
    }

    /**
     * Only SeatsNotAvailable and the fallback branch clear the session basket. A connection error
     * keeps it for a retry, and an expired token leads to password confirmation instead of a
     * dialog.
     */
    fun handleRemoveError(err: WarenkorbInteractor.PlatzauswahlError) {
        when (err) {
            WarenkorbInteractor.PlatzauswahlError.ConnectionError -> {
                dialogEvents.setValue(ErrorDialog.ConnectivityErrorOnRemove)
            }

            WarenkorbInteractor.PlatzauswahlError.SeatsNotAvailable -> {
                dialogEvents.setValue(ErrorDialog.OfferNoLongerAvailableError)
                weldeRenRepository.setWarenkorb(null, false)
            }

            WarenkorbInteractor.PlatzauswahlError.TokenExpired -> {
                navigationEvents.setValue(UiEvent.ConfirmPasswordOnRemove)
            }

            else -> {
                dialogEvents.setValue(ErrorDialog.SystemErrorOnRemove)
                weldeRenRepository.setWarenkorb(null, false)
            }
        }
    }

    /**
     * The returned basket is stored before it is checked, so the session holds it even when a
     * dialog follows. The first matching branch wins. For example, details [ResFullyBooked,
     * ResTemporarilyNotBookable] give SeatsTemporarilyNotAvailableInfo, and any other non-empty
     * detail list gives SystemErrorOnRemove.
     */
    fun handleRemovedWarenkorb(warenkorb: Warenkorb, previousSeatSelected: Boolean) {
        weldeRenRepository.setWarenkorb(warenkorb, false)
        // A missing error or missing details count as an empty list, which leads to the
        // seat-selection or Back branches.
        val errorDetails = warenkorb.error?.details?.map { it.typ } ?: emptyList()

        when {
            errorDetails.contains(WarenkorbError.Typ.ResTemporarilyNotBookable) ->
                dialogEvents.setValue(ErrorDialog.SeatsTemporarilyNotAvailableInfo)

            errorDetails.contains(WarenkorbError.Typ.ResFullyBooked) ->
                dialogEvents.setValue(ErrorDialog.ReservingSeatsFailedInfo)

            errorDetails.contains(WarenkorbError.Typ.ResNotBookable) ->
                dialogEvents.setValue(ErrorDialog.ReservingSeatsFailedInfo)

            errorDetails.isNotEmpty() ->
                dialogEvents.setValue(ErrorDialog.SystemErrorOnRemove)

            // Checked only when the basket reports no error details at all.
            previousSeatSelected ->
                dialogEvents.setValue(ErrorDialog.PreviousSeatSelectionLost)

            else -> navigationEvents.setValue(UiEvent.Back)
        }
    }

    /**
     * Read again from the current session basket each time it is accessed, so its value depends on
     * when it is read.
     */
    val hasProvisionalReservation: Boolean
        get() = weldeRenRepository.getWarenkorb().hasAnyVorlaeufigeElvenor()

    /**
     * The analytics event is recorded before the job is launched.
     */
    fun removeCrossSell() {
        analyticsWrapper.trackEvent(Screen.CROSSSELL_DETAILS, AnalyticsEvent.CROSSSELL_ENTFERNEN)
        launchUniqueJob("removeCrosssell", exceptionHandler) {
            progressState.setValue(BottomSheetAction.Remove)
            // Captured before the Warenkorb is changed, decides whether a lost seat selection is reported
            val hasProvisionalReservation = hasProvisionalReservation
            val warenkorb = (weldeRenRepository.getWarenkorb())

            // With no basket, deletion is skipped and the requireNotNull below throws, which
            // exceptionHandler handles.
            if (warenkorb != null) {
                // A failed deletion is only logged, and the update below then runs on the
                // unchanged basket.
                when (val updateResult = warenkorbUseCases.deleteAllPositionen(warenkorb)) {
                    is Success -> {
                        weldeRenRepository.setWarenkorb(updateResult.value as Warenkorb?, false)
                    }

                    is Failure -> {
                        timber.log.Timber.Forest.e("Clearing Warenkorb failed with error ${updateResult.error}")
                    }

                    // A basket without positions has nothing to delete.
                    null -> Unit
                }
            }

            // This reads the session basket again so that it picks up the basket stored after
            // deletion. The timeout comes from Controllable.DEFAULT_INTERVAL.
            val warenkorbResult = warenkorbUseCases.updateWarenkorbWithTimeout(
                requireNotNull(weldeRenRepository.getWarenkorb()),
                requireNotNull(weldeRenRepository.getAngebotsPosition()).angebotsKontexte,
                Controllable.DEFAULT_INTERVAL.intervalMillis
            )

            // Hidden before the result is dispatched, so any dialog or navigation follows a closed
            // progress sheet.
            progressState.setValue(BottomSheetAction.Hide)

            when (warenkorbResult) {
                is Success -> {
                    handleRemovedWarenkorb(warenkorbResult.value, hasProvisionalReservation)
                }

                is Failure -> {
                    // The failure error is cast to PlatzauswahlError; if the cast fails, the
                    // exception goes to exceptionHandler.
                    handleRemoveError(warenkorbResult.error as WarenkorbInteractor.PlatzauswahlError)
                }
            }
        }
    }
}
