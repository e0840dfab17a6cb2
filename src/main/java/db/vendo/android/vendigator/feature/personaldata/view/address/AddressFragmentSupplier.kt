/*
 * Wraps a fragment as a zero-argument function that always returns that same fragment.
 */
package db.vendo.android.vendigator.feature.personaldata.view.address

import androidx.fragment.app.Fragment

class AddressFragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override operator fun invoke(): Fragment = fragment
}
