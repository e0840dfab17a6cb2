package db.vendo.android.vendigator.view.main

import app.home.HomeFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the companion's newInstance()
internal class HomeFragmentFactory(receiver: Any) : FunctionReferenceImpl(0, receiver, HomeFragment.Companion::class.java, "newInstance", "newInstance()Ldb/vendo/android/vendigator/view/home/HomeFragment;", 0),
    () -> HomeFragment {
    /**
     * Casts the bound receiver to HomeFragment.Companion. A receiver of any other type throws
     * ClassCastException when invoked.
     */
    override fun invoke(): HomeFragment {
        return (receiver as HomeFragment.Companion).newInstance()
    }
}
