/*
 * Stateless function object that returns a fresh EditContactMailFragment from create() on every
 * invocation.
 */
package db.vendo.android.vendigator.view.main

import account.EditContactMailFragment
import androidx.fragment.app.Fragment

internal object EditContactMailFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return EditContactMailFragment.create()
    }
}
