package app.payment

import androidx.compose.runtime.State
import app.beldalin.ui.OnboardingState

/** The onboarding pages a pager shows (OnboardingContract.getSettings); null until they are loaded. */
interface PaymentOptionsResources : State<List<OnboardingState>?>
