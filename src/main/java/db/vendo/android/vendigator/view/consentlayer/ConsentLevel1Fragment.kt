/*
 * Shows the first consent screen: a body text with imprint and data-protection links, plus three
 * buttons. Link taps and the view model's Finish outcome go to the host activity through a
 * FlowListener cast. If the host is not a FlowListener, those actions do nothing. The customize
 * button navigates to level 2 directly, and the other two buttons delegate to the view model.
 */
package db.vendo.android.vendigator.view.consentlayer

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.consent.ConsentLevel1ViewModel
import app.consent.FlowListener
import app.consent.Outcome
import app.ui.binding2.CookieConsentBinding as FragmentConsentLevel1Binding
import de.hafas.android.db.huawei.R
import ui.extensions.setClickableLink
import ui.extensions.viewBinding

class ConsentLevel1Fragment : BaseConsentLevel1Fragment() {

    private val binding by viewBinding<FragmentConsentLevel1Binding>()

    val viewModel: ConsentLevel1ViewModel by viewModels()

    private fun observeEvents() {
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not stack observers. Events other than Finish are ignored.
        viewModel.consentLiveData.observe(viewLifecycleOwner) { event ->
            if (event == Outcome.Finish.INSTANCE) {
                (activity as? FlowListener)?.onNext()
            }
        }
    }

    private fun onImprintClick(view: View) {
        (activity as? FlowListener)?.onBack()
    }

    private fun onDataProtectionClick(view: View) {
        (activity as? FlowListener)?.onCancel()
    }

    private fun onAcceptClick(view: View) {
        viewModel.onAcceptRequiredCookies()
    }

    private fun onCustomizeClick(view: View) {
        // On level 2, the activity's destination listener shows a back arrow.
        findNavController().navigate(R.id.action_consentLevel1Fragment_to_consentLevel2Fragment)
    }

    private fun onRejectClick(view: View) {
        viewModel.onAcceptAllCookies()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_consent_level1, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeEvents()

        // The color is resolved against the current theme. It is shared by both links.
        val linkColor = resources.getColor(R.color.defaultTextColor, context?.theme)
        val imprintText = getString(R.string.consentLevel1Imprint)
        val dataProtectionText = getString(R.string.consentLevel1DataProtection)
        // Both link labels are substituted into the body, so the same strings passed to
        // setClickableLink appear in the text.
        val body = SpannableString(getString(R.string.consentLevel1Body, imprintText, dataProtectionText))
        body.setClickableLink(imprintText, ::onImprintClick, linkColor)
        body.setClickableLink(dataProtectionText, ::onDataProtectionClick, linkColor)
        // Without this movement method, the link spans in the TextView would not receive taps.
        binding.consentLevel1Body.movementMethod = LinkMovementMethod.getInstance()
        binding.consentLevel1Body.text = body

        binding.acceptRequiredCookiesButton.setOnClickListener(::onAcceptClick)
        binding.openCookieSettingsButton.setOnClickListener(::onCustomizeClick)
        binding.acceptAllCookiesButton.setOnClickListener(::onRejectClick)

        // Runs on every view creation, including after a configuration change.
        viewModel.trackConsentLevel1()
    }
}
