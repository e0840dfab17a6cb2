package db.vendo.android.vendigator.view.main

import kotlin.jvm.internal.FunctionReferenceImpl
import app.reisen.adapter.VergangeneReisenFragment

// Bound reference to the companion's newInstance()
internal class PastTripsFragmentFactory(receiver: Any) :
    FunctionReferenceImpl(0, receiver, VergangeneReisenFragment.Companion::class.java, "newInstance", "newInstance()Ldb/vendo/android/vendigator/view/reise/VergangeneReisenFragment;", 0),
    () -> VergangeneReisenFragment {
    override fun invoke(): VergangeneReisenFragment {
        // Casts the bound receiver to VergangeneReisenFragment.Companion. A receiver of any other
        // type throws ClassCastException whenever invoked.
        return (receiver as VergangeneReisenFragment.Companion).newInstance()
    }
}
