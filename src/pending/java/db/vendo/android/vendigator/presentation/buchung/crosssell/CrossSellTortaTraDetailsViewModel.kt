/*
 * Drives a cross-sell details screen: it maps the stored offer position into display info, and
 * removes the cross-sell from the basket held in the booking-flow repository. removeCrossSell runs
 * in a coroutine. It sets loading, records whether a pending reservation exists, clears the
 * basket, then calls removeCrossSell. The result then becomes either a dialog in errorDialog or an
 * event in navigationEvents. The repository's basket is the shared state: each step reads it back
 * after the previous one stores its result, so the order of the calls matters.
 */
package db.vendo.android.vendigator.presentation.buchung.crosssell

import androidx.annotation.StringRes
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.AnalyticsAction
import analytics.AnalyticsScreen
import analytics.AnalyticsWrapper
import config.RemoteConfig
import app.timing.ContextProvider
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.model.beldalin.TortatraInfo
import db.vendo.android.vendigator.domain.model.beldalin.getAngebotsKontexte
import db.vendo.android.vendigator.domain.model.beldalin.getCrossSellTortatraInfo
import db.vendo.android.vendigator.domain.model.warenkorb.Warenkorb
import db.vendo.android.vendigator.domain.model.warenkorb.WarenkorbError
import db.vendo.android.vendigator.domain.model.warenkorb.hasAnyVorlaeufigeElvenor
import events.DialogEvents
import events.NavigationEventLiveData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import logging.AppLogger as ErrorLogger
import mapper.UiMapper
import repository.BuchungsFlowRepository
import result.Failure as ErrorResult
import result.Success as ResultSuccess
import scope.CoroutineScopeOwner
import scope.ScopeLauncher
import usecase.WarenkorbUseCases

