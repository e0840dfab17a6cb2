/*
 * Casts the receiver held as Any to ProfileFragment.Factory on each call. Any other receiver type
 * throws ClassCastException.
 */
package db.vendo.android.vendigator.view.main

import account.ProfileFragment

// Bound reference to the factory's newInstance()
internal class ProfileFragmentFactory(private val receiver: Any) : () -> ProfileFragment {
    override fun invoke(): ProfileFragment {
        return (receiver as ProfileFragment.Factory).newInstance()
    }
}
