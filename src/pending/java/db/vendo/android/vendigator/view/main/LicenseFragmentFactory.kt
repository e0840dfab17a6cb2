package db.vendo.android.vendigator.view.main

import kotlin.jvm.internal.FunctionReferenceImpl
import app.legal.LicenseFragment

// Bound reference to the factory's newInstance()
internal class LicenseFragmentFactory(receiver: Any) :
    FunctionReferenceImpl(0, receiver, LicenseFragment.Factory::class.java, "newInstance", "newInstance()Ldb/vendo/android/vendigator/view/legal/LicenseFragment;", 0),
    () -> LicenseFragment {
    override fun invoke(): LicenseFragment {
        // Casts the bound receiver to LicenseFragment.Factory. A receiver of any other type throws
        // ClassCastException when invoked.
        return (receiver as LicenseFragment.Factory).newInstance()
    }
}
