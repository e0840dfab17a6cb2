/*
 * Shows the second consent step: a marketing toggle, two buttons that open the level-3 detail
 * screens, and buttons to accept all cookies or only the current selection. The view model feeds
 * the stored options into the toggle and emits a finish status, which this fragment passes to the
 * host activity as FlowListener.onNext. The toggle state is copied into the view model's
 * savedState on pause and, while the fragment is visible, when instance state is saved.
 */
package db.vendo.android.vendigator.view.consentlayer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import bindingdelegate.viewBinding
import app.consent.ConsentLevel2ViewModel
import app.consent.FlowListener
import app.consent.Status
import app.ui.binding2.CookieConsentLevel2Binding as FragmentConsentLevel2Binding
import de.hafas.android.db.huawei.R

class ConsentLevel2Fragment : BaseConsentLevel2Fragment() {

    // The binding is created through the binding class's static bind method, looked up by name
    private val binding: FragmentConsentLevel2Binding by viewBinding(
        { fragment ->
            FragmentConsentLevel2Binding::class.java.getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView()) as FragmentConsentLevel2Binding
        },
        { fragment -> fragment.viewLifecycleOwner }
    )

    /**
     * viewModels() scopes the view model to this fragment, so it outlives configuration changes
     * but not the fragment's removal.
     */
    val viewModel: ConsentLevel2ViewModel by viewModels()

    /**
     * Runs on every options update while the view exists, so it overwrites any unsaved toggle
     * change with the published marketing flag.
     */
    private fun observeCheckedState() = viewModel.optionsLiveData.observe(viewLifecycleOwner) {
        binding.consentLevel2MarketingToggle.isChecked = it.marketing
    }

    /**
     * Only the finish status moves the flow on. If the activity is not a FlowListener, the cast
     * yields null and the event is dropped.
     */
    private fun observeEvents() = viewModel.eventLiveData.observe(viewLifecycleOwner) { event ->
        if (event == Status.Finish.INSTANCE) {
            (activity as? FlowListener)?.onNext()
        }
    }

    private fun navigateToRequired(view: View) {
        findNavController().navigate(R.id.action_consentLevel2Fragment_to_consentLevel3RequiredFragment)
    }

    private fun navigateToMarketing(view: View) {
        findNavController().navigate(R.id.action_consentLevel2Fragment_to_consentLevel3MarketingFragment)
    }

    private fun onConfirmClick(view: View) {
        viewModel.acceptAllCookies()
    }

    private fun onSaveClick(view: View) {
        // Sends what the toggle shows right now, so a change that has not been saved yet still
        // counts.
        viewModel.acceptSelectedCookies(binding.consentLevel2MarketingToggle.isChecked)
    }

    /**
     * Keeps the toggle state under the "marketing" key in the view model's savedState, apart from
     * the view.
     */
    private fun saveMarketingConsent() =
        viewModel.savedState.set("marketing", binding.consentLevel2MarketingToggle.isChecked)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_consent_level2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again for each new one.
        observeCheckedState()
        observeEvents()
        binding.consentLevel2RequiredMoreButton.setOnClickListener { navigateToRequired(it) }
        binding.consentLevel2MarketingMoreButton.setOnClickListener { navigateToMarketing(it) }
        binding.acceptAllCookiesButton.setOnClickListener { onConfirmClick(it) }
        binding.acceptSelectedCookiesButton.setOnClickListener { onSaveClick(it) }
        viewModel.loadOptions()
    }

    override fun onPause() {
        super.onPause()
        saveMarketingConsent()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving reads the binding, so this step is skipped when the fragment has no visible view.
        if (isVisible) saveMarketingConsent()
    }
}
