/*
 * Hosts the composable from CreditCardCvcComposables in a Compose view and passes the analytics
 * view model the screen context from its arguments. The context is set in onViewCreated, which
 * runs after onCreateView has built the view and before onStart calls start on the view model.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.compose.runtime.currentComposer
import app.paymentoptions.compose.CreditCardCvcComposables
import ui.compose.createComposeView
import payment.options.PaymentOptionsAnalyticsViewModel

class PaymentMethodFragment : HiltPlainFragment() {

    companion object {
        /**
         * Stores the screen context under EXTRA_SCREEN_CONTEXT; without it, onViewCreated throws.
         */
        fun newInstance(screenContext: RenrevelActivity.Companion.ScreenContext): PaymentMethodFragment {
            return PaymentMethodFragment().apply {
                arguments = bundleOf(
                    "EXTRA_SCREEN_CONTEXT" to screenContext
                )
            }
        }
    }

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<PaymentOptionsAnalyticsViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createComposeView(requireContext()) {
            CreditCardCvcComposables.INSTANCE.composableLambda.invoke(currentComposer, 0)
        }
    }

    override fun onStart() {
        super.onStart()

        viewModel.start()
    }

    override fun onViewCreated(viewToBeTransitioned: View, savedInstanceState: Bundle?) {
        super.onViewCreated(viewToBeTransitioned, savedInstanceState)

        // Uses the same lookup as CreditCardProcessInfoFragment: the typed getSerializable on API
        // 33 and newer, a safe cast on older versions. Absent arguments or an absent value throw
        // IllegalStateException.
        viewModel.setScreenContext(arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_SCREEN_CONTEXT", RenrevelActivity.Companion.ScreenContext::class.java)
            } else {
                it.getSerializable("EXTRA_SCREEN_CONTEXT") as? RenrevelActivity.Companion.ScreenContext
            }
        } ?: error("ScreenContext has to be set"))
    }
}
