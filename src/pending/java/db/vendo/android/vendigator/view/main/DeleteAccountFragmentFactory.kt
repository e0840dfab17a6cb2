package db.vendo.android.vendigator.view.main

import account.DeleteAccountFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the companion's newInstance()
internal class DeleteAccountFragmentFactory(receiver: Any) :
    FunctionReferenceImpl(0, receiver, DeleteAccountFragment.Companion::class.java, "newInstance", "newInstance()Ldb/vendo/android/vendigator/view/profile/DeleteAccountFragment;", 0),
    () -> DeleteAccountFragment {
    override fun invoke(): DeleteAccountFragment {
        // Casts the bound receiver to DeleteAccountFragment.Companion. A receiver of any other
        // type throws ClassCastException on each call.
        return (receiver as DeleteAccountFragment.Companion).newInstance()
    }
}
