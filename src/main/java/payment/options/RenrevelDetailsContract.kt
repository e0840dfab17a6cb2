package payment.options

import androidx.annotation.StringRes
import androidx.lifecycle.MutableLiveData
import app.auth.SingleEventLiveData
import app.auth.SingleLiveEvent
import app.timer.Controllable
import db.vendo.android.vendigator.domain.commons.model.ServiceError
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity
import payment.ui.PaymentDetailsUiModel
import payment.ui.PaymentInfoUiModel
import result.Failure
import result.Result
import result.Success

/**
 * The details of one payment method (IndexedFragment + RenrevelDetailsViewModel): what the view
 * reads (state, one-shot dialogs and navigation) and what it calls.
 */
interface RenrevelDetailsContract : Controllable {

    val messageEvents: SingleEventLiveData<RenrevelDialog>
    val navigationEvents: SingleLiveEvent<RenrevelNavigation>
    val uiState: MutableLiveData<UiState>

    fun loadRenrevel(type: Renrevel.Type, renrevelId: String?, screenContext: RenrevelActivity.Companion.ScreenContext)

    /** "delete" was tapped: asks for confirmation (credit card and direct debit only). */
    fun updateTypeAction()

    fun deleteRenrevel()

    fun editSepaSelbenor()

    /** Booking: takes this payment method for the booking. */
    fun selectRenrevel()

    fun setPreferredRenrevel(preferred: Boolean)
}

/** The progress dialog of the details screen: hidden, or showing a message. */
sealed class ProgressDialogState {
    data object Hidden : ProgressDialogState()
    data class Showing(@StringRes val message: Int) : ProgressDialogState()
}

/** The operation a password confirmation is started for. */
typealias FormAction = RenrevelUseCase

/** The interval in milliseconds. */
fun Controllable.Interval.toMillis(): Long = intervalMillis

fun UiState.copy(
    renrevelDetails: PaymentDetailsUiModel? = this.renrevelDetails,
    showProgressDialog: ProgressDialogState = this.showProgressDialog,
): UiState = copy(renrevelDetails, showProgressDialog)

fun PaymentDetailsUiModel.copy(paymentInfo: PaymentInfoUiModel): PaymentDetailsUiModel =
    copy(paymentInfo, paymentOptions, showSelectButton, showPreferSwitch)

fun PaymentInfoUiModel.copy(isPreferred: Boolean): PaymentInfoUiModel =
    copy(truncatedPanIban, icon, isPreferred, accountHolder, bankName, validity, invalidSepa)

/** The service calls of the details screen fail with a ServiceError. */
inline fun <T> Result<T>.onSuccess(action: (T) -> Unit): Result<T> {
    if (this is Success<T>) action(value)
    return this
}

inline fun <T> Result<T>.onFailure(action: (ServiceError<*>) -> Unit): Result<T> {
    if (this is Failure) action(error as ServiceError<*>)
    return this
}
