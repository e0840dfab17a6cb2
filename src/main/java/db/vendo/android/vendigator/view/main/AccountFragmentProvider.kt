/*
 * Stateless function object that returns a new AccountFragment each time it is invoked.
 */
package db.vendo.android.vendigator.view.main

import account.AccountFragment
import androidx.fragment.app.Fragment

internal object AccountFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return AccountFragment.newInstance()
    }
}
