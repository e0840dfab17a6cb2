/*
 * Stateless function object that returns a fresh OnboardingFragment from newInstance on every
 * call.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.onboarding.OnboardingFragment

internal object OnboardingFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return OnboardingFragment.newInstance()
    }
}
