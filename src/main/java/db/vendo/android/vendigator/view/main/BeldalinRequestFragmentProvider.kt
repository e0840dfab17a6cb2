/*
 * Stateless function object that returns a fresh BeldalinRequestFragment from its no-argument
 * newInstance factory on each call.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.ui2.BeldalinRequestFragment

internal object BeldalinRequestFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return BeldalinRequestFragment.newInstance()
    }
}
