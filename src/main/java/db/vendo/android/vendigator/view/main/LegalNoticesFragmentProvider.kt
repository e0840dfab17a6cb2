/*
 * On each call, casts the receiver held as Any to LegalNoticesFragment.Factory and returns a new
 * fragment from it. A receiver of another type throws ClassCastException.
 */
package db.vendo.android.vendigator.view.main

import app.legal.LegalNoticesFragment

// Bound reference to the factory's newInstance()
internal class LegalNoticesFragmentProvider(private val receiver: Any) : () -> LegalNoticesFragment {
    override fun invoke(): LegalNoticesFragment {
        return (receiver as LegalNoticesFragment.Factory).newInstance()
    }
}
