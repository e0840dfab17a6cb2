/*
 * Stateless function object that returns a new BirthdayFragment from newInstance on every
 * invocation.
 */
package db.vendo.android.vendigator.view.main

import account.BirthdayFragment
import androidx.fragment.app.Fragment

internal object BirthdayFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return BirthdayFragment.newInstance()
    }
}
