/*
 * Stateless function object that returns a fresh ManageFavoritesFragment from newInstance on each
 * call.
 */
package db.vendo.android.vendigator.view.main

import androidx.fragment.app.Fragment
import app.favorites4.ManageFavoritesFragment

internal object UnderlyingFragmentProvider : () -> Fragment {
    override fun invoke(): Fragment {
        return ManageFavoritesFragment.newInstance()
    }
}
