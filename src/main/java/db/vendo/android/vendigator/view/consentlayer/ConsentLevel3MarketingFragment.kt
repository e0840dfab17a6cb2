/*
 * Hosts the Compose MarketingScreen inside the inflated marketing layout. Once the view exists, it
 * records a screen view through the injected analytics wrapper.
 */
package db.vendo.android.vendigator.view.consentlayer

import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingdelegate.viewBinding
import app.ui.binding2.PartnerLevel3MarketingBinding as FragmentConsentLevel3MarketingBinding
import de.hafas.android.db.huawei.R
import javax.inject.Inject

class ConsentLevel3MarketingFragment : BaseConsentLevel3MarketingFragment() {

    /**
     * Filled by injection. Because it is lateinit, reading it before injection throws
     * UninitializedPropertyAccessException, so injection has to happen before onViewCreated.
     */
    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    // The binding is created through the binding class's static bind method, looked up by name
    private val binding: FragmentConsentLevel3MarketingBinding by viewBinding(
        { fragment ->
            FragmentConsentLevel3MarketingBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView()) as FragmentConsentLevel3MarketingBinding
        },
        { fragment -> fragment.viewLifecycleOwner }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_consent_level3_marketing, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.processingPartnerLevel3MarketingCompose.setContent {
            MarketingScreen()
        }

        // This runs in onViewCreated, so a recreated view tracks the screen again, for example
        // after coming back from the back stack.
        analyticsWrapper.trackScreen(Screen.CONSENT_LEVEL3_MARKETING)
    }
}
