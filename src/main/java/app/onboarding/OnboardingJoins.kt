package app.onboarding

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import app.beldalin.ui.OnboardingState
import db.vendo.android.vendigator.view.main.MainActivity
import de.hafas.android.db.huawei.R

/** The pager in the call form OnboardingFragment uses: the last page's button skips, the login page's completes. */
@Composable
fun welcomePager(
    onboardingStates: List<OnboardingState>?,
    onStateChanged: (OnboardingState) -> Unit,
    skipOnboarding: () -> Unit,
    completeOnboarding: () -> Unit
) = WelcomePager(onboardingStates, onStateChanged, skipOnboarding, completeOnboarding)

/** Closes every screen over the tabs and shows the home tab. */
fun MainActivity.resetToHome() {
    supportFragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    openHome()
}

/** Shows the journeys tab. */
fun MainActivity.openReise() = selectNavigationItem(R.id.navigation_journeys)

/** The call without argument, through the contract's default-argument bridge (false: skipped). */
fun app.onboarding2.OnboardingContract.completeOnboarding() =
    app.onboarding2.OnboardingContract.DefaultImpls.`completeOnboarding$default`(this, false, 1, null)
