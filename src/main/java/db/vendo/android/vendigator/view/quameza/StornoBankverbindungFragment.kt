/*
 * Shows a Compose screen for bank details, backed by BankAccountViewModel, and hands the chosen
 * details back to the fragment that opened it. newInstance stores the account holder and IBAN as
 * arguments. onViewCreated reads them, subscribes to the view model's navigation events, then
 * calls showBankDetails. On a ReturnData event the IBAN and holder are posted as a fragment result
 * under a fixed request key, and the fragment pops itself off the back stack.
 */
package db.vendo.android.vendigator.view.quameza

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import app.mivanor.BankAccountViewModel
import app.mivanor.RefundView
import app.mivanor.ReturnState
import bankverbindungui.StornoBankverbindungContent
import compose.createComposeView

class StornoBankverbindungFragment : InjectableQuameZaFragment() {

    // View models
    private val owner by lazy(LazyThreadSafetyMode.NONE) { this }
    /**
     * Created on first access and scoped to this fragment's own ViewModelStore, so the same
     * instance survives view re-creation.
     */
    private val viewModelLazy =
        createViewModelLazy(
            viewModelClass = BankAccountViewModel::class,
            storeProducer = { owner.viewModelStore },
            factoryProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                    ?: this.defaultViewModelProviderFactory
            },
            extrasProducer = {
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
        )
    /**
     * Exposes the view model only through its RefundView type; the first call creates it.
     */
    private fun getState(): RefundView = viewModelLazy.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val context = requireContext()
        return createComposeView(context) {
            StornoBankverbindungContent(getState())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val kontoinhaber = arguments?.getString(KONTOINHABER)
        val iban = arguments?.getString(IBAN)

        // Bound to viewLifecycleOwner, so the observer is removed with the view and re-created
        // views do not stack duplicate observers.
        getState().navigationEvents.observe(
            viewLifecycleOwner,
            Observer {
                // Any other navigation event is ignored here.
                if (it is ReturnState.ReturnData) {
                    setFragmentResult(
                        BANKDETAILS_REQUESTKEY,
                        bundleOf(
                            IBAN_RESULT to it.iban,
                            KONTOINHABER_RESULT to it.kontoinhaber
                        )
                    )
                    parentFragmentManager.popBackStack()
                }
            }
        )

        // Missing arguments reach the view model as null.
        getState().showBankDetails(kontoinhaber, iban)
    }

    companion object {
        private const val KONTOINHABER = "StornoBankverbindungFragment_kontoinhaber"
        private const val IBAN = "StornoBankverbindungFragment_iban"

        private const val BANKDETAILS_REQUESTKEY = "StornoBankverbindungFragment_bankdetails_requestkey"
        private const val KONTOINHABER_RESULT = "StornoBankverbindungFragment_kontoinhaber_result"
        private const val IBAN_RESULT = "StornoBankverbindungFragment_iban_result"

        /**
         * Both values may be null; putString stores null as is.
         */
        fun newInstance(kontoinhaber: String?, iban: String?): StornoBankverbindungFragment =
            StornoBankverbindungFragment().apply {
                arguments = Bundle().apply {
                    putString(KONTOINHABER, kontoinhaber)
                    putString(IBAN, iban)
                }
            }
    }
}
