/*
 * Returns a fresh BeldalinRequestFragment built by createWithRequestContext with no argument on
 * each call, and keeps no state between calls.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.ui2.BeldalinRequestFragment

internal object BeldalinRequestWithContextFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return BeldalinRequestFragment.createWithRequestContext()
    }
}
