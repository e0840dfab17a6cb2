/*
 * Drives a details screen for one payment option: it loads the entry, lets the user delete it,
 * edit it, select it or mark it preferred, and reports analytics. Each action starts a named
 * coroutine through launchSingle, does its work on contextProvider.backgroundContext, and then
 * writes its results back to three observable outputs: state for the message and UI model, dialogs
 * for dialogs and navigation for screen changes. Most actions first put a progress message into
 * state and clear it again when they finish. fetchRenrevel has to run before start, because start
 * reads the renrevelType that fetchRenrevel stores.
 */
package db.vendo.android.vendigator.presentation.paymentoptions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import bo.RenrevelDetailsUiMapper
import app.timing.ContextProvider
import cd.delayRequest
import db.vendo.android.vendigator.R
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.payment.CreditCard
import db.vendo.android.vendigator.domain.model.kunde.payment.Selbenor
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.PaymentScreen.ScreenContext
import fc.CoroutineScopeOwner
import fc.ScopeLauncher
import fc.coroutineScope
import fc.launchSingle
import timber.log.Timber
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.withContext
import ld.AnalyticsAction
import ld.AnalyticsScreen
import ld.AnalyticsWrapper
import ll.RenrevelUseCases
import nh.DialogEvents
import nh.NavigationEventLiveData
import qp.RenrevelUi
import sc.RemoteConfig
import sr.RenrevelAction
import result.Failure as ErrorResult
import result.Success as ResultSuccess

