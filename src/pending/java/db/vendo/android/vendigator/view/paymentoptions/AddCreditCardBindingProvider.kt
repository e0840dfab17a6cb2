package db.vendo.android.vendigator.view.paymentoptions

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import databinding.FragmentAddCreditCardBinding

object AddCreditCardBindingProvider : (Fragment) -> ViewBinding {

    /**
     * requireView throws if the fragment has no view yet, so this is only valid between
     * onCreateView and onDestroyView.
     */
    override fun invoke(fragment: Fragment): ViewBinding {
        // The binding's static bind method is looked up by name and called with the fragment's view
        return FragmentAddCreditCardBinding::class.java.getMethod("b", View::class.java)
            .invoke(null, fragment.requireView()) as FragmentAddCreditCardBinding
    }
}
