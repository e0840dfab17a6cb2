/*
 * On each call, casts the receiver stored as Any to ImprintFragment.Companion and returns its
 * newInstance(). A receiver of another type throws ClassCastException.
 */
package db.vendo.android.vendigator.view.main

import db.vendo.android.vendigator.view.legal.ImprintFragment

// Bound reference to the companion's newInstance()
internal class ImprintFragmentFactory(private val receiver: Any) : () -> ImprintFragment {
    override fun invoke(): ImprintFragment {
        return (receiver as ImprintFragment.Companion).newInstance()
    }
}
