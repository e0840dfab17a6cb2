/*
 * Returns the same captured Fragment on every call, as a function value.
 */
package db.vendo.android.vendigator.feature.kci.view

import androidx.fragment.app.Fragment

class KciStartFragmentFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke() = fragment
}
