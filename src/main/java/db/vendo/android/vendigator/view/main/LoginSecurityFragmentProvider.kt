/*
 * Stateless function object that returns a fresh LoginSecurityFragment from newInstance each time
 * it is invoked.
 */
package db.vendo.android.vendigator.view.main

import account.LoginSecurityFragment
import androidx.fragment.app.Fragment

internal object LoginSecurityFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return LoginSecurityFragment.newInstance()
    }
}
