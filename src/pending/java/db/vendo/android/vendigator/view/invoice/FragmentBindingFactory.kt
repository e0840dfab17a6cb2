package db.vendo.android.vendigator.view.invoice

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import personaldata.FragmentProfileAddressBinding

/**
 * Builds the address binding from a fragment's view; requireView throws if the view is not created
 * yet.
 */
object FragmentBindingFactory : (Fragment) -> ViewBinding {

    // Binds the fragment's view through the binding class's static bind method, looked up reflectively
    override fun invoke(fragment: Fragment): ViewBinding =
        FragmentProfileAddressBinding::class.java.getMethod("b", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentProfileAddressBinding
}