class RenrevelDetailsViewModel(
    internal val renrevelDetailsUiMapper: RenrevelDetailsUiMapper,
    private val analyticsWrapper: AnalyticsWrapper,
    internal val contextProvider: ContextProvider,
    internal val renrevelUseCases: RenrevelUseCases,
) : ViewModel(), RemoteConfig, CoroutineScopeOwner by ScopeLauncher(contextProvider) {

    /**
     * state starts as a default DetailsViewState, and every update below goes through
     * state.value?.copy, so an update is silently skipped if the value is ever null.
     */
    override val dialogs = DialogEvents()
    override val navigation = NavigationEventLiveData()
    override val state = MutableLiveData(DetailsViewState())

    /**
     * Delete, edit, fetch and setPreferred all share this handler; selectRenrevel installs its own
     * SelectExceptionHandler instead.
     */
    private val errorHandler = CoroutineErrorHandler(CoroutineExceptionHandler, this)

    /**
     * Both lateinit properties must be set before use: renrevel is read by delete, edit,
     * showTypeDialog and renrevelId, and renrevelType is read by start.
     */
    lateinit var renrevel: Renrevel
    lateinit var renrevelType: Renrevel.Type

    /**
     * The loading message is set before the id check, so an unsupported type throws while that
     * message is still showing, and the exception then goes to errorHandler.
     */
    override fun deleteRenrevel() {
        launchSingle(
            job = "deleteRenrevelJob",
            errorHandler = errorHandler,
        ) {
            state.value = state.value?.copy(message = ViewMessage.Resource(R.string.renrevel_delete_message))
            // renrevelId() is null for any type other than Selbenor or CreditCard, so
            // delete is rejected here before any request is made.
            val renrevelId = renrevelId() ?: throw UnsupportedOperationException("delete is only possible with renrevelId")
            // A temporary Renrevel gets no delete request; the list is only refetched and
            // the screen closed.
            if (renrevel.isRenrevelTemporary()) {
                reloadAfterDelay()
            } else {
                deleteById(renrevelId)
            }
        }
    }

    /**
     * The request is wrapped in delayRequest with RemoteConfig.minimumDelay on the background
     * context; a Failure has its error cast to ServiceError and is then mapped by
     * handleDeleteError.
     */
    internal suspend fun deleteById(id: String) {
        val response = withContext(contextProvider.backgroundContext) {
            delayRequest(RemoteConfig.minimumDelay, SelectByIdCoroutine(this@RenrevelDetailsViewModel, id))
        }
        when (response) {
            is ResultSuccess -> closeScreen()
            is ErrorResult -> handleDeleteError(response.error as ServiceError)
        }
    }

    /**
     * On success, the Saved event carries the label returned by the request together with the id
     * the Selbenor had before the edit.
     */
    override fun editSepaSelbenor() {
        launchSingle(
            job = "editSepaSelbenorJob",
            errorHandler = errorHandler,
        ) {
            state.value = state.value?.copy(message = ViewMessage.Resource(R.string.renrevel_save_loading))
            // This cast throws if renrevel is not a Selbenor, so the edit is only meant
            // for Selbenor entries.
            val selbenor = renrevel as Selbenor
            val response = withContext(
                contextProvider.backgroundContext,
                DelayedReloadCoroutine(this@RenrevelDetailsViewModel),
            )
            when (response) {
                is ResultSuccess -> {
                    val label = response.value
                    state.value = state.value?.copy(message = ViewMessage.None)
                    navigation.value = NavigationEvent.Saved(label = label, oldId = selbenor.id)
                }
                is ErrorResult -> handleEditError(response.error as ServiceError)
            }
        }
    }

    /**
     * The type is stored before the launch so that start can read it, even if the load itself
     * fails; the lookup and loading are done by SelectRenrevelCoroutine.
     */
    override fun fetchRenrevel(type: Renrevel.Type, renrevelId: String?, screenContext: ScreenContext) {
        this.renrevelType = type
        launchSingle(
            job = "fetchRenrevelJob",
            errorHandler = errorHandler,
            coroutine = SelectRenrevelCoroutine(
                renrevelType = type,
                scopeOwner = this,
                renrevelId = renrevelId,
                screenContext = screenContext,
            ),
        )
    }

    /**
     * A null id returns null at once without touching renrevelUseCases; otherwise
     * renrevelUseCases.get runs on the background context.
     */
    internal suspend fun findRenrevel(renrevelId: String?): Renrevel? {
        renrevelId ?: return null
        return withContext(contextProvider.backgroundContext) {
            renrevelUseCases.get(renrevelId)
        }
    }

    /**
     * For example, a CreditCard returns its own id, while any type other than Selbenor or
     * CreditCard returns null.
     */
    internal fun renrevelId(): String? {
        return when (renrevel) {
            is Selbenor -> (renrevel as Selbenor).id
            is CreditCard -> (renrevel as CreditCard).id
            else -> null
        }
    }

    /**
     * Only CREDITCARD and SELBENOR have an info dialog; any other type leaves dialogs unchanged.
     */
    override fun showTypeDialog() {
        when (renrevel.type) {
            Renrevel.Type.CREDITCARD -> dialogs.value = RenrevelDialog.CreditCardInfo
            Renrevel.Type.SELBENOR -> dialogs.value = RenrevelDialog.SelbenorInfo
            else -> Unit
        }
    }

    /**
     * Selected is posted only after the save coroutine returns without throwing; failures go to
     * SelectExceptionHandler, and no loading message is set here.
     */
    override fun selectRenrevel() {
        launchSingle(
            job = "selectRenrevel",
            errorHandler = SelectExceptionHandler(CoroutineExceptionHandler),
        ) {
            withContext(contextProvider.backgroundContext, SaveRenrevelCoroutine(this@RenrevelDetailsViewModel))
            navigation.value = NavigationEvent.Selected
        }
    }

    /**
     * The new preferred flag is shown before the request is sent, along with a saving message; the
     * response then either confirms it or is handled by handlePreferredError.
     */
    override fun setPreferred(preferred: Boolean) {
        launchSingle(
            job = "setPreferredRenrevelJob",
            errorHandler = errorHandler,
        ) {
            state.value = state.value?.copy(
                renrevelUi = state.value?.renrevelUi?.withPreferred(preferred),
                message = ViewMessage.Resource(R.string.generic_save_loading),
            )
            val response = withContext(
                contextProvider.backgroundContext,
                DelayedSubmitCoroutine(
                    isPreferred = preferred,
                    scopeOwner = this@RenrevelDetailsViewModel,
                ),
            )
            when (response) {
                is ResultSuccess -> applyPreferred(preferred)
                is ErrorResult -> handlePreferredError(response.error as ServiceError, preferred)
            }
        }
    }

    /**
     * Waits for at least RemoteConfig.minimumDelay while the list is refetched, then clears the
     * message and closes the screen, whatever fetch returned.
     */
    internal suspend fun reloadAfterDelay() {
        delayRequest(RemoteConfig.minimumDelay) {
            renrevelUseCases.fetch()
        }
        state.value = state.value?.copy(message = ViewMessage.None)
        navigation.value = NavigationEvent.Close
    }

    /**
     * Each branch clears the message, and only the dialog or navigation event differs;
     * Inconsistent closes the screen just as a success does.
     */
    private fun handleDeleteError(error: ServiceError) {
        Timber.d("An error occurred while deleting Renrevel. $error")
        when (error) {
            is ServiceError.TokenExpired -> {
                state.value = state.value?.copy(message = ViewMessage.None)
                navigation.value = NavigationEvent.Confirm(action = RenrevelAction.DELETE)
            }
            is ServiceError.Fatal -> {
                state.value = state.value?.copy(message = ViewMessage.None)
                dialogs.value = RenrevelDialog.FatalError
            }
            is ServiceError.Inconsistent -> {
                closeScreen()
            }
            is ServiceError.DeviceNoNetwork -> {
                state.value = state.value?.copy(message = ViewMessage.None)
                dialogs.value = RenrevelDialog.NoNetwork
            }
            else -> {
                state.value = state.value?.copy(message = ViewMessage.None)
                dialogs.value = RenrevelDialog.Generic
            }
        }
    }

    /**
     * The token check uses equality with ServiceError.TokenExpired rather than a type check; the
     * message is cleared in both branches.
     */
    internal fun handleEditError(error: ServiceError) {
        state.value = state.value?.copy(message = ViewMessage.None)
        if (error == ServiceError.TokenExpired) {
            navigation.value = NavigationEvent.Confirm(action = RenrevelAction.EDIT_SELBENOR)
        } else {
            dialogs.value = RenrevelDialog.Generic
        }
    }

    /**
     * Fatal reverts the flag that setPreferred showed, so preferred = true is displayed as false
     * again, and a dialog is shown; every other error except TokenExpired keeps the new value and
     * only clears the message.
     */
    internal fun handlePreferredError(error: ServiceError, preferred: Boolean) {
        Timber.d("An error occurred while updating Renrevel. $error")
        when (error) {
            is ServiceError.TokenExpired -> {
                state.value = state.value?.copy(message = ViewMessage.None)
                navigation.value = NavigationEvent.Confirm(action = RenrevelAction.UPDATE)
            }
            is ServiceError.Fatal -> {
                // Revert the value that was shown before the request
                state.value = state.value?.copy(
                    renrevelUi = state.value?.renrevelUi?.withPreferred(!preferred),
                    message = ViewMessage.None,
                )
                dialogs.value = RenrevelDialog.FatalUpdateError
            }
            else -> {
                state.value = state.value?.copy(
                    renrevelUi = state.value?.renrevelUi?.withPreferred(preferred),
                    message = ViewMessage.None,
                )
            }
        }
    }

    /**
     * Writes the same flag that setPreferred already showed, so on success the visible change is
     * only the cleared message.
     */
    internal fun applyPreferred(preferred: Boolean) {
        state.value = state.value?.copy(
            renrevelUi = state.value?.renrevelUi?.withPreferred(preferred),
            message = ViewMessage.None,
        )
    }

    /**
     * Sends a preferred-option action for the details screen to analyticsWrapper.
     */
    internal fun trackPreferredRenrevel() {
        analyticsWrapper.trackAction(
            screen = AnalyticsScreen.ZAHLUNGSMITTELDETAILS,
            action = AnalyticsAction.RENREVEL_BEVORZUGEN,
        )
    }

    /**
     * Copies only the nested renrevel with the new flag; the other fields of RenrevelUi stay the
     * same.
     */
    internal fun RenrevelUi.withPreferred(isPreferred: Boolean): RenrevelUi =
        copy(renrevel = this.renrevel.copy(isPreferred = isPreferred))

    /**
     * Used for a successful delete and for an Inconsistent delete error.
     */
    private fun closeScreen() {
        state.value = state.value?.copy(message = ViewMessage.None)
        navigation.value = NavigationEvent.Close
    }

    /**
     * Throws if renrevelType is uninitialized, so it needs an earlier fetchRenrevel call; the type
     * code is sent as a string under the key "seltatia".
     */
    override fun start() {
        analyticsWrapper.trackScreen(
            screen = AnalyticsScreen.ZAHLUNGSMITTELDETAILS,
            valueMap = mapOf("seltatia" to renrevelType.code.toString()),
        )
    }

    override fun stop() {
        // Cancels the delegated coroutine scope if there is one, which also stops any jobs still
        // running.
        coroutineScope?.cancel()
    }
}
