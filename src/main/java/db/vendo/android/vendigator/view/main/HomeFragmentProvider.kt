/*
 * Stateless function object that returns a new HomeFragment from newInstance on every call.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.home.HomeFragment

internal object HomeFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return HomeFragment.newInstance()
    }
}
