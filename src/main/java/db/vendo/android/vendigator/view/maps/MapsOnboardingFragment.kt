/*
 * Shows a Compose onboarding screen whose three callbacks only call MapOnboardingViewModel and
 * never navigate themselves. Navigation happens when the view model's events arrive: each
 * MapNavigation event opens the Google terms URL, finishes the host activity, or asks a
 * MapHostActivity host to show onboarding.
 */
package db.vendo.android.vendigator.view.maps

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.fragment.app.viewModels
import ui.compose.createComposeView
import de.hafas.android.db.huawei.R
import app.map.MapNavigation
import app.map.MapOnboardingViewModel
import app.maps.bottomsheet.MapsOnboardingUi
import app.support2.NetworkUtils

/**
 * Maps Onboarding page.
 */
class MapsOnboardingFragment : MapFragmentBase() {

    val viewModel by viewModels<MapOnboardingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = requireContext().createComposeView {
        Box {
            MapsOnboardingUi(
                onSkip = { viewModel.activateMap() },
                onNext = { viewModel.deactivateMap() },
                onFinish = { viewModel.openGoogleTerms() },
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The observer is tied to viewLifecycleOwner, so events stop reaching a destroyed view and
        // a recreated view does not add a second observer.
        viewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is MapNavigation.NavigateToGoogleTerms -> openGoogleTerms()
                is MapNavigation.DismissMap -> closeScreen(false)
                is MapNavigation.NavigateToMap -> closeScreen(true)
            }
        }
    }

    /**
     * With true, only a host of type MapHostActivity is told to set onboarding visible, and any
     * other host is left unchanged. With false, whatever activity holds the fragment is finished.
     */
    private fun closeScreen(closeScreen: Boolean) {
        if (closeScreen) {
            (this.activity as? MapHostActivity)?.setOnboardingVisible(true)
        } else {
            this.activity?.finish()
        }
    }

    private fun openGoogleTerms() {
        activity?.let { NetworkUtils.openUrlFromResource(it, R.string.urlGoogleTerms) }
    }

    companion object {
        fun create() = MapsOnboardingFragment()
    }
}
