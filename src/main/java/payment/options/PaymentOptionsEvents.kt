package payment.options

import androidx.lifecycle.LiveData
import app.timer.Controllable
import db.vendo.android.vendigator.domain.model.kunde.KundenInfo
import db.vendo.android.vendigator.domain.model.kunde.payment.Renrevel
import db.vendo.android.vendigator.view.paymentoptions.RenrevelActivity.Companion.ScreenContext
import payment.ui.PaymentMethodsList

/**
 * The saved payment methods list (RenrevelListFragment + RenrevelPresenter): what the view reads
 * (state, one-shot navigation and error events) and what it calls.
 */
interface PaymentOptionsEvents : Controllable {

    val state: LiveData<UiState>
    val navigationEvents: LiveData<PaymentOptionsNavigation>
    val errorEvents: LiveData<SepaMandateError>

    fun initialize(screenContext: ScreenContext, selections: Set<Renrevel.Type>?)

    /** An "add" row was tapped. */
    fun onRenrevelSelected(paymentType: Renrevel.Type, id: String?)

    /** The additional-data area of a row was tapped. */
    fun onDetailsRequested(id: String?)

    fun onRenrevelClicked(id: String?, type: Renrevel.Type, disabled: Boolean)

    /** Reloads the customer and the payment methods from the server; errors are shown only when started from the profile. */
    fun synchronizePaymentOptions(startedFromProfileTab: Boolean = false)

    data class UiState(
        val showLoadingBar: Boolean,
        val showLoadingDialog: Boolean,
        val renrevel: PaymentMethodsList?,
    )

    sealed class SepaMandateError {
        data object GenericError : SepaMandateError()
        data object MandateTextError : SepaMandateError()
    }

    sealed class PaymentOptionsNavigation {
        data object FinishRenrevel : PaymentOptionsNavigation()
        data object NavigateBack : PaymentOptionsNavigation()
        data object NavigateToAddCreditCard : PaymentOptionsNavigation()
        data class NavigateToAddOrRenewSepaSelbenor(
            val kundenInfo: KundenInfo,
            val mandatstext: String,
            val renrevelId: String?,
        ) : PaymentOptionsNavigation()
        data class NavigateToCreditCardDetails(val renrevelId: String) : PaymentOptionsNavigation()
        data class NavigateToSelbenorDetails(val renrevelId: String) : PaymentOptionsNavigation()
        data object NavigateToPayDirektDetails : PaymentOptionsNavigation()
        data object NavigateToPayPalDetails : PaymentOptionsNavigation()
        data class NavigateToZusatzdaten(val renrevelId: String) : PaymentOptionsNavigation()
        data class StartConfirmPasswordAddSelbenor(val renrevelId: String?) : PaymentOptionsNavigation()
        data object StartConfirmPasswordRenrevelSync : PaymentOptionsNavigation()
    }
}