class CrossSellTortaTraDetailsViewModel(
    private val uiMapper: UiMapper,
    private val weldeRenRepository: BuchungsFlowRepository,
    private val warenkorbUseCases: WarenkorbUseCases,
    private val analyticsWrapper: AnalyticsWrapper,
    private val contextProvider: ContextProvider,
) : ViewModel(), CoroutineScopeOwner by ScopeLauncher.createScope(contextProvider) {
    // Nav Events
    val navigationEvents = NavigationEventLiveData()
    /**
     * Compose state that stays null until initialize finds cross-sell info; it is not reset after
     * a removal.
     */
    val tortatraInfo: MutableState<TortatraInfo?> = mutableStateOf(null)
    val loadingState = MutableLiveData<LoadingState>()
    val errorDialog = DialogEvents()
    /**
     * Passed to the launch in removeCrossSell, so exceptions thrown inside that coroutine end in a
     * generic dialog. This includes the requireNotNull checks.
     */
    private val exceptionHandler = RemoveCrossSellExceptionHandler(this)

    /**
     * Its result is read before the basket is cleared and decides later whether a clean removal
     * shows GsdSelectionDialog instead of navigating back.
     */
    fun hasPendingReservation(): Boolean {
        return weldeRenRepository.getWarenkorb().hasAnyVorlaeufigeElvenor()
    }

    /**
     * Stores the returned basket before checking its errors, so the repository holds it even when
     * a dialog is shown. The branches are checked in order, and the first match wins. For example,
     * errors [ResFullyBooked, ResTemporarilyNotBookable] give TemporarilyNotBookableDialog.
     * ResNotBookable shares FullyBookedDialog.
     */
    fun handleWarenkorbResult(warenkorb: Warenkorb, hadGsdSelection: Boolean) {
        weldeRenRepository.setWarenkorb(warenkorb)
        // A missing error or missing details gives an empty list, which skips every error branch.
        val errorTypes = warenkorb.error?.details?.map { it.typ } ?: emptyList()
        when {
            errorTypes.contains(WarenkorbError.Typ.ResTemporarilyNotBookable) ->
                errorDialog.value = ErrorDialog.TemporarilyNotBookableDialog
            errorTypes.contains(WarenkorbError.Typ.ResFullyBooked) ->
                errorDialog.value = ErrorDialog.FullyBookedDialog
            errorTypes.contains(WarenkorbError.Typ.ResNotBookable) ->
                errorDialog.value = ErrorDialog.FullyBookedDialog
            // Validation failed with unknown errors
            errorTypes.isNotEmpty() ->
                errorDialog.value = ErrorDialog.GenericErrorDialog
            // Reached only when the basket reported no error types at all.
            hadGsdSelection ->
                errorDialog.value = ErrorDialog.GsdSelectionDialog
            else -> navigationEvents.value = NavigationEvent.NavigateBackToOffers
        }
    }

    fun removeCrossSell() {
        analyticsWrapper.trackAction(AnalyticsScreen.CROSSSELL_DETAILS, AnalyticsAction.CROSSSELL_ENTFERNEN)
        ScopeLauncher.launch(this, "removeCrosssell", exceptionHandler) {
            loadingState.value = LoadingState.Loading
            // Must be captured before clearWarenkorb, because clearing replaces the stored basket
            // that this check reads.
            val hadGsdSelection = hasPendingReservation()
            // A failed clear is only logged, and the removal continues with the basket still
            // stored. A null basket skips clearing, and the requireNotNull below then throws.
            weldeRenRepository.getWarenkorb()?.let {
                when (val result = warenkorbUseCases.clearWarenkorb(it)) {
                    is ResultSuccess -> weldeRenRepository.setWarenkorb(result.value)
                    is ErrorResult -> ErrorLogger.d("Clearing Warenkorb failed with error ${result.value}")
                }
            }
            // If the basket or offer position is missing, this throws IllegalArgumentException.
            // The exception handler then resets loading and shows GenericErrorDialog.
            val warenkorb = requireNotNull(weldeRenRepository.getWarenkorb())
            val angebotPosition = requireNotNull(weldeRenRepository.getAngebotsPosition())
            val result = warenkorbUseCases.removeCrossSell(
                warenkorb = warenkorb,
                angebotsKontexte = angebotPosition.getAngebotsKontexte(),
                timeout = RemoteConfig.unitRreTimeout,
            )
            // Idle is set before either result branch runs, so the dialog or navigation never
            // appears while still loading.
            loadingState.value = LoadingState.Idle
            when (result) {
                is ResultSuccess -> handleWarenkorbResult(result.value, hadGsdSelection)
                is ErrorResult -> handleRemoveError(result.value)
            }
        }
    }

    /**
     * Keeps a reference to the ViewModel so a failed coroutine can set its observable state
     * directly.
     */
    private class RemoveCrossSellExceptionHandler(private val model: CrossSellTortaTraDetailsViewModel) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            ErrorLogger.f(exception, "Removing crosssell from Warenkorb failed")
            // Without this reset the screen would stay in Loading, because the normal Idle
            // assignment is skipped when an exception is thrown.
            model.loadingState.value = LoadingState.Idle
            model.errorDialog.value = ErrorDialog.GenericErrorDialog
        }
    }

    /**
     * Leaves tortatraInfo null when the offer position or its TortaTra info is missing; the error
     * is only logged.
     */
    fun initialize() {
        // This may be null and is passed to the mapper as is; only the cross-sell info has to be
        // present.
        val warenkorb = weldeRenRepository.getWarenkorb()
        val bcInfo = weldeRenRepository.getAngebotsPosition()?.getCrossSellTortatraInfo()
        if (bcInfo != null) {
            tortatraInfo.value = uiMapper.mapTortatraInfo(bcInfo, warenkorb)
        } else {
            ErrorLogger.d("BC Angebot should not be null")
        }
    }

    fun trackDetailsClosed() {
        analyticsWrapper.trackClosed(AnalyticsScreen.CROSSSELL_DETAILS)
    }

    /**
     * Maps each removal error to one outcome. Retryable keeps the stored basket, so the retry can
     * reuse it. RemoveFailed and unknown errors drop the basket. A missing selected offer
     * navigates back without any dialog.
     */
    fun handleRemoveError(err: WarenkorbUseCases.RemoveError) {
        if (err == WarenkorbUseCases.RemoveError.RetryableError) {
            errorDialog.value = ErrorDialog.RetryRemoveDialog
        } else if (err == WarenkorbUseCases.RemoveError.RemoveFailedError) {
            errorDialog.value = ErrorDialog.RemoveFailedDialog
            // Clearing the basket means a later removeCrossSell on this ViewModel would fail its
            // requireNotNull check.
            weldeRenRepository.setWarenkorb(null)
        } else if (err == WarenkorbUseCases.RemoveError.SelectedOfferMissingError) {
            navigationEvents.value = NavigationEvent.NavigateBackToSelectedOffer
        } else {
            errorDialog.value = ErrorDialog.GenericErrorDialog
            weldeRenRepository.setWarenkorb(null)
        }
    }

    /**
     * Tells the UI which action a dialog button triggers; the ViewModel itself never reads these
     * values.
     */
    enum class BackTarget {
        BACK_TO_DALLATO,
        BACK_TO_GEWAEHLTES_ANGEBOT,
        RETRY_REMOVE,
    }

    sealed class LoadingState {
        object Idle : LoadingState()
        object Loading : LoadingState()
    }

    // NavigationEvents
    sealed class NavigationEvent {
        object NavigateBackToOffers : NavigationEvent()
        object NavigateBackToSelectedOffer : NavigationEvent()
    }

    // Dialogs
    sealed class ErrorDialog(
        @StringRes val titleRes: Int,
        @StringRes val messageRes: Int,
        @StringRes val buttonRes: Int,
        @StringRes val secondaryButtonRes: Int? = null,
        val primaryAction: BackTarget? = null,
        val secondaryAction: BackTarget? = null,
    ) {
        /**
         * The fifth positional argument is primaryAction, so the retry button maps to
         * RETRY_REMOVE. This is the only dialog with a secondary button, but secondaryAction stays
         * null.
         */
        object RetryRemoveDialog : ErrorDialog(
            R.string.buchung_dialog_retry_generic_title,
            R.string.error_generic_invalid_offers,
            R.string.btn_error_retry,
            R.string.btn_error_try_again,
            BackTarget.RETRY_REMOVE,
        )

        /**
         * Shown after the stored basket has been dropped, so its button leads back to the selected
         * offer rather than retrying.
         */
        object RemoveFailedDialog : ErrorDialog(
            R.string.buchung_dialog_retry_to_offers_title,
            R.string.buchung_dialog_retry_generic_message,
            R.string.btn_error_try_again,
            primaryAction = BackTarget.BACK_TO_GEWAEHLTES_ANGEBOT,
        )

        /**
         * Shown when removal succeeded cleanly but a pending reservation existed beforehand.
         */
        object GsdSelectionDialog : ErrorDialog(
            R.string.bottom_sheet_selection_invalid_informative_BPOF_GSD_SELECTION_title,
            R.string.bottom_sheet_selection_invalid_informative_BPOF_GSD_SELECTION_message,
            R.string.btn_error_try_again,
            primaryAction = BackTarget.BACK_TO_GEWAEHLTES_ANGEBOT,
        )

        object FullyBookedDialog : ErrorDialog(
            R.string.dialog_full_booked_sitz_title,
            R.string.dialog_full_booked_sitz_message,
            R.string.btn_error_try_again,
            primaryAction = BackTarget.BACK_TO_GEWAEHLTES_ANGEBOT,
        )

        /**
         * Reuses the fully-booked title and changes only the message.
         */
        object TemporarilyNotBookableDialog : ErrorDialog(
            R.string.dialog_full_booked_sitz_title,
            R.string.dialog_temporarily_not_bookable_message,
            R.string.btn_error_try_again,
            primaryAction = BackTarget.BACK_TO_GEWAEHLTES_ANGEBOT,
        )

        /**
         * The only dialog whose button targets BACK_TO_DALLATO. Every other single-button dialog
         * goes back to the selected offer.
         */
        object GenericErrorDialog : ErrorDialog(
            R.string.dialog_error_generic_title,
            R.string.dialog_error_generic_message,
            R.string.btn_error_to_offers,
            primaryAction = BackTarget.BACK_TO_DALLATO,
        )
    }
}
