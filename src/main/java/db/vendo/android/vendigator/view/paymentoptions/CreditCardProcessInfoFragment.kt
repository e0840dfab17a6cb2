/*
 * Shows the web page from the urlCreditCardProcessInfo string resource in a Compose view, with a
 * top drop shadow, and passes the presenter the screen context the fragment was created with.
 * newInstance stores the context in the arguments. onCreateView reads it back and hands it to the
 * view model before building the view. onStart then starts the view model, so the context is
 * already set when start runs.
 */
package db.vendo.android.vendigator.view.paymentoptions

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.compose.runtime.currentComposer
import ui.compose.DBComposeKt
import ui.compose.createComposeView
import de.hafas.android.db.huawei.R
import payment.options.PaymentOptionsPresenter
import payment.options.PaymentOptionsPresenterImpl
import webview.ConditionsList

/**
 * Fragment that shows the credit card process info page
 */
class CreditCardProcessInfoFragment() : HiltDetailFragment() {

    companion object {

        /**
         * Create the fragment through this method, because onCreateView throws when the
         * EXTRA_SCREEN_CONTEXT argument is missing.
         */
        fun newInstance(screenContext: RenrevelActivity.Companion.ScreenContext): CreditCardProcessInfoFragment {
            return CreditCardProcessInfoFragment().apply {
                arguments = bundleOf(
                    "EXTRA_SCREEN_CONTEXT" to screenContext
                )
            }
        }
    }

    /**
     * Created lazily on first access and scoped to this fragment.
     */
    private val viewModel by viewModels<PaymentOptionsPresenterImpl>()

    /**
     * Exposes the view model only through its presenter interface.
     */
    fun getViewModel(): PaymentOptionsPresenter {
        return viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val viewModel = getViewModel()

        // On API 33 and newer this uses the typed getSerializable; older versions use the untyped
        // call with a safe cast, so a value of another type becomes null. Missing arguments, or a
        // missing or wrongly typed value, end in IllegalStateException.
        viewModel.setScreenContext(arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getSerializable("EXTRA_SCREEN_CONTEXT", RenrevelActivity.Companion.ScreenContext::class.java)
            } else {
                it.getSerializable("EXTRA_SCREEN_CONTEXT") as? RenrevelActivity.Companion.ScreenContext
            }
        } ?: error("ScreenContext has to be set"))

        return createComposeView(requireContext()) {
            Box(modifier = Modifier, contentAlignment = Alignment.TopStart) {
                // The web view composable is in compiled form: the arguments after the address are its defaults
                // (mask 254), and the composer is passed explicitly.
                ConditionsList.AppWebView(getString(R.string.urlCreditCardProcessInfo), null, null, null, null, null, false, null, currentComposer, 0, 254)
                DBComposeKt.dropShadowTop(currentComposer, 0)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        getViewModel().start()
    }
}
