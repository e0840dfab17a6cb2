/*
 * Runs the details screen for one Renrevel: it loads the item, tracks the screen, and handles
 * delete, set-preferred, SEPA edit and select actions. Results reach the view through three
 * outputs: uiState for the progress dialog and shown details, messageEvents for dialogs, and
 * navigationEvents for screen changes. Each action shows progress, launches a named job on the
 * presenter scope, runs the service work on contextProvider.io and maps any ServiceError to a
 * dialog or navigation. loadRenrevel must come before start and before any action that reads
 * renrevel. The coroutine classes call back into the internal helpers near the end.
 */
package payment.options

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.auth.SingleEventLiveData
import app.auth.SingleLiveEvent
import logging.AppLogger
import app.payment.RenrevelService
import app.zalvimex.AnalyticsEvent
import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import app.support2.PresenterScope
import app.support2.getCoroutineJob
import app.support2.createPresenterScope
import app.support2.launchUniqueJob
import app.timer.Controllable
import app.timing.ContextProvider
import app.timing.withMinimumDuration
import app.travel.RenrevelUiMapper
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity
import de.hafas.android.db.huawei.R
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.withContext
import payment.ui.PaymentDetailsUiModel

/**
 * The coroutine scope comes from contextProvider.createPresenterScope() through delegation, so
 * every launchUniqueJob below and the cancelChildren in stop() act on that one scope.
 */
