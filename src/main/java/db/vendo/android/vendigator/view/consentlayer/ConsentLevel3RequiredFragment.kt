/*
 * Shows the Compose RequiredScreen inside the inflated required-consent layout. Each time the view
 * is created, it reports the screen to the injected analytics wrapper.
 */
package db.vendo.android.vendigator.view.consentlayer

import app.zalvimex.AnalyticsWrapper
import app.zalvimex.Screen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import bindingdelegate.viewBinding
import app.ui.binding2.ProcessingPartnerLevel3Binding as FragmentConsentLevel3RequiredBinding
import de.hafas.android.db.huawei.R
import javax.inject.Inject

class ConsentLevel3RequiredFragment : BaseConsentLevel3RequiredFragment() {

    /**
     * Set by injection. As a lateinit, it throws UninitializedPropertyAccessException if it is
     * read before injection, so injection must come before onViewCreated.
     */
    @Inject
    lateinit var analyticsWrapper: AnalyticsWrapper

    // The binding is created through the binding class's static bind method, looked up by name
    private val binding: FragmentConsentLevel3RequiredBinding by viewBinding(
        { fragment ->
            FragmentConsentLevel3RequiredBinding::class.java.getMethod("bind", View::class.java)
                .invoke(null, fragment.requireView()) as FragmentConsentLevel3RequiredBinding
        },
        { fragment -> fragment.viewLifecycleOwner }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = inflater.inflate(R.layout.fragment_consent_level3_required, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.processingPartnerLevel3RequiredCompose.setContent {
            RequiredScreen()
        }

        // Because this runs on every onViewCreated, each new view of this fragment records one
        // more screen view under the required-consent screen constant.
        analyticsWrapper.trackScreen(Screen.CONSENT_LEVEL3_ERFORDERLICH)
    }
}
