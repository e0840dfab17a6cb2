package db.vendo.android.vendigator.view.main

import kotlin.jvm.internal.FunctionReferenceImpl
import app.reisen.adapter.ReisenFragment2

// Bound reference to the factory's newInstance()
internal class TripsListFragmentFactory(receiver: Any) : FunctionReferenceImpl(
    0, receiver,
    ReisenFragment2.Factory::class.java,
    "newInstance",
    "newInstance()Ldb/vendo/android/vendigator/view/reise/ReisenFragment;",
    0,
), () -> ReisenFragment2 {
    override fun invoke(): ReisenFragment2 {
        // Casts the bound receiver to ReisenFragment2.Factory. A receiver of another type throws
        // ClassCastException on each call.
        return (receiver as ReisenFragment2.Factory).newInstance()
    }
}
