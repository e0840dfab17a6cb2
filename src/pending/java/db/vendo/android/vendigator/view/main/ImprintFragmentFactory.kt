package db.vendo.android.vendigator.view.main

import db.vendo.android.vendigator.view.legal.ImprintFragment
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to the companion's newInstance()
internal class ImprintFragmentFactory(receiver: Any) :
    FunctionReferenceImpl(0, receiver, ImprintFragment.Companion::class.java, "newInstance", "newInstance()Ldb/vendo/android/vendigator/view/legal/ImprintFragment;", 0),
    () -> ImprintFragment {
    override fun invoke(): ImprintFragment {
        // Casts the bound receiver to ImprintFragment.Companion. A receiver of any other type
        // throws ClassCastException on each call.
        return (receiver as ImprintFragment.Companion).newInstance()
    }
}
