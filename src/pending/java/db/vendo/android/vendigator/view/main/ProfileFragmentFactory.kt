package db.vendo.android.vendigator.view.main

import account.ProfileFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the factory's newInstance()
internal class ProfileFragmentFactory(receiver: Any) :
    FunctionReferenceImpl(0, receiver, ProfileFragment.Factory::class.java, "newInstance", "newInstance()Ldb/vendo/android/vendigator/view/profile/ProfileFragment;", 0),
    () -> ProfileFragment {
    override fun invoke(): ProfileFragment {
        // Casts the bound receiver to ProfileFragment.Factory. A receiver of another type throws
        // ClassCastException when invoked.
        return (receiver as ProfileFragment.Factory).newInstance()
    }
}
