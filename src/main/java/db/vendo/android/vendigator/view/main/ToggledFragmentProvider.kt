/*
 * Captures one flag and passes it to createWithSwipeRefresh, so every returned
 * BeldalinRequestFragment gets that same setting.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.ui2.BeldalinRequestFragment

internal class ToggledFragmentProvider(private val disableSwipeRefresh: Boolean) : () -> Fragment {
    override fun invoke(): Fragment {
        return BeldalinRequestFragment.createWithSwipeRefresh(disableSwipeRefresh)
    }
}
