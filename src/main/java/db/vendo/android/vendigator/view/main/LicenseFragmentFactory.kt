/*
 * Casts the receiver held as Any to LicenseFragment.Factory on each call. Any other receiver type
 * throws ClassCastException.
 */
package db.vendo.android.vendigator.view.main

import app.legal.LicenseFragment

// Bound reference to the factory's newInstance()
internal class LicenseFragmentFactory(private val receiver: Any) : () -> LicenseFragment {
    override fun invoke(): LicenseFragment {
        return (receiver as LicenseFragment.Factory).newInstance()
    }
}
