/*
 * Loads the onboarding screens once `initialize` runs and publishes them through the Compose
 * `screens` state. `initialize` first reads the customer status on the dispatcher from
 * `contextProvider`, then drops `Hidden` screens for customers with a status. `finishOnboarding`
 * reads the same state back to store the highest screen version, so it only saves a version after
 * screens have loaded. It then sends `Done` or `Back` through `navigationEvents`.
 */
package db.vendo.android.vendigator.presentation.onboarding

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.timing.ContextProvider
import kunde.KundeUseCases
import provider.OnboardingProvider
import logging.AppLogger as ErrorLogger
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import onboardingcontract.OnboardingNavigation
import navigation.NavigationEventLiveData
import onboardingmodel.OnboardingScreen
import preferences.PreferencesRepository

class OnboardingViewModel(
    private val preferencesRepository: PreferencesRepository,
    private val onboadingProvider: OnboardingProvider,
    private val kundeUseCases: KundeUseCases,
    private val contextProvider: ContextProvider
) : ViewModel(), OnboardingNavigation {
    /**
     * Stays null until `initialize` finishes, and stays null when the provider returns no usable
     * screens.
     */
    override val screens: MutableState<List<OnboardingScreen>?> = mutableStateOf(null)

    override fun finishOnboarding(isFirstCompleted: Boolean) {
        // Remember the newest onboarding version that was shown
        val maxVersion = screens.value?.maxOf { it.version }
        if (maxVersion != null) preferencesRepository.saveOnboardingVersion(maxVersion)
        // The caller decides the exit: completing the first-run flow emits `Done`, and any other
        // finish emits `Back`.
        if (isFirstCompleted) {
            navigationEvents.emit(OnboardingNavigationEvent.Done)
        } else {
            navigationEvents.emit(OnboardingNavigationEvent.Back)
        }
    }

    override val navigationEvents = NavigationEventLiveData()

    override fun initialize() {
        viewModelScope.launch {

            // Only the status check runs on the provided dispatcher; the code after it resumes in
            // `viewModelScope`'s context.
            val hasCustomer = withContext(contextProvider.getDispatcher()) {
                kundeUseCases.hasCustomerStatus()
            }

            // Customers with a status never see `Hidden` screens; everyone else gets the full
            // provider list.
            val screens = if (hasCustomer) {
                onboadingProvider.getOnboardingScreens()
                    .filterNot { it is OnboardingScreen.Hidden }
            } else {
                onboadingProvider.getOnboardingScreens()
            }

            // If no screens are left, the flow is logged and closed, and `screens` keeps its null
            // value.
            if (screens.isEmpty()) {
                ErrorLogger.log("Onboarding was started but there are no screens to show")
                navigationEvents.emit(OnboardingNavigationEvent.Back)
            } else {
                this@OnboardingViewModel.screens.value = screens
            }
        }
    }
}
