/*
 * Shows the legal notices screen and turns its button taps into navigation. Each tap goes to the
 * view model, which emits a navigation target. The observer set up in onViewCreated maps each
 * target to a method on the host MainActivity. The view model's openLegalNotices is called both
 * when the fragment starts and when it becomes visible again after being hidden.
 */
package app.legal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import app.ui.binding2.LegalBinding as FragmentRechtlicheHinweiseBinding
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R
import legal.LegalContract
import legal.LegalNavigationTarget
import legal.LegalViewModel
import viewbinding.ViewBindingProperty
import viewbinding.viewBinding

class LegalNoticesFragment : LegalBaseFragment(R.layout.fragment_rechtliche_hinweise) {

    private val viewModel: LegalContract by viewModels<LegalViewModel>()

    /**
     * The binding is built from requireView and tied to viewLifecycleOwner, so it can only be read
     * between onViewCreated and the destruction of the view.
     */
    private val bindingDelegate: ViewBindingProperty<LegalNoticesFragment, FragmentRechtlicheHinweiseBinding> =
        this.viewBinding(
            { fragment -> FragmentRechtlicheHinweiseBinding.bind(fragment.requireView()) },
            { fragment -> fragment.viewLifecycleOwner }
        )
    private val binding: FragmentRechtlicheHinweiseBinding by bindingDelegate

    companion object Factory {
        fun newInstance() = LegalNoticesFragment()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // A fragment that is shown again after being hidden gets no new onStart call, so the
        // notices are reopened here too.
        if (!hidden) viewModel.openLegalNotices()
    }

    override fun onStart() {
        super.onStart()
        viewModel.openLegalNotices()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()

        binding.agbButton.setOnClickListener { viewModel.openGeneralTerms() }
        binding.licensesButton.setOnClickListener { viewModel.openLicenses() }
        binding.termsOfUseButton.setOnClickListener { viewModel.openTermsOfUse() }
    }

    private fun observeEvents() {
        // Observing with viewLifecycleOwner removes the observer along with the view. Each event
        // is compared by equality against the singleton targets, and any other value is ignored.
        viewModel.navigation.observe(viewLifecycleOwner) { event ->
            when {
                event == LegalNavigationTarget.ToAgbTarget.INSTANCE -> handleFirstEvent()
                event == LegalNavigationTarget.ToLizenzenTarget.INSTANCE -> handleSecondEvent()
                event == LegalNavigationTarget.ToTermsOfUseTarget.INSTANCE -> handleThirdEvent()
            }
        }
    }

    /**
     * The host activity must be a MainActivity, because this unchecked cast throws for any other
     * host.
     */
    private fun handleFirstEvent() {
        (activity as MainActivity).openAgb()
    }

    private fun handleSecondEvent() {
        (activity as MainActivity).openLicenses()
    }

    private fun handleThirdEvent() {
        (activity as MainActivity).openTermsOfUse()
    }
}
