/*
 * On each call, casts the receiver held as Any to DeleteAccountFragment.Companion and returns its
 * create() result. A receiver of any other type throws ClassCastException.
 */
package db.vendo.android.vendigator.view.main

import account.DeleteAccountFragment

// Bound reference to the companion's create()
internal class DeleteAccountFragmentFactory(private val receiver: Any) : () -> DeleteAccountFragment {
    override fun invoke(): DeleteAccountFragment {
        return (receiver as DeleteAccountFragment.Companion).create()
    }
}