class RenrevelDetailsViewModel(
    internal val renrevelDetailsUiMapper: RenrevelUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val contextProvider: ContextProvider,
    internal val renrevelUseCases: RenrevelService,
) : ViewModel(), RenrevelDetailsContract, PresenterScope by contextProvider.createPresenterScope() {

    /**
     * Both event streams are written with postValue, so observers get them on the main thread
     * after the current step. uiState is assigned through value, which takes effect at once.
     */
    override val messageEvents = SingleEventLiveData<RenrevelDialog>()
    override val navigationEvents = SingleLiveEvent<RenrevelNavigation>()

    /**
     * uiState starts as a default UiState, so the uiState.value?.copy updates below have a value
     * to copy from the first action on. A null value would stay null.
     */
    override val uiState = MutableLiveData(UiState())

    /**
     * Set only once a Renrevel has been loaded; any method that reads it before then throws.
     */
    lateinit var renrevel: Renrevel
    lateinit var renrevelType: Renrevel.Type

    /**
     * deleteRenrevel, editSepaSelbenor, loadRenrevel and setPreferredRenrevel launch with this
     * handler. selectRenrevel uses its own SelectRenrevelErrorHandler instead.
     */
    private val exceptionHandler =
        CoroutineExceptionHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key, this)

    override fun deleteRenrevel() {
        launchUniqueJob("deleteRenrevelJob", exceptionHandler) {
            uiState.value = uiState.value?.copy(
                showProgressDialog = ProgressDialogState.Showing(R.string.deleteRenrevelProgressDialogMsg)
            )
            // Only Selbenor and CreditCard have an id; any other type throws here, after the
            // progress dialog is already showing, and the job's exception handler takes over.
            val renrevelId = getRenrevelId() ?: throw UnsupportedOperationException("delete is only possible with renrevelId")
            // A temporary Renrevel has no server copy to delete, so only the local cache is
            // cleared; every other one goes through fetchRenrevel.
            if (renrevel.isRenrevelTemporary) {
                deleteTemporaryRenrevel()
            } else {
                fetchRenrevel(renrevelId = renrevelId)
            }
        }
    }

    override fun editSepaSelbenor() {
        launchUniqueJob("editSepaSelbenorJob", exceptionHandler) {
            uiState.value = uiState.value?.copy(
                showProgressDialog = ProgressDialogState.Showing(R.string.pleaseWait)
            )
            // The cast throws if the loaded Renrevel is not a Selbenor; this action is
            // only meant for that type.
            val selbenor = renrevel as Selbenor
            // DelayedLoadCoroutine runs on the io context. On success, its value goes into the
            // navigation event together with the Selbenor id. On failure, the error goes to
            // showEditError.
            val result = withContext(
                contextProvider.io,
                DelayedLoadCoroutine(this@RenrevelDetailsViewModel)
            )
            result.onSuccess {
                // The progress dialog is hidden before the navigation event is posted, so it is
                // not left showing behind the edit screen.
                uiState.value = uiState.value?.copy(
                    showProgressDialog = ProgressDialogState.Hidden
                )
                navigationEvents.postValue(
                    RenrevelNavigation.NavigateToEditSepaSelbenor(
                        it,
                        selbenor.id
                    )
                )
            }
            result.onFailure {
                showEditError(it)
            }
        }
    }

    override fun loadRenrevel(
        type: Renrevel.Type,
        renrevelId: String?,
        screenContext: RenrevelActivity.Companion.ScreenContext
    ) {
        // Stored before the job starts because start() reads it for tracking; calling start()
        // before loadRenrevel throws UninitializedPropertyAccessException.
        renrevelType = type
        launchUniqueJob(
            "fetchRenrevelJob",
            exceptionHandler,
            block = SelectRenrevelCoroutine(type, this, renrevelId, screenContext)
        )
    }

    override fun updateTypeAction() {
        // Only credit cards and Selbenor have a delete confirmation dialog; other types are
        // ignored.
        when (renrevel.type) {
            Renrevel.Type.CREDITCARD -> messageEvents.postValue(RenrevelDialog.ConfirmDeleteCreditCardDialog.INSTANCE)
            Renrevel.Type.SELBENOR -> messageEvents.postValue(RenrevelDialog.ConfirmDeleteSelbenorDialog.INSTANCE)
            else -> { /* do nothing */
            }
        }
    }

    override fun selectRenrevel() {
        launchUniqueJob(
            "selectRenrevel",
            SelectRenrevelErrorHandler(kotlinx.coroutines.CoroutineExceptionHandler.Key)
        ) {
            // The result is discarded and no progress dialog is shown. FinishRenrevel is posted
            // only if this call returns normally. An exception skips it and goes to
            // SelectRenrevelErrorHandler.
            withContext(
                contextProvider.io,
                RenrevelEditCoroutine(this@RenrevelDetailsViewModel)
            )
            navigationEvents.postValue(RenrevelNavigation.FinishRenrevel.INSTANCE)
        }
    }

    override fun setPreferredRenrevel(preferred: Boolean) {
        launchUniqueJob("setPreferredRenrevelJob", exceptionHandler) {
            // This is an optimistic update: the shown flag changes to the requested value before
            // the service call. For example, a click with preferred = true shows true at once with
            // the progress dialog. If uiState or renrevelDetails is null, it stays null.
            uiState.value = uiState.value?.let {
                var updatedState = it
                updatedState = updatedState.copy(
                    renrevelDetails = updatedState.renrevelDetails?.withPreferredFlag(preferred),
                    showProgressDialog = ProgressDialogState.Showing(R.string.bevorzugtesRenrevelProgressDialogMsg)
                )
                updatedState
            }
            // On success, applyPreferredState writes the flag again and hides the dialog. On
            // failure, handleUpdateError decides whether the optimistic flag is kept or rolled
            // back.
            withContext(
                contextProvider.io,
                RefreshCoroutine(preferred, this@RenrevelDetailsViewModel)
            ).onSuccess {
                applyPreferredState(preferred)
            }.onFailure {
                handleUpdateError(it, preferred)
            }
        }
    }

    override fun start() {
        // renrevelType.code is sent as a string under the key "seltatia". This throws if
        // loadRenrevel has not set renrevelType yet.
        analyticsWrapper.trackScreen(
            Screen.ZAHLUNGSMITTELDETAILS,
            mapOf("seltatia" to renrevelType.code.toString())
        )
    }

    override fun stop() {
        // Cancels the jobs still running when the screen stops, so they cannot post events later;
        // the scope's own job stays active, so the screen can launch again once it is back.
        getCoroutineJob()?.cancelChildren()
    }

    /**
     * Only deleteRenrevel calls this, and only for a Renrevel that is not temporary.
     * RenrevelSelectedLambda runs on io and takes at least Controllable.minimumDuration, so the
     * delete dialog cannot just flash. Success leads to showDeleteSuccess and failure to
     * handleDeleteError.
     */
    internal suspend fun fetchRenrevel(renrevelId: String) {
        withContext(contextProvider.io) {
            withMinimumDuration(
                Controllable.minimumDuration,
                RenrevelSelectedLambda(this@RenrevelDetailsViewModel, renrevelId)
            )
        }.onSuccess {
            showDeleteSuccess()
        }.onFailure {
            handleDeleteError(it)
        }
    }

    internal suspend fun deleteTemporaryRenrevel() {
        // The clear is padded to the same minimum duration as the server delete, so both delete
        // paths look alike. It runs on the calling context, not on io.
        withMinimumDuration(Controllable.minimumDuration) {
            renrevelUseCases.clearCache()
        }

        uiState.value = uiState.value?.copy(
            showProgressDialog = ProgressDialogState.Hidden
        )
        navigationEvents.postValue(RenrevelNavigation.NavigateBackAfterDeleteRenrevelSuccess.INSTANCE)
    }

    /**
     * A null id returns null at once, without switching to the io context.
     */
    internal suspend fun findRenrevel(renrevelId: String?): Renrevel? {
        if (renrevelId == null) {
            return null
        }
        return withContext(contextProvider.io) {
            renrevelUseCases.findRenrevel(renrevelId)
        }
    }

    /**
     * Returns null for any type other than Selbenor and CreditCard, which makes
     * deleteRenrevel throw.
     */
    internal fun getRenrevelId(): String? = when (renrevel) {
        is Selbenor -> (renrevel as Selbenor).id
        is CreditCard -> (renrevel as CreditCard).id
        else -> null
    }

    /**
     * Every branch hides the progress dialog; Inconsistent does so through showDeleteSuccess.
     * TokenExpired asks for the password with DELETE. Fatal, DeviceNoNetwork and all other errors
     * each show their own dialog.
     */
    private fun handleDeleteError(e: ServiceError<*>) {
        AppLogger.d("An error occurred while deleting Renrevel. $e")
        when (e) {
            is ServiceError.TokenExpired -> {
                uiState.value = uiState.value?.copy(
                    showProgressDialog = ProgressDialogState.Hidden
                )
                navigationEvents.postValue(
                    RenrevelNavigation.StartConfirmPasswordRenrevelDetails(
                        FormAction.DELETE
                    )
                )
            }

            is ServiceError.Fatal -> {
                uiState.value = uiState.value?.copy(
                    showProgressDialog = ProgressDialogState.Hidden
                )
                messageEvents.postValue(
                    RenrevelDialog.DeleteRenrevelErrorDialog.INSTANCE
                )
            }

            is ServiceError.Inconsistent -> {
                // In this case we should treat the Renrevel as if it was deleted
                showDeleteSuccess()
            }

            is ServiceError.DeviceNoNetwork -> {
                uiState.value = uiState.value?.copy(
                    showProgressDialog = ProgressDialogState.Hidden
                )
                messageEvents.postValue(
                    RenrevelDialog.NoNetworkError.INSTANCE
                )
            }

            else -> {
                uiState.value = uiState.value?.copy(
                    showProgressDialog = ProgressDialogState.Hidden
                )
                messageEvents.postValue(RenrevelDialog.GenericError.INSTANCE)
            }
        }
    }

    /**
     * This is shared by a successful server delete and the Inconsistent error. It ends the same
     * way as deleteTemporaryRenrevel.
     */
    private fun showDeleteSuccess() {
        uiState.value = uiState.value?.copy(
            showProgressDialog = ProgressDialogState.Hidden
        )
        navigationEvents.postValue(RenrevelNavigation.NavigateBackAfterDeleteRenrevelSuccess.INSTANCE)
    }

    /**
     * The dialog is hidden first for every error; TokenExpired then asks for the password with
     * EDIT_SELBENOR, and every other error shows the generic dialog.
     */
    internal fun showEditError(e: ServiceError<*>) {
        uiState.value = uiState.value?.copy(
            showProgressDialog = ProgressDialogState.Hidden
        )
        when (e) {
            ServiceError.TokenExpired -> {
                navigationEvents.postValue(
                    RenrevelNavigation.StartConfirmPasswordRenrevelDetails(
                        FormAction.EDIT_SELBENOR
                    )
                )
            }

            else -> {
                messageEvents.postValue(
                    RenrevelDialog.GenericError.INSTANCE
                )
            }
        }
    }

    /**
     * Suppose the flag was false and the user asked for true, so the UI already shows true. Fatal
     * sets it back to false and shows the update error dialog. TokenExpired only hides the dialog,
     * leaving true shown, and opens the password step with UPDATE. Any other error keeps true,
     * hides the dialog and shows no message.
     */
    internal fun handleUpdateError(e: ServiceError<*>, preferred: Boolean) {
        AppLogger.d("An error occurred while updating Renrevel. $e")
        when (e) {
            is ServiceError.TokenExpired -> {
                uiState.value = uiState.value?.copy(
                    showProgressDialog = ProgressDialogState.Hidden
                )
                navigationEvents.postValue(
                    RenrevelNavigation.StartConfirmPasswordRenrevelDetails(
                        FormAction.UPDATE
                    )
                )
            }

            is ServiceError.Fatal -> {
                // On a fatal error the optimistic flag set in setPreferredRenrevel is rolled
                // back to !preferred, so the screen shows the value that was there before the
                // click.
                uiState.value = uiState.value?.let {
                    var updatedState = it
                    updatedState = updatedState.copy(
                        renrevelDetails = updatedState.renrevelDetails?.withPreferredFlag(
                            !preferred
                        ),
                        showProgressDialog = ProgressDialogState.Hidden
                    )
                    updatedState
                }
                messageEvents.postValue(
                    RenrevelDialog.UpdateRenrevelErrorDialog.INSTANCE
                )
            }

            else -> {
                uiState.value = uiState.value?.let {
                    var updatedState = it
                    updatedState = updatedState.copy(
                        renrevelDetails = updatedState.renrevelDetails?.withPreferredFlag(
                            preferred
                        ),
                        showProgressDialog = ProgressDialogState.Hidden
                    )
                    updatedState
                }
            }
        }
    }

    /**
     * The flag written here matches the optimistic step in setPreferredRenrevel. Writing it again
     * with the dialog hidden gives the final state from whatever uiState holds at this moment.
     */
    internal fun applyPreferredState(preferred: Boolean) {
        uiState.value = uiState.value?.let {
            var updatedState = it
            updatedState = updatedState.copy(
                renrevelDetails = updatedState.renrevelDetails?.withPreferredFlag(preferred),
                showProgressDialog = ProgressDialogState.Hidden
            )
            updatedState
        }
    }

    /**
     * Only the nested paymentInfo is copied with the new flag. All other fields of the details
     * model stay as they were.
     */
    internal fun PaymentDetailsUiModel.withPreferredFlag(
        isPreferred: Boolean
    ): PaymentDetailsUiModel {
        return copy(paymentInfo = paymentInfo.copy(isPreferred = isPreferred))
    }

    /** The names the coroutines call. */
    internal fun forwardTrackPreferred() = trackPreferredClick()

    /**
     * This delegates to findRenrevel, so a null id gives null without any service call.
     */
    internal suspend fun forwardFindRenrevel(renrevelId: String?) = findRenrevel(renrevelId)

    /**
     * The event is tracked on the same screen constant that start uses. It is reached through
     * forwardTrackPreferred.
     */
    internal fun trackPreferredClick() {
        analyticsWrapper.trackEvent(
            Screen.ZAHLUNGSMITTELDETAILS,
            AnalyticsEvent.RENREVEL_BEVORZUGEN
        )
    }
}
