/*
 * Singleton function object that returns the result of ProfileDataFragment.newInstance() on each
 * call.
 */
package db.vendo.android.vendigator.view.main

import account.ProfileDataFragment
import androidx.fragment.app.Fragment

internal object ProfileDataFragmentFactory : () -> Fragment {
    override fun invoke(): Fragment {
        return ProfileDataFragment.newInstance()
    }
}
