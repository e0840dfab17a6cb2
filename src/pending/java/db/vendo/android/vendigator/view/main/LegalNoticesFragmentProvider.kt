package db.vendo.android.vendigator.view.main

import kotlin.jvm.internal.FunctionReferenceImpl
import app.legal.LegalNoticesFragment

// Bound reference to the factory's newInstance()
internal class LegalNoticesFragmentProvider(receiver: Any) :
    FunctionReferenceImpl(0, receiver, LegalNoticesFragment.Factory::class.java, "newInstance", "newInstance()Ldb/vendo/android/vendigator/view/legal/RechtlicheHinweiseFragment;", 0),
    () -> LegalNoticesFragment {
    /**
     * Casts the bound receiver back to LegalNoticesFragment.Factory. A receiver of any other type
     * throws ClassCastException on every call.
     */
    override fun invoke(): LegalNoticesFragment {
        return (receiver as LegalNoticesFragment.Factory).newInstance()
    }
}
