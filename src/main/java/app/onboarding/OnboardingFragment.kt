/*
 * Hosts the onboarding pager as a Compose view and forwards its skip and complete actions to the
 * view model. It recolors the status bar for each page the pager reports. When the view model
 * emits a finish event, it resets MainActivity to home. onViewCreated creates the insets
 * controller before starting the view model and observing its events.
 */
package app.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.viewModels
import app.onboarding2.OnboardingContract
import app.onboarding2.OnboardingEvent
import app.onboarding2.OnboardingViewModel
import app.beldalin.ui.OnboardingState
import dagger.hilt.android.AndroidEntryPoint
import de.hafas.android.db.huawei.R
import db.vendo.android.vendigator.view.main.MainActivity
import ui.compose.createComposeView

@AndroidEntryPoint
class OnboardingFragment : HiltFragmentBase() {

    private val onboardingViewModel by viewModels<OnboardingViewModel>()
    /**
     * Stays null until onViewCreated, so any dispatchState call before then sets only the color
     * and skips the icon appearance.
     */
    private var insetsController: WindowInsetsControllerCompat? = null

    /**
     * Callers see the view model only through OnboardingContract.
     */
    fun getViewModel(): OnboardingContract = onboardingViewModel

    companion object {
        fun newInstance() = OnboardingFragment()
    }

    private fun dispatchState(state: OnboardingState) {
        // Each case pairs a color resource with whether the status bar icons are drawn dark. For
        // example, a dark-mode OnboardingScreen gives dbBlack with false, which means light icons
        // on black.
        val (color, background) = when (state) {
            is OnboardingState.OnboardingScreenZero -> R.color.dbWhite to true
            is OnboardingState.OnboardingScreen -> if (state.isDarkmode()) R.color.dbBlack to false
            else R.color.dbCoolGray100 to true
            is OnboardingState.OnboardingScreenLogin -> R.color.dbCoolGray100 to true
            else -> R.color.dbCoolGray100 to true
        }

        with(requireActivity()) {
            window.statusBarColor = ContextCompat.getColor(this, color)
            insetsController?.isAppearanceLightStatusBars = background
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The callback is tied to this fragment's lifecycle, and back closes the whole activity
        // instead of paging back.
        requireActivity().onBackPressedDispatcher.addCallback(
            this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = requireContext().createComposeView {
        // The states are read once from settings.value when the view is built. Skipping calls
        // completeOnboarding with its default argument, while completing passes true.
        welcomePager(
            onboardingStates = getViewModel().settings.value,
            onStateChanged = ::dispatchState,
            skipOnboarding = { getViewModel().completeOnboarding() },
            completeOnboarding = { getViewModel().completeOnboarding(true) }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress view is hidden only if the activity has it and it is a FrameLayout.
        requireActivity().findViewById<View>(R.id.rootToolbarProgress)
            ?.let { it as? FrameLayout }?.let { it.visibility = View.GONE }
        insetsController = WindowInsetsControllerCompat(requireActivity().window,
            requireActivity().findViewById(android.R.id.content)
        )
        getViewModel().initialize()
        // Any other event is ignored, and a host that is not MainActivity does nothing on either
        // finish event.
        getViewModel().onboardingState.observe(viewLifecycleOwner) {
            if (it == OnboardingEvent.FinishOnboarding) {
                (activity as? MainActivity)?.apply {
                    resetToHome()
                }
            } else if (it == OnboardingEvent.FinishOnboardingAndNavigateToReisen) {
                (activity as? MainActivity)?.apply {
                    resetToHome()
                    openReise()
                }
            }
        }
    }
}
