package app.onboarding2

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import app.api.SettingsStore
import app.auth.SingleEventLiveData2
import app.beldalin.ui.OnboardingState
import app.onboarding.OnboardingSlidesProvider
import app.payment.PaymentOptionsResources

/**
 * The onboarding pager's model: the slides newer than the stored version, and the outcome when
 * the user leaves (skipped or finished, or finished from the login page to the journeys).
 */
class OnboardingViewModel(
    private val slidesProvider: OnboardingSlidesProvider,
    private val preferencesRepository: SettingsStore
) : ViewModel(), OnboardingContract {

    private val slides = mutableStateOf<List<OnboardingState>?>(null)
    private val settings = object : PaymentOptionsResources, State<List<OnboardingState>?> by slides {}
    private val onboardingState = SingleEventLiveData2<OnboardingEvent>()

    override fun getSettings(): PaymentOptionsResources = settings

    override fun getOnboardingState(): SingleEventLiveData2<OnboardingEvent> = onboardingState

    override fun initialize() {
        slides.value = slidesProvider.getNewSlides()
    }

    /** Stores the newest slide version as shown, so those slides count as seen next time. */
    override fun completeOnboarding(value: Boolean) {
        slidesProvider.isDarkmode().maxOfOrNull { it.version }
            ?.let { preferencesRepository.setOnboardingScreenDisplayed(it) }
        // The values the fragment compares with (OnboardingEvent's fields, which load the class first).
        onboardingState.value = if (value) OnboardingEvent.FinishOnboardingAndNavigateToReisen
        else OnboardingEvent.FinishOnboarding
    }
}
