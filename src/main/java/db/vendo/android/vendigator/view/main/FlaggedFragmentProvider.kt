/*
 * Captures one flag and passes it to BeldalinRequestFragment.newInstance as disableSwipeRefresh,
 * returning a new fragment on each call.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.ui2.BeldalinRequestFragment

internal class FlaggedFragmentProvider(private val disableSwipeRefresh: Boolean) : () -> Fragment {
    override fun invoke(): Fragment {
        return BeldalinRequestFragment.newInstance(disableSwipeRefresh = disableSwipeRefresh)
    }
}
